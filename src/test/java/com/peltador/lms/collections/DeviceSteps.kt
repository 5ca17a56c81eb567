/*
 * Device steps that the collections and PD update tests share: a granted location fix, a photo
 * taken through CameraClickActivity, and a point picked on EditLocationActivity's map. The photo
 * and map steps follow one pattern. They idle the main looper so the caller's request is recorded,
 * build the requested activity from that request's intent and drive it. Then they feed its result
 * code and intent back to the caller as if it had returned.
 */
package com.peltador.lms.collections

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.EditLocationActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* Steps through the device stand-ins the collections and PD update screens share: a location fix, the camera, the map. */

/** Location permission granted, location on, and a GPS fix at (lat, lng). */
fun knownFix(lat: Double, lng: Double) {
    val app = RuntimeEnvironment.getApplication()
    // Permissions are granted on the application, so activities started later see them.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(lm).setLocationEnabled(true)
    // The fix is delivered on the GPS provider and stamped with the current time.
    shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = System.currentTimeMillis()
    })
}

/** Takes the photo [caller] has just asked CameraClickActivity for (capture, then forward) and hands its result back. */
fun AppTest.takePhoto(caller: Activity): String {
    // Idling first lets the caller's start request be recorded before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    val asked = shadowOf(caller).nextStartedActivityForResult
    // Fails unless the caller asked for CameraClickActivity.
    assertEquals(CameraClickActivity::class.java.name, asked.intent.component!!.className)
    val camera = Robolectric.buildActivity(CameraClickActivity::class.java, asked.intent).setup().get()
    tap(camera.requireViewById(R.id.click_camera))
    // Idling after the capture lets queued work finish before forward is tapped.
    shadowOf(Looper.getMainLooper()).idle()
    tap(camera.requireViewById(R.id.forward))
    val result = shadowOf(camera).resultIntent
    // The camera's result is replayed to the caller with the caller's own request intent, so the
    // caller's onActivityResult runs.
    shadowOf(caller).receiveResult(asked.intent, shadowOf(camera).resultCode, result)
    // The file extra is the returned photo path, and !! fails the test if it is missing.
    return result.getStringExtra("file")!!
}

/** On the map screen [caller] has just opened, taps (lat, lng), saves the point and hands the result back. */
fun AppTest.pickOnMap(caller: Activity, lat: Double, lng: Double) {
    shadowOf(Looper.getMainLooper()).idle()
    val asked = shadowOf(caller).nextStartedActivityForResult
    assertEquals(EditLocationActivity::class.java.name, asked.intent.component!!.className)
    val map = Robolectric.buildActivity(EditLocationActivity::class.java, asked.intent).setup().get()
    // Idling here lets the map screen finish starting before its map fragment is used.
    shadowOf(Looper.getMainLooper()).idle()
    (map.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { it.tap(LatLng(lat, lng)) }
    // Idling lets the map callback and its tap run before the point is saved.
    shadowOf(Looper.getMainLooper()).idle()
    // fab saves the picked point, and the map screen's result is then read and handed to the
    // caller.
    tap(map.requireViewById(R.id.fab))
    shadowOf(caller).receiveResult(asked.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
}
