/*
 * Shows a document checklist made of five collapsible sections: application, primary applicant,
 * co-applicant, guarantar and asset. Each section is opened and closed by its own toggle, whose
 * icon flips between expand-less and expand-more. Every section also holds two pending controls,
 * and all ten of them open the same DocumentCheaklistCreateFragment in place of this screen,
 * pushing this one onto the back stack and setting the host activity's toolbar title. The view
 * binding is built in onCreateView and the listeners are wired straight after, so initViews relies
 * on that order, and navigation relies on the host being the LeadCapturing activity.
 */
package com.peltador.lms.fragments.LeadCapturing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentDocumentChecklistBinding

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * A simple [Fragment] subclass.
 * Use the [DocumentChecklistFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DocumentChecklistFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Each instance's own view, set in onCreateView. It must be assigned before initViews or any
     * click handler reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDocumentChecklistBinding


    /**
     * Arguments are null when the fragment is built with the bare constructor instead of
     * newInstance; let then skips the reads and both params stay null.
     */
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
        binding = FragmentDocumentChecklistBinding.inflate(inflater, container, false)
        // A replace transaction destroys this view, so coming back through the back stack runs
        // onCreateView again with a new binding; listeners are re-attached and every section
        // returns to the visibility its layout declares.
        initViews()
        return binding.root
    }

    private fun initViews() {

        // The same toggle is repeated for all five sections, and only GONE counts as closed: a
        // GONE section becomes VISIBLE with the expand-less icon, and a second tap makes it GONE
        // with expand-more, while a section left INVISIBLE is treated as open and hidden on the
        // first tap.
        binding.applicationClick.setOnClickListener {
            if (binding.application.visibility == View.GONE) {
                binding.application.visibility = View.VISIBLE
                binding.applicationClick.setImageResource(R.drawable.ic_expand_less_black_24dp)

            } else {
                binding.application.visibility = View.GONE
                binding.applicationClick.setImageResource(R.drawable.ic_expand_more_black_24dp)

            }

        }

        binding.primaryApplicantClick.setOnClickListener {
            if (binding.primaryApplicant.visibility == View.GONE) {
                binding.primaryApplicant.visibility = View.VISIBLE
                binding.primaryApplicantClick.setImageResource(R.drawable.ic_expand_less_black_24dp)

            } else {
                binding.primaryApplicant.visibility = View.GONE
                binding.primaryApplicantClick.setImageResource(R.drawable.ic_expand_more_black_24dp)

            }

        }

        binding.coApplicantClick.setOnClickListener {
            if (binding.coApplicant.visibility == View.GONE) {
                binding.coApplicant.visibility = View.VISIBLE
                binding.coApplicantClick.setImageResource(R.drawable.ic_expand_less_black_24dp)

            } else {
                binding.coApplicant.visibility = View.GONE
                binding.coApplicantClick.setImageResource(R.drawable.ic_expand_more_black_24dp)

            }

        }

        binding.guarantarClick.setOnClickListener {
            if (binding.guarantar.visibility == View.GONE) {
                binding.guarantar.visibility = View.VISIBLE
                binding.guarantarClick.setImageResource(R.drawable.ic_expand_less_black_24dp)

            } else {
                binding.guarantar.visibility = View.GONE
                binding.guarantarClick.setImageResource(R.drawable.ic_expand_more_black_24dp)

            }

        }

        binding.assetClick.setOnClickListener {
            if (binding.asset.visibility == View.GONE) {
                binding.asset.visibility = View.VISIBLE
                binding.assetClick.setImageResource(R.drawable.ic_expand_less_black_24dp)

            } else {
                binding.asset.visibility = View.GONE
                binding.assetClick.setImageResource(R.drawable.ic_expand_more_black_24dp)

            }

        }

        // No section or row information reaches the shared handler, so the create screen opened
        // here is the same whichever of the ten pending controls is tapped.
        binding.applicationPending1.setOnClickListener {
            doucmentchecklistcreate()
        }

        binding.applicationPending2.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.primaryApplicantPending1.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.primaryApplicantPending2.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.coApplicantPending1.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.coApplicantPending2.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.guarantarPending1.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.guarantarPending2.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.assetPending1.setOnClickListener {
            doucmentchecklistcreate()

        }

        binding.assetPending2.setOnClickListener {

            doucmentchecklistcreate()
        }

    }

    /**
     * Swaps the create screen into the view whose id comes from the com.fxn.pix R class, so the
     * host layout must contain that id; addToBackStack lets Back pop the create screen and bring
     * this checklist back.
     */
    private fun doucmentchecklistcreate(){
        val largeImageViewFragment: Fragment =
            DocumentCheaklistCreateFragment.newInstance("", "")
        // commit only schedules the transaction, so the title set next is applied before the new
        // fragment's view exists; the cast throws ClassCastException if the host is any other
        // activity.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(com.fxn.pix.R.id.container, largeImageViewFragment)
            .addToBackStack("DocumentChecklistFragment").commit()
        (requireActivity() as com.peltador.lms.activities.LeadCapturing).binding.toolbar1.title = "Document Checklist"
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DocumentChecklistFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DocumentChecklistFragment().apply {
                // Values go into the arguments Bundle rather than into fields, so the framework
                // restores them when it recreates the fragment and onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
