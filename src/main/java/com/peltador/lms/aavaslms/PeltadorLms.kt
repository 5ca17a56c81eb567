/*
 * Sets up app-wide services when the process starts: Stash storage, vector resource support, a
 * Room database, a connectivity broadcast receiver, Koin with retrofitModule, and Firebase.
 * onCreate runs once per process before any activity is created, so activities can rely on Stash,
 * Koin and the database field being ready. The companion holds one lazily built Retrofit client
 * that every caller of getClient shares.
 */
package com.peltador.lms.aavaslms

import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import com.peltador.lms.Network.AuthInterceptor
import com.peltador.lms.database.AppDatabase
import com.peltador.lms.di.network.retrofitModule
import com.peltador.lms.recievers.NetworkReciever
import com.fxn.stash.Stash
import com.google.firebase.FirebaseApp
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PeltadorLms : MultiDexApplication() {

    /**
     * The filter starts empty; onCreate adds the connectivity action to it before the receiver is
     * registered with it.
     */
    val filter = IntentFilter()
    var reciever = NetworkReciever()

    lateinit var database: AppDatabase

    override fun onCreate() {
        super.onCreate()
        // Stash is set up first in onCreate, before any activity can read stored values from it.
        Stash.init(applicationContext)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Building does not open the file; Room opens the database named app-database on its first
        // access.
        database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "app-database").build()

        registerReceiver(reciever, filter)

        startKoin {
            androidContext(applicationContext)
            modules(retrofitModule)
        }

        FirebaseApp.initializeApp(applicationContext)
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterReceiver(reciever)
    }


    companion object {
        @get:Synchronized
         var instance: PeltadorLms? = null
         private set
        val TAG = "PeltadorLms"
        const val ENCRYPTED = true
        private var proRetrofit: Retrofit? = null
        private var retrofit: Retrofit? = null
        private var otpRetrofit: Retrofit? = null
        private var newOtpRetrofit: Retrofit? = null
        private val localRetrofit: Retrofit? = null

        @JvmStatic
        fun getClient(BaseUrl: String): Retrofit? {
            // The client is built only on the first call. Later calls return that same client and
            // ignore their BaseUrl, so the first caller's URL is used for the whole process.
            if (retrofit == null) {
                val client = OkHttpClient.Builder()
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .callTimeout(180, TimeUnit.SECONDS)
                        .readTimeout(180, TimeUnit.SECONDS)
                        .writeTimeout(180, TimeUnit.SECONDS)
                        .addInterceptor(AuthInterceptor(instance))
                        .build()
                retrofit = Retrofit.Builder()
                        .baseUrl(BaseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }
            return retrofit
        }
    }
}
