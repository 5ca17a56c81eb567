/*
 * Shows one filtered slice of the operational-health list held in a shared view model and lets the
 * user locate, call or open an update screen for any entry. newInstance stores param1 in the
 * arguments, onCreate reads it back, and the observer keeps only entries whose status matches it,
 * newest updatedAt first. initview must run before observer, because the observer uses the adapter
 * and the SwipeRefreshLayout that initview sets up. Pull-to-refresh and a successful return from
 * the update activity both clear the adapter and the mediator's list and ask the view model to
 * reload; the observer then turns the refresh indicator off again.
 */
package com.peltador.lms.fragments.OperationalHealth

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peltador.lms.aavaslms.databinding.FragmentOperationalHealthListBinding
import com.peltador.lms.activities.OperationalHelathUpdateActivity
import com.peltador.lms.adapters.OperationalListAdapter
import com.peltador.lms.models.OperationalModel
import com.peltador.lms.utilities.Utility
import com.peltador.lms.utilities.hide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Argument keys written by newInstance and read back in onCreate; both must use the same constants
 * or the values come back null.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Implements the adapter's OnClickTask so that each row's locate, call and update buttons call
 * back into this fragment; addInterface in initview registers it.
 */
class OperationalHealthListFragment : Fragment(), OperationalListAdapter.OnClickTask {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var MainView: FragmentOperationalHealthListBinding
    private lateinit var operationalListAdapter: OperationalListAdapter
    lateinit var srl: SwipeRefreshLayout
    lateinit var coordinatorLayout: CoordinatorLayout
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so every fragment of that
     * activity that asks for it gets the same mediatorOperationHealth data.
     */
    val operationViewModel: ViewModelOperationalHealth by sharedViewModel<ViewModelOperationalHealth>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, param1 stays null and the observer's filter then keeps no entries at
        // all.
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
        MainView = FragmentOperationalHealthListBinding.inflate(inflater, container, false);

        return MainView.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initview runs first so the adapter and srl exist before the first emission can reach the
        // observer.
        initview()
        observer()
    }

    private fun observer() {
        // Observed with the view lifecycle as owner, so the observer is removed with this view;
        // the isAdded check guards against touching its views while detached.
        operationViewModel.mediatorOperationHealth.observe(viewLifecycleOwner) {
            if (isAdded) {
                // Each emission carries the whole list, so the adapter is emptied before it is
                // filled again rather than appended to.
                operationalListAdapter.clear()
                var filterlist = ArrayList<OperationalModel>()
                it.forEach {
//                    fetch according to status
                    Log.e("Operational $param1", "Gson " + GsonBuilder().create().toJson(it))
                    // param1 "ASSIGNED" keeps status 0 and "COMPLETE" keeps status 1; an entry
                    // with status 2, or any other param1 value, is kept by neither tab.
                    if ((param1 == "ASSIGNED" && it.status == 0) || (param1 == "COMPLETE" && it.status == 1)) {
                        filterlist.add(it)
                    }

                }
                // newest first
                val sortedFilterList = filterlist.sortedBy { it.updatedAt }.reversed()
                Log.e("Operational $param1", "Gson " + sortedFilterList.size)
                // The sorted result is copied into a new ArrayList because AddList takes that type
                // and sortedBy returns a read-only List.
                operationalListAdapter.AddList(ArrayList(sortedFilterList))
                // Ends the spinner that initview, pull-to-refresh or onActivityResult turned on;
                // nothing else turns it off.
                srl.isRefreshing = false
                // The empty-state view shows only when no entry matched this tab's status.
                MainView.nodata.visibility =  if (sortedFilterList.isNullOrEmpty()) View.VISIBLE else View.GONE

            } else {
                Log.e("is not added", "is not added")
            }

        }
    }

    private fun initview() {
        val linearLayoutManager = LinearLayoutManager(activity)
        MainView?.operationRe?.layoutManager = linearLayoutManager
        operationalListAdapter =
            OperationalListAdapter(requireContext())
        operationalListAdapter.addInterface(this)
        MainView?.operationRe?.adapter = operationalListAdapter
        srl = MainView.srlOpr
        coordinatorLayout = MainView.coordinatorLayoutOpr
        // The indicator stays on until the first emission reaches the observer.
        srl.isRefreshing = true
        MainView.srlOpr.setOnRefreshListener {
            try {
                // Assumes the parent fragment is MainOperationalHealth; any other parent throws
                // here, the exception is recorded to Crashlytics and no reload is requested.
                val parent = (this.parentFragment as MainOperationalHealth)
                // Resets the view model's search query and the parent's search view before
                // reloading.
                operationViewModel.searchQuery("")
                Utility.hideKeyBoard(parent.requireActivity(), parent.ViewMain.searchView)
                parent.ViewMain.searchView.setQuery("", false)
                parent.ViewMain.searchView.hide()
                operationalListAdapter.clear()
                // Clears the current list only when the mediator already holds one; the reload
                // below runs either way.
                operationViewModel.mediatorOperationHealth.value?.clear()
                operationViewModel.getOperationList()
            } catch (e: java.lang.Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            // Runs after the try as well as after the catch, so the indicator is on again even
            // when the reload was never requested.
            srl.isRefreshing = true

        }

    }

    override fun OnCLickLocate(t: OperationalModel) {
        LocationDialog(t)
    }

    /**
     * With a non-empty address2 the user picks between two addresses; otherwise the map opens
     * straight on address.
     */
    private fun LocationDialog(t: OperationalModel) {
        if (t.address2?.isNotEmpty() == true) {

            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            val items = arrayOf(
                t.address,
                t.address2
            )
            alertDialogBuilder.setTitle("Select Address")
            // Set the click listener
            alertDialogBuilder.setItems(items) { dialog, i ->
                run {
                    // The picked row decides the query: i 0 uses address and i 1 uses address2,
                    // sent as a geo URI search text.
                    val mapUri = Uri.parse("geo:0,0?q=" + if (i == 0) t.address else t.address2)
                    val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                    // Sets the package so the intent goes to the Google Maps app rather than
                    // offering a chooser.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    requireActivity().startActivity(mapIntent)
                }
            }
            // Not cancelable, so the dialog closes only through a row choice or the Cancel button.
            alertDialogBuilder.setCancelable(false)
            // Set the negative button
            alertDialogBuilder.setNegativeButton("Cancel",
                DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        } else {

            val mapUri = Uri.parse("geo:0,0?q=" + t.address)
            val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            requireActivity().startActivity(mapIntent)
        }
    }

    override fun OnClickCall(t: OperationalModel) {
        // When mobileNo2 prints as "0" the dialer opens on mobileNo directly; any other value
        // offers both numbers to choose from.
        if (t.mobileNo2.toString() == "0") {
            Log.e("NUMBER2222", "------>>" + t.mobileNo2)
            val mapUri = Uri.parse("tel:" + t.mobileNo.toString())
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            val mapIntent = Intent(Intent.ACTION_DIAL)
            mapIntent.data = mapUri
            startActivity(mapIntent)
        } else {
            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            val items = arrayOf(
                t.mobileNo.toString(),
                t.mobileNo2.toString()
            )

            alertDialogBuilder.setTitle("Select Number")
            // Set the click listener
            alertDialogBuilder.setItems(items) { _, i ->
                run {
                    val mapUri = Uri.parse("tel:" + if (i == 0) t.mobileNo.toString() else t.mobileNo2.toString())
                    val mapIntent = Intent(Intent.ACTION_DIAL)
                    mapIntent.data = mapUri
                    startActivity(mapIntent)
                }
            }

            alertDialogBuilder.setCancelable(false)
            // Set the negative button
            alertDialogBuilder.setNegativeButton("Cancel",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    override fun OnClickupdate(t: OperationalModel) {
        val intent = Intent(activity, OperationalHelathUpdateActivity::class.java)
        // The model goes to the update activity as a Serializable extra under "operationModel";
        // request code 100 is the value onActivityResult checks for.
        intent.putExtra("operationModel", t as Serializable)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 100 triggers a reload; cancelling the update screen leaves
        // the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            operationalListAdapter.clear()
            operationViewModel.mediatorOperationHealth.value!!.clear()
            operationViewModel.getOperationList()
            srl.isRefreshing = true
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OperationalHealthListFragment().apply {
                // Stores both values in the arguments bundle so onCreate can read them back after
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
