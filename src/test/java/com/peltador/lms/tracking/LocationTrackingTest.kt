package com.peltador.lms.tracking

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.database.models.DB_Location
import com.peltador.lms.database.repository.LocationRepository
import com.peltador.lms.scheduler.LocationService
import com.peltador.lms.scheduler.NewLocationService
import com.peltador.lms.stubserver.TrackingRoutes
import com.peltador.lms.utilities.Constants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone

class LocationTrackingTest : AppTest() {

    private val zone: TimeZone = TimeZone.getDefault()

    /** The app keeps fixes taken between 07:00 and 21:00 only: the device's clock reads midday. */
    @Before
    fun midday() {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - Instant.now().atZone(ZoneOffset.UTC).hour)))
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
    }

    private fun stored(): List<DB_Location> =
        runBlocking { (RuntimeEnvironment.getApplication() as PeltadorLms).database.locationDao().getAllLocations() }

    /** Moves the device to [lat], [lng]: its fix [i] of the test, a minute after the one before. */
    private fun moveTo(lm: LocationManager, i: Int, lat: Double, lng: Double, now: Long) {
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 8f
            // A minute apart: the service asks for a fix at most every 10 s.
            time = now + i * 60_000L; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + i * 60_000_000_000L
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the main screen, runs the location service it starts and moves the device through two fixes. */
    private fun recordTwoFixes(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = openMain()
        // The upload work ran once as the main screen enqueued it, with the network provider off, so
        // it sent nothing; from now on the worker uploads (it needs the network provider on).
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        Robolectric.buildService(LocationService::class.java, shadowOf(main).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val now = System.currentTimeMillis()
        listOf(26.9124 to 75.7873, 26.9196 to 75.7878).forEachIndexed { i, (lat, lng) -> moveTo(lm, i, lat, lng, now) }
        waitFor { stored().size == 2 }
        assertEquals(listOf("26.9124", "26.9196"), stored().map { it.lat }.sorted())
        return main
    }

    /** Runs the periodic upload work that the main screen enqueued, as its next period would. */
    private fun runUploadWork(main: MainActivity) {
        val work = WorkManager.getInstance(main).getWorkInfosForUniqueWork(Constants.UNIQUE_WORK_TAG).get().single()
        WorkManagerTestInitHelper.getTestDriver(main)!!.setPeriodDelayMet(work.id)
    }

    @Test
    fun theServiceRecordsFixesAndTheWorkerUploadsThem() {
        val main = recordTwoFixes()
        runUploadWork(main)
        waitFor { TrackingRoutes.locations(server, 101).size() == 2 && stored().isEmpty() }
        assertEquals(listOf("75.7873", "75.7878"), TrackingRoutes.locations(server, 101).map { it.asJsonObject["longitude"].asString }.sorted())
    }

    @Test
    fun fixesTheServerRefusesStayForTheNextUpload() {
        val main = recordTwoFixes()
        server.expireAccessTokens()
        runUploadWork(main)
        // The worker's answer handler has run once it logs the refusal's code.
        waitFor { ShadowLog.getLogsForTag("onResponse").any { it.msg.contains("track_location  -->  401") } }
        assertEquals(2, stored().size)
        assertEquals(0, TrackingRoutes.locations(server, 101).size())

        // Signed in again, the next run sends the fixes that were kept.
        signIn()
        runUploadWork(main)
        waitFor { TrackingRoutes.locations(server, 101).size() == 2 && stored().isEmpty() }
    }

    @Test
    fun aFixStoredWhileTheUploadIsOnItsWayStaysForTheNextOne() {
        val main = recordTwoFixes()
        runUploadWork(main)
        // The server has both fixes and its answer waits on the main thread, which is not run yet.
        val end = System.nanoTime() + 10_000_000_000L
        while (!(TrackingRoutes.locations(server, 101).size() == 2 && noCallsInFlight())) {
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
        }
        val dao = (RuntimeEnvironment.getApplication() as PeltadorLms).database.locationDao()
        runBlocking { LocationRepository(dao).insertLocation("26.9300", "75.8000", "8.0", "0.0", "18-12-2026 12:30:00 PM") }
        waitFor { ShadowLog.getLogsForTag("output").any { it.msg.contains("deleted") } }
        assertEquals(listOf("26.9300"), stored().map { it.lat })
    }

    @Test
    fun theWorkersLocationServiceStopsRecordingWhenDestroyed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val service = Robolectric.buildService(NewLocationService::class.java).create()
        val now = System.currentTimeMillis()
        moveTo(lm, 0, 26.9124, 75.7873, now)
        waitFor { stored().size == 1 }
        service.destroy()
        moveTo(lm, 1, 26.9196, 75.7878, now)
        waitFor { true }
        assertEquals(listOf("26.9124"), stored().map { it.lat })
    }
}
