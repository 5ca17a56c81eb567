/*
 * Shows one text in the fragment_question layout: the text enters through newInstance and is read
 * back from the arguments in onCreateView.
 */
package com.peltador.lms.fragments.nhop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R

/**
 * One page of an NHOP question: shows the text given to newInstance (a question in English or
 * Hindi).
 */
class QuestionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_question, container, false)
        // Shows an empty page when there are no arguments or no text, as when the fragment is
        // built without newInstance.
        view.findViewById<TextView>(R.id.tvQuestion)!!.text = arguments?.getString(ARG_TEXT) ?: ""
        return view
    }

    companion object {
        private const val ARG_TEXT = "arg_text"

        /**
         * The text travels in arguments rather than a constructor because the system rebuilds
         * fragments through the no-argument constructor and restores their arguments.
         */
        fun newInstance(text: String): QuestionFragment {
            val fragment = QuestionFragment()
            val args = Bundle()
            args.putString(ARG_TEXT, text)
            fragment.arguments = args
            return fragment
        }
    }
}
