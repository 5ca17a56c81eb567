/*
 * Plays the fileLink of the "video" extra in a VideoView with media controls, starting playback
 * once the player is prepared.
 */
package com.peltador.lms.activities

import android.os.Bundle
import android.widget.MediaController
import com.peltador.lms.aavaslms.databinding.ActivityVideoBinding
import com.peltador.lms.models.Video

class VideoActivity : BaseActivity() {

    private lateinit var binding: ActivityVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast is to a non-null type, so a missing extra throws here.
        val video = intent.getSerializableExtra("video") as Video

        val mediaController = MediaController(this)
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setMediaController(mediaController)
        binding.videoView.setVideoPath(video.fileLink)
        binding.videoView.requestFocus()
        binding.videoView.setOnPreparedListener {
            binding.videoView.start()
            // Re-anchors the controller to the view each time the video size changes.
            it.setOnVideoSizeChangedListener { mp, p1, p2 ->
                mediaController.setAnchorView(binding.videoView)
            }
            }

    }

}
