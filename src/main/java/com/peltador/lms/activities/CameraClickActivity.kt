/*
 * Hosts, in camera_container, a fragment built by CameraFragment.newInstance from the IsCamera
 * string extra, with an empty second argument.
 */
package com.peltador.lms.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.PdAutomation.CameraFragment

class CameraClickActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_camera_click)
        val cameraType = intent.getStringExtra("IsCamera")
        Log.e("Camera", cameraType.toString())
        // A missing IsCamera extra is passed as an empty string; replace swaps out any fragment
        // already in the container.
        this.supportFragmentManager.beginTransaction().replace(
                R.id.camera_container, CameraFragment.newInstance(cameraType ?: "",
                ""))
                .commit()
    }
}
