/*
 * Sets up the signed-in main screen: it shows one fragment at a time in the container, switched by
 * the bottom navigation and by its "more" popup. onCreate also starts location tracking, asks for
 * location permission, schedules a unique 15-minute upload job through WorkManager and registers
 * two daily alarms. It then fires four independent master-list requests whose results are saved in
 * Stash for other screens. Alarm and work scheduling run on every onCreate, so they rely on KEEP
 * and on PendingIntent reuse to avoid stacking duplicates.
 */
package com.peltador.lms.activities

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.fxn.stash.Stash
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityMainBinding
import com.peltador.lms.fragments.Collection.MainCollectionFragment
import com.peltador.lms.fragments.LoanLeads.E_Mitra_LeadsDeshbord
import com.peltador.lms.fragments.LoanLeads.Mitra_LeadsDeshbord
import com.peltador.lms.fragments.OperationalHealth.MainOperationalHealth
import com.peltador.lms.fragments.PdAutomation.MainPartialDisbursementFragment
import com.peltador.lms.fragments.PreEmi.MainPreEmiFragment
import com.peltador.lms.fragments.leads.MainLeadFragment
import com.peltador.lms.fragments.lp.Lp_LeadsDeshbord
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.visit.MainVisitFragment
import com.peltador.lms.models.CollectionMasterResponseModel
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.OperationalMasterResponseModel
import com.peltador.lms.models.User
import com.peltador.lms.models.response.Category
import com.peltador.lms.models.response.Remarks
import com.peltador.lms.recievers.AlarmReceiver
import com.peltador.lms.recievers.AlarmReceiver2
import com.peltador.lms.scheduler.LocationSendToServerWorkManager
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The main screen after log-in: hosts the fragments in R.id.container, switched by the bottom
 * navigation and its "more" popup, and loads the master lists the other screens read from Stash.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate, so navigationView throws
     * UninitializedPropertyAccessException if read before that. Use getNavigationView when
     * onCreate may not have run yet.
     */
    lateinit var binding: ActivityMainBinding

    val navigationView: BottomNavigationView
        get() = binding.navigation

    /**
     * The JVM name is changed because the navigationView property already compiles to
     * getNavigationView() and the two signatures would clash. This version returns null instead of
     * throwing before binding is set.
     */
    @JvmName("navigationViewOrNull")
    fun getNavigationView(): BottomNavigationView? = if (::binding.isInitialized) binding.navigation else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.e("main", "url -> " + intent.getStringExtra("url") + " action -> " + intent.action)

        // A click on "more" opens the popup and returns false, so the highlighted tab stays on the
        // current screen. Every other known item returns true and becomes selected. Unknown ids
        // return false right away.
        binding.navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> show(HomeFragment.newInstance("", ""))
                R.id.navigation_leads -> show(MainLeadFragment.newInstance("", ""))
                R.id.navigation_visit -> show(MainVisitFragment.newInstance("", ""))
                R.id.more -> showMore()
                else -> return@setOnItemSelectedListener false
            }
            item.itemId != R.id.more
        }
        // On recreation the fragment manager restores the previous fragment itself, and adding
        // HomeFragment again would replace it.
        if (savedInstanceState == null) {
            show(HomeFragment.newInstance("", ""))
        }
        // Requested every time the activity is created, so the lists in Stash are refreshed on
        // each launch.
        loadMasters()
        // Location tracking runs while signed in; Utility.logout cancels the upload work.
        startService(Intent(this, LocationService::class.java))
        // Tracking, the collection update and the task follow-ups read the device's location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 99 tags the answer delivered to onRequestPermissionsResult. Coarse
            // location is requested along with fine location.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 99)
        }
        // KEEP leaves an already queued job under this tag untouched, so relaunching the activity
        // does not reset its schedule. Fifteen minutes is the shortest interval WorkManager allows
        // for periodic work.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(Constants.UNIQUE_WORK_TAG, ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<LocationSendToServerWorkManager>(15, TimeUnit.MINUTES).build())
        // Reminders: today's follow-ups now and daily (AlarmReceiver); the "zero tasks today" nudge
        // each evening at 8 pm (AlarmReceiver2).
        val alarms = getSystemService(ALARM_SERVICE) as AlarmManager
        // The first trigger time is now, so the follow-up reminder can fire at once and then about
        // daily. Inexact repeating lets the system batch the alarm, so times may drift.
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 0, Intent(this, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))
        // Only hour and minute are set, and seconds come from now. For example, launched at 21:30
        // the time moves to 20:00 the next day, while at 10:00 it stays at 20:00 today, so the
        // first trigger is never in the past.
        val evening = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 20); set(Calendar.MINUTE, 0); if (before(Calendar.getInstance())) add(Calendar.DATE, 1) }
        // Request codes 0 and 1 keep the two PendingIntents separate. Using the same codes again
        // on a later launch matches the existing intents, so the system replaces the alarm instead
        // of adding a second one.
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, evening.timeInMillis, AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 1, Intent(this, AlarmReceiver2::class.java), PendingIntent.FLAG_IMMUTABLE))
    }

    private fun show(fragment: Fragment) {
        // replace removes whatever fragment the container held, and nothing goes on the back
        // stack, so Back leaves the activity instead of returning to the previous tab.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun showMore() {
        // The popup is anchored to the bottom navigation and aligned to its end edge.
        val popup = PopupMenu(this, binding.navigation, Gravity.END)
        popup.menuInflater.inflate(R.menu.bottom_popup, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.collection -> show(MainCollectionFragment.newInstance("", ""))
                R.id.pre_emi -> show(MainPreEmiFragment.newInstance("", ""))
                R.id.operational_health -> show(MainOperationalHealth.newInstance("", ""))
                R.id.part_disbursement -> show(MainPartialDisbursementFragment.newInstance("", ""))
                R.id.Cheque_Bouncing -> show(Cheque_Bouncing.newInstance("", ""))
                R.id.Mitra_Leads -> show(Mitra_LeadsDeshbord.newInstance("", ""))
                R.id.E_Mitra_Leads -> show(E_Mitra_LeadsDeshbord.newInstance("", ""))
                R.id.lp_Leads -> show(Lp_LeadsDeshbord.newInstance("", ""))
                // Unlike the other entries, logout shows no fragment and hands the whole sign-out
                // to Utility.
                R.id.logout -> Utility.logout(this)
            }
            // Every click is reported as handled, including ids that match no branch.
            true
        }
        popup.show()
    }

    /**
     * The master lists that tasks, collections and operational health read from Stash, and the
     * user's name for the PD screens.
     */
    private fun loadMasters() {
        // A missing stored user skips only the name step below. The requests still run.
        val user = Stash.getObject(Constants.USER, User::class.java) as User?
        if (user != null) {
            Stash.put(Constants.USER_NAME, "${user.firstName} ${user.lastName}")
        }
        // Built once and shared by all four requests. If no token is stored, the request carries
        // whatever Stash.getString returns in its place.
        val token = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // The four requests run independently, and each stores its list only when result is
        // non-null. Because failures are ignored, a failed or empty response leaves the previously
        // stored list in Stash.
        NetworkCall<Any>().CustomEnqueue(this, api.categorylist(token), object : CustomApiCallback<DataList<Category>> {
            override fun onResponse(response: DataList<Category>) {
                response.result?.let { Stash.put(Constants.CATEGORY_LIST, it) }
            }

            override fun onFailure(error: String) {}
        })
        NetworkCall<Any>().CustomEnqueue(this, api.getRemarks(token), object : CustomApiCallback<DataList<Remarks>> {
            override fun onResponse(response: DataList<Remarks>) {
                response.result?.let { Stash.put(Constants.REMARKS_LIST, it) }
            }

            override fun onFailure(error: String) {}
        })
        NetworkCall<Any>().CustomEnqueue(this, api.getCollectionMessageMasterModel(token), object : CustomApiCallback<Data<CollectionMasterResponseModel>> {
            override fun onResponse(response: Data<CollectionMasterResponseModel>) {
                response.result?.let { Stash.put(Constants.COLLECTION_MESSAGES_MASTER, it) }
            }

            override fun onFailure(error: String) {}
        })
        NetworkCall<Any>().CustomEnqueue(this, api.getOperationalHealthMaster(token), object : CustomApiCallback<DataList<OperationalMasterResponseModel>> {
            override fun onResponse(response: DataList<OperationalMasterResponseModel>) {
                response.result?.let { Stash.put(Constants.OPERATIONAL_MASTER, it) }
            }

            override fun onFailure(error: String) {}
        })
    }
}
