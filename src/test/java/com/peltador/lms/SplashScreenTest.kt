/*
 * Starts SplashScreen against the test server, draws its window into a PNG, and prints its visible
 * texts and its toast. It then checks that the source check is refused with the expected toast and
 * that the screen is finishing.
 */
package com.peltador.lms

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltador.lms.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start: SplashScreen against the stand-in server, which refuses the app's source check.
 * Prints what the screen shows and saves a picture of it (README's start command).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashScreenTest : AppTest() {

    @Test
    fun startIsRefusedAsNotFromAnAuthorisedSource() {
        server.url()
        val controller = Robolectric.buildActivity(SplashScreen::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        val picture = File("target/start/splash.png").apply { parentFile!!.mkdirs() }
        // Each size is clamped to at least 1 because createBitmap throws on a zero width or
        // height, which an unmeasured window would give.
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { root.draw(android.graphics.Canvas(it)) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())

        // The refusal comes as a toast once the check is answered, so the prints and assertions
        // wait for it.
        waitFor { ShadowToast.getLatestToast() != null }

        println("SplashScreen shows: " + texts(root).joinToString(" | "))
        println("SplashScreen says: " + ShadowToast.getTextOfLatestToast())
        println("Picture: " + picture.absolutePath)
        assertEquals("Application is not from authorized source", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /**
     * Collects the text of visible TextViews depth-first, and a hidden ViewGroup hides its whole
     * subtree because its children are never visited. Example: a visible layout holding one
     * visible label and one GONE label yields only the first label's text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
