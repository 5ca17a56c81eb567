/*
 * Acts as the lead capturing hub: when shown, it hides the host activity's save button and titles
 * the toolbar, and each of its five rows swaps one sub-screen (loan purpose, processing fee, asset
 * details, document checklist, customer entry) into the shared container. Every row handler pushes
 * a named back stack entry, renames the toolbar and shows the save button, so save is visible only
 * while a sub-screen sits over this hub. Returning with Back recreates this view, which reruns
 * initViews and hides save again. All host access casts to the LeadCapturing activity and fails on
 * any other host.
 */
package com.peltador.lms.fragments.LeadCapturing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.databinding.FragmentLeadCapturingBinding
import com.fxn.pix.R

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [LeadCapturing.newInstance] factory method to
 * create an instance of this fragment.
 */
class LeadCapturing : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * The property is public and lateinit, so reading it before onCreateView, or from outside
     * before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var viewmain: FragmentLeadCapturingBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        viewmain = FragmentLeadCapturingBinding.inflate(inflater, container, false)
        // initViews runs after the binding is assigned because its listeners read viewmain; it
        // also runs on every view recreation after a back stack pop.
        initViews()
        return viewmain.root
    }

    private fun initViews() {

        // Only a VISIBLE button is hidden, so one already INVISIBLE stays INVISIBLE; after a
        // sub-screen has shown the button, this check is what hides it again on return.
        if ( (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility == View.VISIBLE) {
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility = View.GONE
        }
        (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Lead Capturing"
        // Each row repeats one pattern: replace the container with a new sub-screen built by
        // newInstance with two empty strings, push an entry named after that screen, then set its
        // title and show save, so Back pops to this hub.
        viewmain.loanPurpose.setOnClickListener {

            val largeImageViewFragment: Fragment = LoanPurposeFragment.newInstance("", "")
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).supportFragmentManager.beginTransaction()
                .replace(R.id.container, largeImageViewFragment)
                .addToBackStack("LoanPurpose").commit()
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Loan Purpose"
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility = View.VISIBLE

        }

        viewmain.processingfee.setOnClickListener {
            val largeImageViewFragment: Fragment = ProcessingFeeFragment.newInstance("", "")
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).supportFragmentManager.beginTransaction()
                .replace(R.id.container, largeImageViewFragment)
                .addToBackStack("ProcessingFeeFragment").commit()
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Processing Fee"
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility = View.VISIBLE

        }

        viewmain.assetdetails.setOnClickListener {
            val largeImageViewFragment: Fragment = AssetDetailsFragment.newInstance("", "")
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).supportFragmentManager.beginTransaction()
                .replace(R.id.container, largeImageViewFragment)
                .addToBackStack("AssetDetailsFragment").commit()
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Asset Details"
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility = View.VISIBLE

        }

        // This entry name matches the one DocumentChecklistFragment uses when it opens its create
        // screen, so a popBackStack by that name would match the most recently added of the two
        // entries.
        viewmain.documentChecklist.setOnClickListener {
            val largeImageViewFragment: Fragment = DocumentChecklistFragment.newInstance("", "")
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).supportFragmentManager.beginTransaction()
                .replace(R.id.container, largeImageViewFragment)
                .addToBackStack("DocumentChecklistFragment").commit()
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Document Checklist"
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility = View.VISIBLE

        }

        viewmain.customerentry.setOnClickListener {
            val largeImageViewFragment: Fragment = CustomerEntryFragment.newInstance("", "")
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).supportFragmentManager.beginTransaction()
                .replace(R.id.container, largeImageViewFragment)
                .addToBackStack("CustomerEntryFragment").commit()
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Customer Entry"
            (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.saveBtn.visibility = View.VISIBLE

        }
    }

    /**
     * Stores both values in the arguments Bundle so onCreate can read them back after the
     * framework recreates the fragment.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment LeadCapturing.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            LeadCapturing().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
