/*
 * Displays one policy image chosen by a drawable resource id. newInstance stores the id in the
 * arguments Bundle under ARG_TEXT, and onCreateView reads it back and sets it on the image view.
 */
package com.peltador.lms.fragments.nhop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.databinding.FragmentPolicyBinding

class PolicyFragment : Fragment() {
    private lateinit var binding: FragmentPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPolicyBinding.inflate(inflater, container, false)
        val text: Any = arguments?.getInt(ARG_TEXT) ?: "Default Text"
        binding.ivPolicyImg.setImageResource(text as Int)
        return binding.root
    }

    companion object {
        private const val ARG_TEXT = "arg_text"

        /**
         * Despite its name, text is a drawable resource id, and the activity passes values such as
         * R.drawable.policy_1.
         */
        fun newInstance(text: Int): PolicyFragment {
            val fragment = PolicyFragment()
            val args = Bundle()
            args.putInt(ARG_TEXT, text)
            fragment.arguments = args
            return fragment
        }
    }
}
