package com.peltador.lms.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.fxn.stash.Stash
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ProfileTest : ScreensBase() {

    @Test
    fun profileShowsTheUserAndUploadsANewPhoto() {
        val profile = fromDrawer(R.id.profile).requireView()
        assertEquals("Emp id : EMP101", profile.requireViewById<TextView>(R.id.zero).text.toString())
        assertEquals("Phone Number : 9876543210", profile.requireViewById<TextView>(R.id.MobileNumber).text.toString())

        profile.requireViewById<View>(R.id.captureimg).performClick()
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(CameraClickActivity::class.java.name, camera.intent.component!!.className)
        val photo = File(main.cacheDir, "shot.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("file", photo.path))

        // The upload is followed by a fresh read of the user, which carries the server's new image path.
        waitFor { (Stash.getObject(Constants.USER, User::class.java) as User).profile_img?.startsWith("/profile/101_") == true }
        assertTrue((Stash.getObject(Constants.USER, User::class.java) as User).profile_img!!.endsWith(".jpg"))
    }
}
