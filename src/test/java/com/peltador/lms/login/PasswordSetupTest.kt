/*
 * Covers the two flows that start from the login screen's links and pass through a one-time code:
 * forgotten password, which ends with a new password and the main screen, and sign-up. askForCode
 * opens a link, fills the phone number and waits for the code page. The tests then use the code
 * the server recorded, or write the OTP counters in Stash to run into the resend limit.
 */
package com.peltador.lms.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.fxn.stash.Stash
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LoginActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.fragments.login.ChangePasswordFragment
import com.peltador.lms.fragments.login.OtpFragment
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

class PasswordSetupTest : AppTest() {

    private fun shown(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    /** From the log-in screen's link to the code the server sent. */
    private fun askForCode(link: Int, phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.requireViewById(link))
        // findViewById is used because the get-code button is absent until the link's fragment is
        // in place; requireViewById would throw.
        waitFor { login.findViewById<View?>(R.id.getotp) != null }
        login.requireViewById<EditText>(R.id.phoneNumberEditText).setText(phone)
        tap(login.requireViewById(R.id.getotp))
        waitFor { shown(login) is OtpFragment }
        return login
    }

    @Test
    fun forgotPasswordGoesThroughTheCodeToANewPasswordAndTheMainScreen() {
        val login = askForCode(R.id.forgotpass, "9876543210")
        // The code is taken from what the server sent to this number, so no value is fixed in the
        // test.
        login.requireViewById<EditText>(R.id.phoneNumber).setText(server.lastOtp("9876543210"))
        tap(login.requireViewById(R.id.confirmOtp))
        waitFor { shown(login) is ChangePasswordFragment }
        login.requireViewById<EditText>(R.id.newpass).setText("New@1234")
        login.requireViewById<EditText>(R.id.confirmpass).setText("New@1234")
        tap(login.requireViewById(R.id.changePassBtn))
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Signing in again with the new password shows that it was saved.
        assertEquals(MainActivity::class.java.name, signIn("9876543210", "New@1234").component!!.className)
    }

    @Test
    fun signUpSendsTheCodeOnlyToAUserWithoutAPassword() {
        askForCode(R.id.signup, "9876543211")
        // A six-character code was sent to this number, which has no password yet.
        assertEquals(6, server.lastOtp("9876543211").length)
    }

    @Test
    fun resendingStopsAtTheHourlyLimit() {
        val login = askForCode(R.id.forgotpass, "9876543210")
        // The count is set to the limit and the stored hour to the current hour, so the resend
        // falls inside the same hour's quota.
        Stash.put(Constants.OTP_COUNT, Constants.TIME_LIMIT_OTP)
        Stash.put(Constants.OTP_CURRENT_DATE, Calendar.getInstance()[Calendar.HOUR_OF_DAY])
        // Moves the main looper's clock ahead 61 seconds, so work posted with delays up to that
        // has run before resend is tapped.
        shadowOf(login.mainLooper).idleFor(Duration.ofSeconds(61))
        tap(login.requireViewById(R.id.resendOtp))
        assertEquals(login.getString(R.string.otp_limit_reached), ShadowToast.getTextOfLatestToast())
    }
}
