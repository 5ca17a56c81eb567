package com.peltador.lms.fragments.Task

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import android.widget.ToggleButton
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.peltador.lms.activities.TaskCreationActivity
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.events.ShimmerEvent
import com.peltador.lms.models.request.DistanceLatLong
import com.facebook.shimmer.ShimmerFrameLayout
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener,
        TaskCreationInterface, SelectLoanProducate.OnCLickProdItem {

    private var type: String = ""
    lateinit var edit_num: EditText
    private lateinit var complete_btn: ShimmerFrameLayout
    private var edit_aadhaarCard: EditText? = null
    private var edit_name: EditText? = null
    private var edit_category: EditText? = null
    private var lat: Double? = null
    private var lng: Double? = null
    private var mCurrentLocation: Location? = null


    private fun getMyLocation() {
        try {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

            // Either fine or coarse permission is enough to continue; with neither, no location is
            // requested and lat and lng keep their previous values.
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("checkSelfPermission", "no permission given")
                return
            }


            val mLocationRequest = LocationRequest()
            mLocationRequest.fastestInterval = 100
            mLocationRequest.interval = 100
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(mLocationRequest)
            val mLocationSettingsRequest = builder.build()
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(mLocationSettingsRequest)

            val mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)

                    // The callback reads lastLocation.latitude before the null check below, so a
                    // result without a last location throws here rather than reaching the retry
                    // branch.
                    Log.e("my loc ", "-- locationResult!!.locations" + locationResult!!.locations.size)
                    Log.e("my loc ", "-- locationResult!!.locations" + locationResult.lastLocation!!.latitude)

                    if (locationResult.lastLocation != null) {
                        lat = locationResult.lastLocation!!.latitude
                        lng = locationResult.lastLocation!!.longitude
                        Log.e("lat", "-> " + lat + "   -> " + lng)
                    } else {
                        getMyLocation()
                    }

                    // Each delivered location overwrites lat and lng in turn, so after the loop
                    // they hold the last non-null entry of the batch.
                    for (location in locationResult.locations) {
                        if (location != null) {
                            lat = location.latitude
                            lng = location.longitude
                            Log.e("lat", "-> " + lat + "   -> " + lng)
                        }
                    }
                    // A batch with no usable fix starts another full getMyLocation call, which
                    // registers a new callback and request; each call also schedules its own
                    // removal after one second.
                    if (lat == null || lng == null) {
                        getMyLocation()
                    }
                }
            }

            // Updates are delivered on the calling thread's looper; when called from onResume that
            // is the main looper, so the callback and the success listener below run on the main
            // thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())


            val response = mFusedLocationClient.lastLocation
            // The cached last location is taken only while no fresh fix has arrived; a 0.0, 0.0
            // pair is treated like no position and triggers another attempt.
            response.addOnSuccessListener { location ->
                if (location != null && lat == null && lng == null) {
                    lat = location.latitude
                    lng = location.longitude
                } else if ((lat == null && lng == null || (lat == 0.0 && lng == 0.0))) {
                    getMyLocation()

                }
                Log.e("my loc", "-----------------------------------" + lat + "  " + lng);
            }.addOnFailureListener { e ->
                getMyLocation()
                e.printStackTrace()
                Log.e("my loc", "----+++++++++++++++++++++++++-----------");
            }

            // Stop the location updates shortly after requesting them
            Handler().postDelayed({
                mFusedLocationClient.removeLocationUpdates(mLocationCallback)
            }, 1000)

        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)

            ex.printStackTrace()
            // Any exception in setup, including from requireActivity when the fragment is
            // detached, is recorded and then retried with no limit.
            getMyLocation()

        }
    }


    override fun onResume() {
        super.onResume()
        getMyLocation()
        app_bar.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        app_bar.removeOnOffsetChangedListener(this)
    }


    /**
     * Checks run in order and stop at the first failure, so only one error is shown per call. A
     * name must trim to at least 3 characters and a number to at least 10. The Aadhaar field is
     * optional: blank passes, otherwise it needs at least 12 characters, counted without trimming.
     */
    fun minCheck(): Boolean {
        return when {
            edit_name?.text.toString().isEmpty() -> {
                edit_name?.error = "Name Empty"
                Toast.makeText(context, "Name Empty", Toast.LENGTH_SHORT).show()
                false
            }
            edit_name?.text.toString().trim().length < 3 -> {
                edit_name?.error = "Invalid Name"
                Toast.makeText(context, "Name should have more than 3 digits", Toast.LENGTH_SHORT).show()
                false
            }
            // The length is taken after trimming, so " 123456789 " has 9 characters and is
            // rejected.
            edit_num.text.toString().isEmpty() || edit_num.text.toString().trim().length < 10 -> {
                edit_num.error = "Invalid Number"
                Toast.makeText(context, "Invalid Number", Toast.LENGTH_SHORT).show()
                false
            }
            edit_category?.text.toString().isEmpty() || edit_category?.text.toString().trim().length < 3 -> {
                edit_category?.error = "Category Empty"
                Toast.makeText(context, "Category Empty", Toast.LENGTH_SHORT).show()
                false
            }
            // type must hold at least 3 characters, so an unset product (empty string) fails here.
            type.length < 3 -> {
                Toast.makeText(context, "Select Loan Product", Toast.LENGTH_SHORT).show()
                false
            }
            !edit_aadhaarCard?.text.toString().isBlank() && edit_aadhaarCard?.text.toString().length < 12                 -> {
                Toast.makeText(context, "Invalid Aadhaar Card Number", Toast.LENGTH_SHORT).show()
                false
            }
            else                -> {
                true
            }
        }
    }

    /**
     * Returns textOn of the first checked button in array order, or an empty string when none is
     * checked.
     */
    fun SelectionButtonsText(toggleButtons: Array<ToggleButton>): String {
        for (togglebutton in toggleButtons) {
            if (togglebutton.isChecked)
                return "" + togglebutton.textOn
        }
        return ""
    }

    /**
     * Checks every button whose textOn equals the value and clears all the others; an unmatched
     * value leaves the whole group unchecked.
     */
    fun SelectionSetButtonsText(toggleButtons: Array<ToggleButton>, `val`: String) {
        for (togglebutton in toggleButtons) {
            togglebutton.isChecked = togglebutton.textOn.toString() == `val`
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so ShimmerEvents posted while the fragment
        // is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Called when a ShimmerEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShimmerEvent) {
        // 0 starts the shimmer on the complete button, 1 stops it, and 10 runs a one-step
        // tap-target guide; other values do nothing.
        when (event.value) {
            0 -> {
                complete_btn.startShimmer()
            }
            1 -> {
                complete_btn.stopShimmer()
            }
            10 -> {
                var activity: Activity? = null
                // This cast requires the fragment to be hosted by TaskCreationActivity; any other
                // host throws ClassCastException.
                activity = (context as TaskCreationActivity).activity

                val sequence = TapTargetSequence(activity)
                sequence.targets(
                    TapTarget.forView(
                        complete_btn,
                        "Complete",
                        "टास्क को सक्सेस या रिजेक्ट करने के लिए 'कम्पलीट' पर क्लिक करें |"
                    ).transparentTarget(true).cancelable(true)
                )
                        .considerOuterCircleCanceled(true)
                        .listener(object : TapTargetSequence.Listener {
                            override fun onSequenceFinish() {
                                Log.e("onSequenceFinish", "->  ")
                                // The task creation dialog opens only when the guide finishes, not
                                // when it is cancelled.
                                taskCreationDialog()
                            }

                            override fun onSequenceCanceled(lastTarget: TapTarget?) {
                                Log.e("onSequenceCanceled", "->  " + lastTarget!!.id())
                            }

                            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                                Log.e("onSequenceFinish", "->  " + lastTarget!!.id() + "   " + targetClicked)

                            }
                        }).start()

            }

        }
    }

    /**
     * Uses mCurrentLocation rather than lat and lng from getMyLocation; it throws if
     * mCurrentLocation is still null. distanceToCheck is always sent as "10".
     */
    fun buildTaskBody(): DistanceLatLong {
        val dll = DistanceLatLong()
        dll.latitude = mCurrentLocation!!.latitude.toString()
        dll.distanceToCheck = "10"
        dll.longitude = mCurrentLocation!!.longitude.toString()
        return dll
    }


}
