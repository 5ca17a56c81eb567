/*
 * Shows dialer comments on a screen of their own. The text comes from the "comments" intent extra
 * and goes into the MitraComments field, and a missing extra yields null. The toolbar is titled
 * "Dialer Comments" and goes back when its navigation icon is tapped.
 */
package com.peltador.lms.fragments.lp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityMitraDialerCommentsBinding

class LP_Dialer_Comments : AppCompatActivity() {
    private lateinit var binding: ActivityMitraDialerCommentsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMitraDialerCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        val comments = intent.getStringExtra("comments")

        binding.MitraComments.setText(comments)


        binding.toolbar.toolbar.title = "Dialer Comments"
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }


}
