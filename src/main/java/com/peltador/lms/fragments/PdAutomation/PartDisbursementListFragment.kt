/*
 * Shows one status tab of partial-disbursement records in a swipe-to-refresh list, with the tab
 * chosen by the first string argument. The list comes from a view model shared with the host
 * activity. Each change to its mediator list is filtered by status and pushed into the adapter,
 * which calls back here for dial, open-task and share actions. Refreshing, by swipe or after the
 * update screen returns OK, clears both the adapter and the shared list, then asks the view model
 * to load again.
 */
package com.peltador.lms.fragments.PdAutomation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.aavaslms.databinding.FragmentPartDisbursementListBinding
import com.peltador.lms.activities.PartialDisbursementUpdate
import com.peltador.lms.adapters.PartialListAdapter
import com.peltador.lms.models.PartialDisbursementModel
import com.google.gson.GsonBuilder
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PartDisbursementListFragment : Fragment(), PartialListAdapter.OnClickTask {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * sharedViewModel scopes this to the host activity, so every tab fragment in the same activity
     * observes the same mediator list.
     */
    val partialViewModel by sharedViewModel<ViewModelPartDisbursement>()
    private lateinit var partialListAdapter: PartialListAdapter
    lateinit var mainView: FragmentPartDisbursementListBinding
    lateinit var coordinatorLayout: CoordinatorLayout

    lateinit var srl: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // param1 picks the status filter in observer; param2 is stored but not read anywhere
            // else in this class.
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        mainView = FragmentPartDisbursementListBinding.inflate(inflater, container, false)

        // initView must run first, because the observer writes to the adapter, srl and no-data
        // view that initView sets up.
        initView()
        observer()

        return mainView.root
    }

    private fun initView() {
        val manager = LinearLayoutManager(activity)
        mainView.partialRe?.layoutManager = manager
        partialListAdapter = PartialListAdapter(requireContext())

        partialListAdapter.addInterface(this)

        mainView.partialRe?.adapter = partialListAdapter

        srl = mainView.srlPart
        coordinatorLayout = mainView.coordinatorLayoutPart
        // The spinner starts on and is turned off only when the observer receives a list.
        srl.isRefreshing = true
        mainView.srlPart.setOnRefreshListener {
            partialListAdapter.clear()
            partialViewModel.mediatorPartialList.value?.clear()
            // getPartialList asks the server for the list again.
            partialViewModel.getPartialList()
            srl.isRefreshing = true
        }


    }

    private fun observer() {
        // Observing with the view lifecycle as owner ties this observer to this fragment's
        // view; the isAdded check below also drops updates that arrive after the fragment is
        // detached.
        partialViewModel.mediatorPartialList.observe(viewLifecycleOwner) { _d ->
            if (isAdded) {
                partialListAdapter.clear()
                // Keep only the entries whose status matches the tab this fragment shows
                val wantedData = _d?.filter {
                    Log.e("Operational $param1", "Gson ${GsonBuilder().create().toJson(it)}")
                    // ASSIGNED keeps status "0", COMPLETE keeps "1" and INITIATED keeps "2". Any
                    // other param1 keeps nothing, so that tab always shows the no-data view. For
                    // example, statuses 0, 2, 2 on the INITIATED tab give two rows.
                    if ("ASSIGNED" == param1) {
                        it.status == "0"
                    } else if ("COMPLETE" == param1) {
                        it.status == "1"
                    } else if ("INITIATED" == param1) {
                        it.status == "2"
                    } else {
                        false
                    }
                } ?: listOf()

                Log.e("Operational $param1", "Gson ${wantedData.size}")
                partialListAdapter.AddList(ArrayList(wantedData))
                srl.isRefreshing = false
                mainView.nodataPart.visibility = if (wantedData.isNotEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                Log.e("is not added", "is not added")
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PartDisbursementListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun OnClickCall(t: PartialDisbursementModel) {


        Log.e("NUMBER2222", "------>>" + t.phoneNo.toString())

        val uri = "tel:" + t.phoneNo.toString()
        // ACTION_DIAL only fills in the number in the dialer, and the user still places the call.
        val i = Intent(Intent.ACTION_DIAL)
        i.data = Uri.parse(uri)
        startActivity(i)
    }

    override fun onClickTask(t: PartialDisbursementModel) {

        Log.e("innnn", "----->>>>>" + t.status)
        Log.e("visitD", "----->>>>>" + t.visitDone)

        val i = Intent(getActivity(), PartialDisbursementUpdate::class.java)
        i.putExtra("partialModel", t as Serializable?)
        i.putExtra("visit", t.visitDone)
        // Request code 100 is matched in onActivityResult to reload the list. The visit flag is
        // also sent as its own extra.
        startActivityForResult(i, 100)
    }

    override fun onClickResendLink(t: PartialDisbursementModel) {
        val sharingIntent = Intent()
        sharingIntent.setAction(Intent.ACTION_SEND)
        // The customer text is shared as it is.
        val shareBody = t.customerTextMessage
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // An ACTION_SEND intent with text/plain lets any app that accepts shared text take the
        // message.
        sharingIntent.setType("text/plain")
        startActivity(sharingIntent)


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK on request 100 reloads, so a cancelled update screen leaves the list as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {

                // Same reset as the swipe refresh: empty the adapter and the shared list, reload,
                // and show the spinner until the observer gets the new list.
                partialListAdapter.clear()
                partialViewModel.mediatorPartialList.value?.clear()
                partialViewModel.getPartialList()
                srl.isRefreshing = true

            }
        }
    }


}
