/*
 * Shows the bundled QR image and, on a tap of the share label, sends the app's store listing link
 * as plain text through the system chooser.
 */
package com.peltador.lms.fragments.appqr

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentAppQRBinding

/**
 * The app's QR code, opened from the home drawer, with a share action for the app's store link.
 */
class AppQRFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAppQRBinding.inflate(inflater, container, false)
        binding.ivAppQR.setImageResource(R.drawable.qr_code)
        binding.tvShare.setOnClickListener {
            // Built from the runtime package name, so the link follows whatever application id the
            // build carries.
            val link = "https://play.google.com/store/apps/details?id=" + requireContext().packageName
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            // The chooser title is the label's own text.
            startActivity(Intent.createChooser(share, binding.tvShare.text))
        }
        return binding.root
    }
}
