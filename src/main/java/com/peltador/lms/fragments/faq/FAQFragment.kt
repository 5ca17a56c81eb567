/*
 * Requests the help entries with the stored token and the flag "true", then loads into the web
 * view the page of the first entry that is bot-enabled and has a non-empty url. The progress bar
 * hides on both success and failure. When no entry qualifies, the web view stays blank.
 */
package com.peltador.lms.fragments.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.fxn.stash.Stash
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentFAQBinding
import com.peltador.lms.models.response.FAQResponse
import com.peltador.lms.utilities.Constants

/**
 * The FAQ, opened from the home drawer: the page of the entry the server marks as the help bot,
 * shown in a web view.
 */
class FAQFragment : Fragment() {

    private lateinit var binding: FragmentFAQBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFAQBinding.inflate(inflater, container, false)
        binding.tbFAQ.headerTitle.text = "FAQ"
        binding.tbFAQ.backButton.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        // With a WebViewClient set, links tapped in the page open in this view rather than in a
        // browser app.
        binding.webView.webViewClient = WebViewClient()
        val call = Retro.fit(Retro.HOME).create(ApiList::class.java)
            .getChatBotAccessibility(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), "true")
        NetworkCall<Any>().CustomEnqueue(requireContext(), call, object : CustomApiCallback<FAQResponse> {
            override fun onResponse(response: FAQResponse) {
                binding.progressBar.visibility = View.GONE
                // The url!! below cannot meet null, since the filter already requires a non-empty
                // url.
                response.result.firstOrNull { it.botEnable == true && !it.url.isNullOrEmpty() }
                    ?.let { binding.webView.loadUrl(it.url!!) }
            }

            override fun onFailure(error: String) {
                binding.progressBar.visibility = View.GONE
            }
        })
        return binding.root
    }
}
