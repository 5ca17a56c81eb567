/*
 * Shows the string passed in the "comments" intent extra in the MitraComments view, under a
 * toolbar titled "Dialer Comments" whose navigation icon acts as back.
 */
package com.peltador.lms.fragments.LoanLeads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityMitraDialerCommentsBinding

class Mitra_Dialer_Comments : AppCompatActivity() {
    private lateinit var binding: ActivityMitraDialerCommentsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMitraDialerCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // setText.
        val comment: String? = intent.getStringExtra("comments")
        binding.MitraComments.setText(comment)

        binding.toolbar.toolbar.title = "Dialer Comments"
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
