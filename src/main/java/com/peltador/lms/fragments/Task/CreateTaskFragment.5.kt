package com.peltador.lms.fragments.Task

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.SearchDialogListBinding
import com.peltador.lms.adapters.DistrictTownListAdapter
import com.peltador.lms.adapters.FilterTownListAdapter
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Task
import com.peltador.lms.models.response.Townlist
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout

class CreateTaskFragment : Fragment(), AppBarLayout.OnOffsetChangedListener, TaskCreationInterface,
    SelectLoanProducate.OnCLickProdItem {

    private var param1: Task? = null

    private var editTown: EditText? = null

    private var latManual: EditText? = null
    private var longManual: EditText? = null

    private lateinit var branchTownListAdapter: DistrictTownListAdapter
    private lateinit var wDialog: Dialog
    private lateinit var wDialogView: SearchDialogListBinding

    private var mCurrentLocation: Location? = null
    private var distanceInMeters: Float = 0.0f

    private var branchlat: String? = null
    private var branchlng: String? = null

    private var bList = ArrayList<Townlist>()
    var townlist = ArrayList<Townlist>()
    private var districtList = ArrayList<Townlist>()
    private var tList = ArrayList<Townlist>()

    private lateinit var filterTownListAdapter: FilterTownListAdapter
    private lateinit var tDialog: Dialog

    /**
     * Fills the manual latitude and longitude fields from the last known fix and requests nearest
     * branches and towns for it, passing the first task activity's id when editing a task and an
     * empty string otherwise.
     */
    fun getMyCurrentLocation() {
        try {
            Log.e("innnn", "---->>>>")
            val mFusedLocationClient2: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            val task3: com.google.android.gms.tasks.Task<Location>
            // Either fine or coarse permission is enough; with neither, only a log line is written
            // and the fields stay as they were.
            if (ActivityCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("locationClient", "---->>>>")
            } else {
                task3 = mFusedLocationClient2.lastLocation
                // lastLocation can yield null when no fix is cached, in which case nothing is
                // updated.
                task3.addOnSuccessListener { location: Location? ->

                    if (location != null) {

                        Log.e("myloc", " ------------------------------------")
                        mCurrentLocation = location
                        // latManual and longManual must be bound before the fix arrives, or these
                        // assertions throw.
                        latManual!!.setText("${mCurrentLocation!!.latitude}")
                        longManual!!.setText("${mCurrentLocation!!.longitude}")
                        if (param1 != null) {
                            if (param1!!.taskActivities.size > 0) {
                                getNearestBT("${mCurrentLocation!!.latitude}",
                                    "${mCurrentLocation!!.longitude}",
                                    "${param1!!.taskActivities[0].taskId}")

                            } else {
                                getNearestBT(
                                    "${mCurrentLocation!!.latitude}",
                                    "${mCurrentLocation!!.longitude}", ""
                                )

                            }

                        } else {
                            getNearestBT(
                                "${mCurrentLocation!!.latitude}",
                                "${mCurrentLocation!!.longitude}", ""
                            )
                        }

                    }

                }.addOnFailureListener { e2 ->
                    e2.printStackTrace()
                    Log.e("failedListner",
                        " - ----++++++++++++++++++++++++++++++++++++++++++++++++++-----------")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("Exception5", "inner ex->  ${e.message}")
        }
    }

    private fun showBranchDialog() {
        wDialog = Dialog(requireActivity())
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        wDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        wDialog.setCanceledOnTouchOutside(false)
        // requestWindowFeature must run before setContentView or Android throws.
        wDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // wDialogView.root can have only one parent, so showing this dialog again while the view
        // is still attached to the previous one fails.
        wDialog.setContentView(wDialogView.root)
        wDialog.setCanceledOnTouchOutside(false)
        wDialog.setCancelable(true)
        val itemRecList = wDialog.findViewById(R.id.serchListView) as RecyclerView
        itemRecList.layoutManager = LinearLayoutManager(requireContext())

        itemRecList.adapter = branchTownListAdapter

        wDialogView.searchBranch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                filterListBranch(newText)
                // Returning false leaves the SearchView's default handling in place; filtering is
                // done in place as each character changes.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
        wDialog.show()
        val window = wDialog.window
        // setLayout after show makes the dialog full width; set before show, the window's default
        // size can override it.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showTownDialog() {
        tDialog = Dialog(requireActivity())
        tDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tDialog.setCanceledOnTouchOutside(false)
        tDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflates a fresh search_dialog_list, while the search box wired below belongs to
        // wDialogView; both use the same layout.
        tDialog.setContentView(R.layout.search_dialog_list)
        tDialog.setCanceledOnTouchOutside(false)
        tDialog.setCancelable(true)
        val itemRecList = tDialog.findViewById(R.id.serchListView) as RecyclerView

        // keep only the first entry for each town name
        val townHashSet = HashSet<String>()
        val uniqueList = ArrayList<Townlist>()
        bList.forEach {
            // HashSet.add returns false for a name already seen, so the first entry per town wins
            // and later duplicates with other coordinates are dropped.
            if (townHashSet.add(it.town)) {
                uniqueList.add(it)
            }
        }

        // tList must hold the de-duplicated list because filterListTown searches it; filtering
        // bList would bring the duplicates back.
        tList = uniqueList
        filterTownListAdapter = FilterTownListAdapter(requireContext(), tList) { i, it ->
            tDialog.dismiss()
            editTown?.setText(it.town)
            Log.e("bLatittu", "->>  ${it.latitude} ,${it.longitute}")
            if (!it.latitude.equals("") && !it.latitude.equals(null)
                && !it.longitute.equals("") && !it.longitute.equals(null)
            ) {
                branchlat = it.latitude
                branchlng = it.longitute
            } else {
                branchlat = "0.0"
                branchlng = "0.0"
            }
            // A town without coordinates is measured from 0.0, 0.0, so the distance check almost
            // always fails for it; toFloat throws if the stored text is not a number.
            val blat = branchlat!!.toFloat()
            val blng = branchlng!!.toFloat()

            // Reads the manual fields, not mCurrentLocation, so an edited or blank field is what
            // gets measured; a blank field makes toFloat throw NumberFormatException.
            val mLat = latManual!!.text.toString().toFloat()
            val mLng = longManual!!.text.toString().toFloat()
            getKmFromLatLong(blat, blng, mLat, mLng)
            // 75000 metres is 75 km; a picked town farther than that from the manual coordinates
            // only opens a warning dialog, and the town name and branch coordinates are still
            // kept.
            if (distanceInMeters >= 75000) {
                Log.e("distance", "->>  $distanceInMeters")
                val msg =
                    "Location does not fall within the area allowed for the selected branch"
                openLocDialog(msg)
            }

        }
        itemRecList.layoutManager = LinearLayoutManager(requireContext())

        itemRecList.adapter = filterTownListAdapter

        // The town dialog reuses the search box from wDialogView, so this listener replaces the
        // branch one and typing now filters towns.
        wDialogView.searchBranch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                filterListTown(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
        tDialog.show()
        val window = tDialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Matches the query against district names, case-insensitively, as a substring.
     */
    private fun filterListBranch(filterName: String?) {

        val filteredUserList = ArrayList<Townlist>()
        for (item in districtList) {
            // filterName is asserted non-null; a null query from the SearchView throws here. An
            // empty query matches every entry, restoring the full list.
            if (item.district.toLowerCase()
                    .contains(filterName!!.toLowerCase())
            ) {
                filteredUserList.add(item)
            }
        }
        branchTownListAdapter.updateList(filteredUserList)
    }

    /**
     * Same matching as filterListBranch but on town names in the de-duplicated tList.
     */
    private fun filterListTown(filterName: String?) {
        val filteredUserList = ArrayList<Townlist>()
        for (item in tList) {
            if (item.town.toLowerCase()
                    .contains(filterName!!.toLowerCase())
            ) {
                filteredUserList.add(item)
            }
        }
        filterTownListAdapter.updateList(filteredUserList)
    }
}
