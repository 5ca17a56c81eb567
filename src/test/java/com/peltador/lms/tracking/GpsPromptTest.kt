package com.peltador.lms.tracking

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.peltador.lms.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class GpsPromptTest : AppTest() {

    @Test
    fun switchingLocationOffAsksToTurnGpsOn() {
        openMain()
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each switch tells the providers changed; while location stays on, nothing is asked.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Location off: Robolectric changes the setting; the broadcast is the one the system sends.
        shadowOf(lm).setLocationEnabled(false)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Turn GPS On", shadowOf(prompt).title.toString())
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
    }
}
