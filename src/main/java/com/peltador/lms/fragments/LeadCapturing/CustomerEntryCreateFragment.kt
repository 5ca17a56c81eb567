/*
 * Builds the customer-entry form screen. newInstance stores two strings in the fragment's
 * arguments Bundle, and onCreate reads them back. onCreateView inflates the view binding, attaches
 * every click listener and returns the root. Two date buttons each open a dialog that writes the
 * chosen date as text into a paired field. Six header buttons each expand or collapse one form
 * section by switching its visibility and swapping an arrow icon. A seventh button shows or hides
 * a second existing-loan block in the same way. The binding is a local value, so the listeners
 * reach their views only through the reference their lambdas capture.
 */
package com.peltador.lms.fragments.LeadCapturing

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCustomerEntryCreateBinding
import java.util.Calendar

/**
 * A simple [Fragment] subclass.
 * Use the [CustomerEntryCreateFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CustomerEntryCreateFragment : Fragment() {
    /**
     * Set from the arguments in onCreate; stays null when no arguments Bundle was set or the key
     * is absent.
     */
    private var param1: String? = null
    private var param2: String? = null


    /**
     * The keys "param1" and "param2" must match the ones newInstance writes. The arguments Bundle
     * is kept with the fragment, so these values are read again after the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Passing false for attachToRoot leaves it to the fragment manager to attach the returned root
     * to the container. A fresh binding and fresh listeners are made each time the view is
     * created.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = FragmentCustomerEntryCreateBinding.inflate(inflater,container,false)

        binding.datePicker.setOnClickListener(View.OnClickListener {
            // Today's date is read on every click, so the dialog opens on the current day, not on
            // a date picked earlier.
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            // Calendar months count from 0, hence the +1. Picking day 5 with monthOfYear 2 writes
            // "5 / 3 / year" into dob, replacing any earlier text.
            val dpd = DatePickerDialog(requireActivity(), { view, year, monthOfYear, dayOfMonth -> binding.dob.setText("$dayOfMonth / ${monthOfYear + 1} / $year") }, mYear, mMonth, mDay)
            dpd.show()
        })

        // Same flow as the first picker, but it reads and writes views inside the nested
        // employment-details layout binding.
        binding.employmentDetailsLayout.datePicker2.setOnClickListener(View.OnClickListener {
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            val dpd = DatePickerDialog(requireActivity(), { view, year, monthOfYear, dayOfMonth -> binding.employmentDetailsLayout.dob2.setText("$dayOfMonth / ${monthOfYear + 1} / $year") }, mYear, mMonth, mDay)
            dpd.show()
        })

        // Only GONE counts as collapsed. A section that is VISIBLE or INVISIBLE is set to GONE on
        // the click, so taps move it between GONE and VISIBLE, with the less icon while open and
        // the more icon while closed.
        binding.customerDetailsDropdown.setOnClickListener{
            if (binding.customerDetails.visibility == View.GONE) {
                binding.customerDetails.setVisibility(View.VISIBLE);
                binding.customerDetailsDropdown.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                binding.customerDetails.setVisibility(View.GONE);
                binding.customerDetailsDropdown.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        }

        binding.customeraddress.setOnClickListener{
            if (binding.customerAddress.visibility == View.GONE) {
                binding.customerAddress.setVisibility(View.VISIBLE);
                binding.customeraddress.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                binding.customerAddress.setVisibility(View.GONE);
                binding.customeraddress.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        }

        // The header button sits in the root binding, but the section it controls is in an
        // included layout reached through the nested bankDetailsLayout binding.
        binding.bankdetails.setOnClickListener{
            if (binding.bankDetailsLayout.bankDetails.visibility == View.GONE) {
                binding.bankDetailsLayout.bankDetails.setVisibility(View.VISIBLE);
                binding.bankdetails.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                binding.bankDetailsLayout.bankDetails.setVisibility(View.GONE);
                binding.bankdetails.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        }

        binding.employmentdetails.setOnClickListener{
            if (binding.employmentDetailsLayout.employmentdetails1.visibility == View.GONE) {
                binding.employmentDetailsLayout.employmentdetails1.setVisibility(View.VISIBLE);
                binding.employmentdetails.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                binding.employmentDetailsLayout.employmentdetails1.setVisibility(View.GONE);
                binding.employmentdetails.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        }

        binding.referencedetails.setOnClickListener{
            if (binding.referenceDetailsLayout.referenceDetails.visibility == View.GONE) {
                binding.referenceDetailsLayout.referenceDetails.setVisibility(View.VISIBLE);
                binding.referencedetails.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                binding.referenceDetailsLayout.referenceDetails.setVisibility(View.GONE);
                binding.referencedetails.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        }

        binding.existingloan.setOnClickListener{
            if (binding.existingLoanLayout.existingLoan.visibility == View.GONE) {
                binding.existingLoanLayout.existingLoan.setVisibility(View.VISIBLE);
                binding.existingloan.setImageResource(R.drawable.ic_expand_less_black_24dp);
            } else {
                binding.existingLoanLayout.existingLoan.setVisibility(View.GONE);
                binding.existingloan.setImageResource(R.drawable.ic_expand_more_black_24dp);
            }
        }

        // This works like the headers, but the cancel icon shows while the second loan block is
        // visible and the add icon while it is hidden.
        binding.existingLoanLayout.addloan.setOnClickListener{
            if (binding.existingLoanLayout.secondLoan.visibility == View.GONE) {
                binding.existingLoanLayout.secondLoan.setVisibility(View.VISIBLE);
                binding.existingLoanLayout.addloan.setImageResource(R.drawable.ic_cancel_black_24dp);
            } else {
                binding.existingLoanLayout.secondLoan.setVisibility(View.GONE);
                binding.existingLoanLayout.addloan.setImageResource(R.drawable.ic_add_circle_black_24dp);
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
         * @return A new instance of fragment CustomerEntryCreateFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): CustomerEntryCreateFragment {
            // Each call makes a new instance whose arguments go through the Bundle rather than a
            // constructor. Empty strings are stored as they are and differ from the null that
            // onCreate leaves when a key is missing.
            return CustomerEntryCreateFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }
}
