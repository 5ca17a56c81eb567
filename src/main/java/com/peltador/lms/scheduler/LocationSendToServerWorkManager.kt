package com.peltador.lms.scheduler

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.PermissionLogSession
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.database.MyDatabaseOpenHelper
import com.peltador.lms.models.DataList
import com.peltador.lms.models.Tracker
import com.peltador.lms.models.User
import com.peltador.lms.models.request.LocationBody
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each run checks location permission and the GPS and network providers. It makes sure
 * NewLocationServiceWorker is queued, uploads the stored locations, and records the permission and
 * provider state.
 */
class LocationSendToServerWorkManager(var appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    init {
       Log.e("some work ","LocationSendToServerWorkManager started")
    }
    var locationPermission = false
    var locationSetting = false
    val lm: LocationManager? =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    var gps_enabled = false
    var network_enabled = false
    var ScreenName = ""
    var SCREEN_CLASS=""
    var api: ApiList = Retro.fit(Retro.AUTH).create(ApiList::class.java)

    private fun getDatabase(context: Context): MyDatabaseOpenHelper {
        val appContext = context.applicationContext
        return MyDatabaseOpenHelper.getInstance(appContext)
    }

    override fun doWork(): Result {
        Log.e("some work ","is done ----------------------------------------------------------------------------------------------------------------------------------------------------")
        // Both fine and coarse permission must be granted. Below API 23 hasPermissions always
        // returns true.
        if (hasPermissions(appContext as Context,Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationPermission = true
            locationSetting = true
        }
        try {
            // If lm is null, the !! throws and the catch swallows it, so gps_enabled stays false.
            gps_enabled = lm!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Either an enabled GPS provider or granted permissions is enough to start location
        // collection. Both need not hold.
        if (gps_enabled||hasPermissions(appContext as Context,Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (!Utility.isMyServiceRunning(appContext as Context,
                    NewLocationService::class.java)){
                Log.e("version ",""+Build.VERSION.SDK_INT)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build()
                val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(NewLocationServiceWorker::class.java)
                    .setConstraints(constraints)
                    .build()
                // REPLACE cancels any pending request under the same unique tag, so only one
                // location worker is ever queued. It is enqueued only when NewLocationService is
                // not already running.
                WorkManager.getInstance(appContext as Context).enqueueUniqueWork(
                    Constants.UNIQUE_WORK_TAG_LOCATION,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            }

        }
        try {
            // A null lm is handled the same way here, leaving network_enabled false and skipping
            // the upload.
            network_enabled = lm!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (network_enabled) {
            // The cast requires the application class to be PeltadorLms, or it throws
            // ClassCastException.
            val app = (applicationContext as PeltadorLms)
            val peltadorLmsDoa = app.database.locationDao()

            // This launch runs apart from doWork, so the worker returns success before the upload
            // finishes. The Result never reflects whether the upload worked.
            GlobalScope.launch {
                val rows = peltadorLmsDoa.getAllLocations()
                val trackerDatas = rows.map {
                    Tracker(
                        it.lat,
                        it.lng,
                        it.acc,
                        it.alti,
                        it.date_time
                    )
                }
                for(t in trackerDatas){
                    Log.e("content lat lng","-> "+t.latitude+" "+t.longitude+" "+t.accuracy )

                }

                val call = api.storeLocation(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                    LocationBody(trackerDatas))
                Log.e("call","track_location  -> "+call.request().url.toUrl().toString()+"   " +
                        Gson().toJson(LocationBody(trackerDatas)))
                NetworkCall<DataList<Tracker>>().CustomEnqueue(appContext as Context, call, object :
                    CustomApiCallback<DataList<Tracker>> {
                    override fun onResponse(response: DataList<Tracker>) {
                        Log.e("onResponse","track_location  -->  "+response.code )
                        try {
                            // The rows sent are cleared only when the response code is 200. On any
                            // other code or a failure they stay, and the next run sends them
                            // again; rows stored meanwhile always stay.
                            if(response.code == Constants.RESPONSE_SUCCESS){
                                Log.e("out put","track_location  -->    )()()()()()()()")
                                    GlobalScope.launch {
                                        val deletedItems = peltadorLmsDoa.deleteUpTo(rows.maxOfOrNull { it.id } ?: 0)
                                        Log.e("output","track_location deleted $deletedItems rows" )
                                    }
                            }
                            Log.e("onResponse","track_location  -->  "+ Gson().toJson(response.result) )
                        } catch (e: java.lang.Exception) {
                            Log.e("exc","->"+e.localizedMessage)
                        }
                    }

                    override fun onFailure(error: String) {
                        Log.e("onFailure","-->  "+error )
                    }
                })
            }

            SendlocationLog()
        }
        // This runs whether or not the network provider is enabled.
        StoreAppLogData()
        return Result.success()
    }
    override fun onStopped() {
        super.onStopped()
        Log.e("on stopped  ","-------------------------------------------- work background manager -----------------------------")
    }
    /**
     * The version values read here are not used further. A missing package is ignored.
     */
    fun StoreAppLogData() {
        val pm = appContext.packageManager
        try {
            val pInfo = pm.getPackageInfo(appContext.packageName, 0)
            val packageName = pInfo.packageName
            val versionCode = pInfo.versionCode
            versionCode.toString()
            val versionName = pInfo.versionName


        } catch (e: PackageManager.NameNotFoundException) {
        }
        val bm = appContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val manufacturer = Build.BRAND.toString()
        val osVersion = Build.VERSION.RELEASE.toString()
        val model = Build.MODEL.toString()

        // This is local device time with a literal 'Z' appended. The stored and compared times use
        // this same format, so the difference stays consistent.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val currentDateandTime = sdf.format(Date())
         // The cast throws if no User object is stored under Constants.USER.
         val user = Stash.getObject(Constants.USER, User::class.java) as User
        var gps_res = PermissionLogSession().getGpsResponse(appContext as Context)
        var gps_setting = PermissionLogSession().getInternetSetting(appContext as Context)
        var location_permission = PermissionLogSession().getLocationPermission(appContext as Context)
        var location_setting = PermissionLogSession().getLocationSetting(appContext as Context)

         // The stored values are the strings "true" or "false". Any change from the current flags
         // overwrites all four and resets the timestamp. A null stored value makes the !! throw.
         if (gps_res!! != gps_enabled.toString() || gps_setting!! != network_enabled.toString() ||
                     location_permission!! != locationPermission.toString() || location_setting!! != locationSetting.toString() ){
                 PermissionLogSession().setGpsResponse(gps_enabled.toString(),appContext as Context)
                 PermissionLogSession().setInternetSetting(network_enabled.toString(),appContext as Context)
                 PermissionLogSession().setLocationPermission(locationPermission.toString(),appContext as Context)
                 PermissionLogSession().setLocationSetting(locationSetting.toString(),appContext as Context)
                 PermissionLogSession().setSateTime(currentDateandTime,appContext as Context)


         }else{

             val simpleDateFormat =
                 SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
             val date1 = simpleDateFormat.parse(currentDateandTime)
             val date2 = simpleDateFormat.parse(
                 PermissionLogSession().getSateTime(appContext as Context)
             )
             // Difference in seconds
             val difference: Long = (date1.time - date2.time) / 1000
             // Only refresh the stored state once at least 3 hours have passed
             if (difference / 60 / 60 >= 3) {
                 PermissionLogSession().setGpsResponse(gps_enabled.toString(),appContext as Context)
                 PermissionLogSession().setLocationSetting(locationSetting.toString(),appContext as Context)
                 PermissionLogSession().setLocationPermission(locationPermission.toString(),appContext as Context)
                 PermissionLogSession().setInternetSetting(network_enabled.toString(),appContext as Context)
                 PermissionLogSession().setSateTime(currentDateandTime,appContext as Context)

             }
         }
    }

    /**
     * With no permissions passed or a null context, this returns true.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                // The first permission not granted ends the check, so every listed permission must
                // be granted.
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                     return false
                }
            }
        }
        return true
    }
    fun SendlocationLog(){
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

}
