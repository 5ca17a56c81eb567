/*
 * Shows the customer-entry landing screen. A toggle button shows or hides a create panel. The
 * applicant, co-applicant and guarantor buttons all call customerentrycreate. That method swaps
 * the customer form into the activity's container and keeps this screen on the back stack. Two
 * strings come in through newInstance and onCreate under the keys "param1" and "param2".
 */
package com.peltador.lms.fragments.LeadCapturing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCustomerEntryBinding

class CustomerEntryFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentCustomerEntryBinding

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
        // Inflate the layout for this fragment
        binding = FragmentCustomerEntryBinding.inflate(inflater,container,false)


        // Only GONE counts as hidden, so taps move the create panel between GONE and VISIBLE. The
        // clear icon shows while the panel is visible and the add icon while it is hidden.
        binding.addOrRemove.setOnClickListener {
            if (binding.create.visibility == View.GONE) {
                binding.create.setVisibility(View.VISIBLE);
                binding.addOrRemove.setImageResource(R.drawable.ic_clear_black_24dp);
            } else {
                binding.create.setVisibility(View.GONE);
                binding.addOrRemove.setImageResource(R.drawable.ic_add);
            }
        }

        // All three role buttons run the same navigation and pass no role to the form.
        binding.applicant.setOnClickListener{
            customerentrycreate()
        }

        binding.coApplicant.setOnClickListener{
            customerentrycreate()
        }

        binding.guarantar.setOnClickListener{
            customerentrycreate()
        }

        return binding.root
    }

    /**
     * Each call builds a new form with empty arguments and replaces whatever R.id.container holds.
     * The back-stack entry lets Back bring this screen again. commit only schedules the swap, so
     * the title changes before the form appears.
     */
    private fun customerentrycreate() {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, CustomerEntryCreateFragment.newInstance("", ""))
                .addToBackStack("CustomerEntryFragment")
                .commit()
        requireActivity().title= "Customer Entry"
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CustomerEntryFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): CustomerEntryFragment {
            return CustomerEntryFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
        }
    }
}
