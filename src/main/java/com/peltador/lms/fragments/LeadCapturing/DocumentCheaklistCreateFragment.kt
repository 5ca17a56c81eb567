/*
 * Builds the document-checklist form screen. onCreateView inflates its binding and wires a date
 * picker that writes the chosen date into the dob3 field. It also wires a button that shows or
 * hides an extra picture block. Two strings arrive through newInstance and onCreate in the
 * arguments Bundle. The listeners reach the views through the local binding captured by their
 * lambdas.
 */
package com.peltador.lms.fragments.LeadCapturing

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentDocumentCheaklistCreateBinding
import java.util.Calendar

/**
 * A simple [Fragment] subclass.
 * Use the [DocumentCheaklistCreateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DocumentCheaklistCreateFragment : Fragment() {

    /**
     * Set from the arguments in onCreate; null when no arguments Bundle was set or the key is
     * missing.
     */
    private var param1: String? = null
    private var param2: String? = null

    private var mainview: FragmentDocumentCheaklistCreateBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        // This local binding, not the mainview field, is what the listeners below capture and use.
        val binding = FragmentDocumentCheaklistCreateBinding.inflate(inflater,container,false)

        binding.datePicker3.setOnClickListener(View.OnClickListener {
            // Today's date is read on every click, so the dialog always opens on the current day.
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            // Months count from 0, so picking day 1 with monthOfYear 11 writes "1 / 12 / year"
            // into dob3.
            val dpd = DatePickerDialog(requireActivity(), { view, year, monthOfYear, dayOfMonth -> binding.dob3.setText("$dayOfMonth / ${monthOfYear + 1} / $year") }, mYear, mMonth, mDay)
            dpd.show()
        })

        // Only GONE counts as hidden, so taps move addpic between GONE and VISIBLE. The cancel
        // icon shows while it is visible and the add icon while it is hidden.
        binding.addmoreid.setOnClickListener{
            if (binding.addpic.visibility == View.GONE) {
                binding.addpic.setVisibility(View.VISIBLE);
                binding.addmoreid.setImageResource(R.drawable.ic_cancel_black_24dp);
            } else {
                binding.addpic.setVisibility(View.GONE);
                binding.addmoreid.setImageResource(R.drawable.ic_add_circle_black_24dp);
            }
        }


        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DocumentCheaklistCreateFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): DocumentCheaklistCreateFragment {
            // The keys written here must match the ones onCreate reads, or both fields stay null.
            return DocumentCheaklistCreateFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }
}
