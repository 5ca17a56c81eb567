/*
 * Checks the profile screen and its phone-number change. The profile shows the stored user and
 * uploads a new photo taken through the camera screen. askForCode opens the change-number link,
 * asks for a code for each number typed, and waits for the code screen. The user stored through
 * Stash is what each test checks after the server answers. The number changes only when the right
 * code for a number no other user has is confirmed.
 */
package com.peltador.lms.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fxn.stash.Stash
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.fragments.login.OtpFragment
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class ProfileTest : ScreensBase() {

    @Test
    fun profileShowsTheUserAndUploadsANewPhoto() {
        val profile = fromDrawer(R.id.profile).requireView()
        // The labels come from the stored user's employee id and phone.
        assertEquals("Emp id : EMP101", profile.requireViewById<TextView>(R.id.zero).text.toString())
        assertEquals("Phone Number : 9876543210", profile.requireViewById<TextView>(R.id.MobileNumber).text.toString())

        tap(profile.requireViewById(R.id.captureimg))
        // The camera screen is started for a result, and its request is reused to return the
        // photo.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(CameraClickActivity::class.java.name, camera.intent.component!!.className)
        val photo = File(main.cacheDir, "shot.png")
        // Writes a 40 by 40 PNG to the cache folder as the photo the camera returns.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The camera's result carries the photo's path in the "file" extra.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("file", photo.path))

        // The upload is followed by a fresh read of the user, which carries the server's new image path.
        waitFor { (Stash.getObject(Constants.USER, User::class.java) as User).profile_img?.startsWith("/profile/101_") == true }
        // The new path ends in .jpg even though a PNG was sent.
        assertTrue((Stash.getObject(Constants.USER, User::class.java) as User).profile_img!!.endsWith(".jpg"))
    }

    /**
     * Reads the stored user on every call, so it reflects updates saved after a server answer.
     */
    private fun user() = Stash.getObject(Constants.USER, User::class.java) as User

    /** The profile's change-number link, then [phones] typed in turn, each followed by a tap on Get OTP. */
    private fun askForCode(vararg phones: String) {
        tap(fromDrawer(R.id.profile).requireView().requireViewById(R.id.forgotpass))
        // The link replaces the screen with the number form, and findViewById stays null until
        // that form is shown.
        waitFor { main.findViewById<View?>(R.id.getotp) != null }
        for (phone in phones) {
            main.requireViewById<EditText>(R.id.phoneNumberEditText).setText(phone)
            // Each tap asks for a code, and a refused number leaves the form in place for the next
            // one.
            tap(main.requireViewById(R.id.getotp))
        }
        // Waits until a code has been sent and the code screen has replaced the form.
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is OtpFragment }
    }

    @Test
    fun theNumberChangesAfterTheCodeSentToTheNewNumber() {
        askForCode("9876543299")
        // Types the last code the server sent to the new number.
        main.requireViewById<EditText>(R.id.phoneNumber).setText(server.lastOtp("9876543299"))
        tap(main.requireViewById(R.id.confirmOtp))
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // A confirmed change relaunches the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("Congratulations ! You've successfully changed your Phone Number.", ShadowToast.getTextOfLatestToast())
        assertEquals("9876543299", user().phoneNumber)
        // The server logs the user in under the new number.
        assertEquals(MainActivity::class.java.name, signIn("9876543299", "Field@123").component!!.className)
    }

    @Test
    fun aNumberAnotherUserHasIsRefusedAndTheOldOneKept() {
        // This number belongs to another user, yet a code is still sent for it and can be typed.
        askForCode("9876543211")
        main.requireViewById<EditText>(R.id.phoneNumber).setText(server.lastOtp("9876543211"))
        tap(main.requireViewById(R.id.confirmOtp))
        waitFor { ShadowToast.getTextOfLatestToast() == "This phone number belongs to another user" }
        // The stored number is still the old one.
        assertEquals("9876543210", user().phoneNumber)
    }

    @Test
    fun aShortNumberOrAWrongCodeChangesNothing() {
        // The short number is refused first, and then a full-length number gets a code.
        askForCode("98765", "9876543299")
        assertTrue(ShadowToast.showedToast("Please Add Correct Number"))
        val code = server.lastOtp("9876543299")
        // Types a code sure to differ from the one sent: 111111 if the code was 000000, otherwise
        // 000000.
        main.requireViewById<EditText>(R.id.phoneNumber).setText(if (code == "000000") "111111" else "000000")
        tap(main.requireViewById(R.id.confirmOtp))
        waitFor { ShadowToast.getTextOfLatestToast() == "Verification Code Incorrect" }
        // The refused code leaves the stored number unchanged.
        assertEquals("9876543210", user().phoneNumber)
    }
}
