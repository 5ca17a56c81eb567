/*
 * Inflates every layout that R.layout lists, inside an activity using AppTheme, and records a
 * "name: exception" line for each layout that throws. One run therefore reports every failing
 * layout instead of stopping at the first.
 */
package com.peltador.lms

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Every layout of the app inflates under the app's theme. */
class LayoutsTest : AppTest() {

    @Test
    fun everyLayoutInflates() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, so the activity is created under it.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        // Reads R.layout's static int fields by reflection, and getInt(null) gives each layout id.
        // A failing layout yields its text line and a good one yields null, which mapNotNull
        // drops.
        val failed = R.layout::class.java.fields.mapNotNull { field ->
            try {
                // The throwaway FrameLayout parent supplies layout params, and attachToRoot false
                // keeps the view out of it.
                inflater.inflate(field.getInt(null), FrameLayout(activity), false)
                null
            } catch (e: Exception) {
                field.name + ": " + e
            }
        }
        // Comparing with an empty list makes the failure message show every failing layout.
        assertEquals(emptyList<String>(), failed)
    }
}
