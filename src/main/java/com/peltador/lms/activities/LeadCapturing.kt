/*
 * Hosts the lead capturing fragment in a single container. The screen sets the toolbar title and
 * makes the navigation button go back.
 */
package com.peltador.lms.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityLeadCapturingBinding
import com.fxn.pix.R

class LeadCapturing : AppCompatActivity() {

    lateinit var binding: ActivityLeadCapturingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeadCapturingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar1.setNavigationOnClickListener {
            this.onBackPressed()
        }
        binding.toolbar1.title = "Loan Capturing"
        // The container id is taken from com.fxn.pix.R, not from the app's own R, and the fragment
        // replaces whatever the container already holds.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, com.peltador.lms.fragments.LeadCapturing.LeadCapturing.newInstance("", "")).commit()

    }

}
