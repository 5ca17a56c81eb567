/*
 * Opens the training videos from the drawer, checks the folder list, then enters the first folder
 * and plays its second video. The folder tap replaces the container fragment and the video tap
 * starts VideoActivity, which is built from the recorded intent so its player's path can be read.
 */
package com.peltador.lms.screens

import android.widget.TextView
import android.widget.VideoView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TrainingVideosTest : ScreensBase() {

    @Test
    fun aFoldersVideosOpenAndOnePlays() {
        val folders = rows(fromDrawer(R.id.trainingVideo).requireView(), R.id.rvTrainingVideoFolder, 3)
        assertEquals(3, folders.adapter!!.itemCount)
        assertEquals("Products", folders.getChildAt(0).requireViewById<TextView>(R.id.tvFolderName).text.toString())
        tap(folders.getChildAt(0).requireViewById(R.id.cvFolder))
        // The folder tap only schedules the fragment replacement; idling commits it so the
        // container holds the video list.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val videos = rows(main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView(), R.id.recyclerView, 2)
        assertEquals(2, videos.adapter!!.itemCount)
        assertEquals("Loan against property", videos.getChildAt(1).requireViewById<TextView>(R.id.textViewTitle).text.toString())
        tap(videos.getChildAt(1))

        // Robolectric records the intent without launching it, so the player is built from it
        // here.
        val player = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val path = shadowOf(player.requireViewById<VideoView>(R.id.videoView)).videoPath
        // The path must lie on the test server and name the expected file; the message argument
        // shows the path if the check fails.
        assertTrue(path, path.startsWith(server.url()) && path.endsWith("/videos/lap.mp4"))
    }
}
