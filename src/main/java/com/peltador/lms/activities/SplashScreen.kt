package com.peltador.lms.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.models.response.TrueFalseResponse2
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.peltador.partner.security.CheckSumGeneration
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.gson.Gson

/**
 * Checks the signature status with the server, refuses rooted devices, then routes to login or to
 * the main screen.
 */
class SplashScreen : AppCompatActivity() {
    var handler: Handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val data = intent.data
        Log.e("data splash", "->$data")


        Utility.setStatusbarColor(Color.parseColor("#ffffff"), this)

        if (Utility.isNetworkAvailable(this)) {
            val screen = this@SplashScreen
            // Stash reads and the blocking network call run here, off the main thread; UI work
            // returns through runOnUiThread.
            Thread {
                // Cached result. Once a check stores true, later launches skip the network call.
                var auth = Stash.getBoolean("auth", false)
                if (!auth) {
                    val checkSumGeneration = CheckSumGeneration(this@SplashScreen)
                    val signature: List<String> =
                        checkSumGeneration.getApplicationSignature(this@SplashScreen.packageName)
                    signature.forEach {
                        Log.e("check", "->  $it")
                    }
                    // First signing signature, or empty when there is none; used only in the log
                    // below.
                    var checksum = if (signature.isNotEmpty())
                        signature[0] else ""

                    val checkS = Retro.fit(Retro.HOME).create(ApiList::class.java)
                        .getCheckSumStatus("nirman", "YOUR_SIGNATURE_CHECKSUM")

                    val request = checkS.request()
                    val url = request.url
                    val url1 = url.toUrl()

                    Log.e("check", "-> " + url1+ "  nirman "  + checksum + "    |||||| " + CommonUtils.isRooted(this@SplashScreen))
                    if (Utility.isNetworkAvailable(this@SplashScreen)) {
                        // Blocking execute is acceptable because this is a background thread.
                        val response = checkS.execute()

                        Log.e(
                            "check my api status",
                            "->   ${response.isSuccessful}    ${response.code()}   ${response.message()}  ${response.headers()}"
                        )

                        try {
                            val gson = Gson()
                            Log.e("gson result 1", "->  " + gson.toJson(response.body()))
                        }
                        catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("error 1", "-> ${e.message}")
                        }

                        // If the body is null or not a TrueFalseResponse2, the cast throws, auth
                        // stays false and nothing is cached, so the check repeats on the next
                        // launch.
                        try {
                            val gson = Gson()
                            Log.e("gson result 2", "->  " + gson.toJson(response.errorBody()))
                            auth = (response.body() as TrueFalseResponse2).result
                            Stash.put("auth", auth)
                        }
                        catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Log.e("error 2", "-> ${e.message}")
                        }
                    } else {
                        // No network: stay on the splash screen
                        return@Thread
                    }
                }
                screen.runOnUiThread {
                    Log.e("auth  exception", "-> $auth")
                    // The root check runs on every launch, even when auth is cached.
                    if (auth &&  !CommonUtils.isRooted(this@SplashScreen)) {
                        // Routing waits SPLASH_TIME_OUT (1000 ms).
                        handler.postDelayed({
                            Log.e("intent  intent", "intent -> " + Stash.getBoolean(Constants.IS_LOGGED_IN))
                            if (Stash.getBoolean(Constants.IS_LOGGED_IN)) {
                                // When IS_Notify_EM is set, the flag is cleared and no activity is
                                // started; finish() still closes the splash.
                                if(Stash.getBoolean(Constants.IS_Notify_EM)){
                                    Stash.put(Constants.IS_Notify_EM, false)
                                }
                                else {
                                    val mainIntent = Intent(this@SplashScreen, MainActivity::class.java)
                                    // Passes the launch URI, or the text "null" when the intent
                                    // had none.
                                    mainIntent.putExtra("url", "" + data)
                                    startActivity(mainIntent)
                                }
                            } else {
                                val mainIntent = Intent(this@SplashScreen, LoginActivity::class.java)
                                startActivity(mainIntent)
                            }
                            finish()
                        }, SPLASH_TIME_OUT)
                        // Stored as soon as the checks pass, before the delayed routing runs.
                        Stash.put(
                            Constants.ANDROID_DEVICE_ID,
                            Settings.Secure.getString(
                                contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                    } else {
                        if (CommonUtils.isRooted(this@SplashScreen)) {
                            Toast.makeText(
                                this@SplashScreen,
                                "Application Can not run in rooted device",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                this@SplashScreen,
                                "Application is not from authorized source",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Closes every activity in this task, so the app cannot continue past a
                        // failed check.
                        finishAffinity()
                    }
                }
            }.start()
        } else {
            // With no internet no check runs, and the splash stays open.
            Toast.makeText(this, R.string.internet_error, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val SPLASH_TIME_OUT = 1000.toLong()
    }

}
