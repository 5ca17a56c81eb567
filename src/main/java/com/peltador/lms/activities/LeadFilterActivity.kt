/*
 * Lets the user pick lead owners by branch, executive, state or zone from a LeadFilter read from
 * Stash, and returns the matching executives' employee codes and user ids to the caller. There are
 * four adapters, one per mode. loadMoreData fills each of them once, and the shared RecyclerView
 * shows one at a time. The check field records which mode is shown and steers both the search
 * watcher and the apply button. A search refills only the current mode's adapter from the response
 * lists. Apply reads selections from that adapter and expands branch, state and zone picks into
 * executives through response.userDetailList. Apply and clear both finish with RESULT_OK and a
 * FilterBodyStrings under the "dataStrings" extra.
 */
package com.peltador.lms.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityLeadFilterBinding
import com.peltador.lms.adapters.LeadFilterAdapters.LeadBranchFilterAdapter
import com.peltador.lms.adapters.LeadFilterAdapters.LeadExecutiveFilterAdapter
import com.peltador.lms.adapters.LeadFilterAdapters.LeadStateFilterAdapter
import com.peltador.lms.adapters.LeadFilterAdapters.LeadZoneFilterAdapter
import com.peltador.lms.models.FilterBodyStrings
import com.peltador.lms.models.LeadFilterModels.LeadFilter
import com.peltador.lms.models.LeadFilterModels.ZoneDetail
import com.peltador.lms.models.LeadFilterModels.stateBranchDetail
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson
import java.io.Serializable

class LeadFilterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLeadFilterBinding
    /**
     * Current mode: 0 is branch, 1 executive, 2 state and 3 zone. It starts at 0 to match the
     * branch tab highlighted in onCreate. Any other value would make the watcher do nothing and
     * apply return empty lists.
     */
    var check = 0
    lateinit var leadBranchFilterAdapter: LeadBranchFilterAdapter
    lateinit var leadExecutiveFilterAdapter:LeadExecutiveFilterAdapter
    lateinit var leadStateFilterAdapter:LeadStateFilterAdapter
    lateinit var leadZoneFilterAdapter: LeadZoneFilterAdapter
    /**
     * Kept only to hold the refresh indicator off; pulling is disabled in onCreate and no refresh
     * listener is set.
     */
    lateinit var srl: SwipeRefreshLayout

    /**
     * TextView.textSize takes scaled pixels, so the active tab shows at 14sp and the others at
     * 11sp.
     */
    private val default_size:Float = 11F
    private val selected_size:Float = 14F

    /**
     * Read when the instance is constructed, before onCreate, so a LeadFilter must already be
     * stored under Constants.LEAD_FILTER; the non-null cast throws otherwise. Its lists feed every
     * search refill and every expansion of selections into executives.
     */
    var response: LeadFilter = Stash.getObject(Constants.LEAD_FILTER, LeadFilter::class.java) as LeadFilter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLeadFilterBinding.inflate(layoutInflater);
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        srl = findViewById<SwipeRefreshLayout>(R.id.srl)!!
        srl.isEnabled = false

        // Clearing the text fires the watcher below, which restores the current mode's full list
        // and swaps the icon back to search.
        binding.search.setOnClickListener { binding.searchBar.setText("") }


        // The watcher reads the lateinit adapters assigned further down, so no text change may
        // happen before they are set.
        binding.searchBar.addTextChangedListener(object: TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                // Whitespace-only input counts as empty, so it shows the search icon and the full
                // list.
                if(binding.searchBar.text.toString().trim().isEmpty()){
                    binding.search.setImageResource(R.drawable.ic_search)

                } else {
                    binding.search.setImageResource(R.drawable.ic_close_black_24dp)
                }

                // Only the adapter of the current mode is refilled; the other three keep whatever
                // they last held, and switching tabs does not rerun this filter even when the
                // search bar still has text.
                when (check) {
                    0 -> {
                        var leadBranchList: ArrayList<stateBranchDetail> = ArrayList()

                        // The list is rebuilt from response.branchDetails on each keystroke, so a
                        // filter never narrows an already narrowed list. The match is a
                        // case-insensitive substring test on the trimmed query: " NOR " keeps
                        // "Northgate" but drops "Eastfield". A null name becomes "null" through
                        // toString, so it matches a query like "nul".
                        leadBranchFilterAdapter.LeadBranchFilterArrayList.clear()

                        if(binding.searchBar.text.toString().trim().isEmpty()) {
                            leadBranchFilterAdapter.LeadBranchFilterArrayList.addAll(response.branchDetails)
                            leadBranchFilterAdapter.notifyDataSetChanged()
                        } else {
                            for (branch in response.branchDetails) {
                                if (branch.branchName.toString().lowercase().contains(binding.searchBar.text.toString().trim().lowercase())) {
                                    leadBranchList.add(branch)
                                }
                            }
                            leadBranchFilterAdapter.LeadBranchFilterArrayList.addAll(leadBranchList)
                            leadBranchFilterAdapter.notifyDataSetChanged()
                        }

                    }

                    1 -> {
                        // Executives are matched on firstName only, so a query holding just a
                        // surname finds nothing unless it also appears in the first name.
                        var leadExecutiveList : ArrayList<com.peltador.lms.models.LeadFilterModels.UserDetail> = ArrayList()

                        leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList.clear()

                        if(binding.searchBar.text.toString().trim().isEmpty()) {
                            leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList.addAll(response.userDetailList)
                            leadExecutiveFilterAdapter.notifyDataSetChanged()
                        } else {
                            for (executive in response.userDetailList) {
                                if (executive.firstName.toString().lowercase().contains(binding.searchBar.text.toString().trim().lowercase())) {
                                    leadExecutiveList.add(executive)
                                }
                            }
                            leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList.addAll(leadExecutiveList)
                            leadExecutiveFilterAdapter.notifyDataSetChanged()
                        }

                    }

                    2 -> {
                        var leadStateList : ArrayList<stateBranchDetail> = ArrayList()
                        // States go through the same rebuild, matched on stateName.
                        leadStateFilterAdapter.LeadStateFilterArrayList.clear()

                        if(binding.searchBar.text.toString().trim().isEmpty()) {
                            leadStateFilterAdapter.LeadStateFilterArrayList.addAll(response.statelist)
                            leadStateFilterAdapter.notifyDataSetChanged()
                        } else {

                            for (state in response.statelist) {
                                if (state.stateName.toString().lowercase().contains(binding.searchBar.text.toString().trim().lowercase())) {
                                    leadStateList.add(state)

                                }
                            }
                            leadStateFilterAdapter.LeadStateFilterArrayList.addAll(leadStateList)
                            leadStateFilterAdapter.notifyDataSetChanged()
                        }

                    }
                    3 -> {
                        var leadZoneList : ArrayList<ZoneDetail> = ArrayList()
                        // Zones are matched on zoneName and keep the stored order, since
                        // loadMoreData does not sort zoneDetails.
                        leadZoneFilterAdapter.LeadZoneFilterArrayList.clear()

                        if(binding.searchBar.text.toString().trim().isEmpty()) {
                            leadZoneFilterAdapter.LeadZoneFilterArrayList.addAll(response.zoneDetails)
                            leadZoneFilterAdapter.notifyDataSetChanged()
                        } else {
                            for (zone in response.zoneDetails) {
                                if (zone.zoneName.toString().lowercase().contains(binding.searchBar.text.toString().trim().lowercase())) {
                                    leadZoneList.add(zone)
                                }
                            }
                            leadZoneFilterAdapter.LeadZoneFilterArrayList.addAll(leadZoneList)
                            leadZoneFilterAdapter.notifyDataSetChanged()
                        }


                    }


                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })




        srl.isRefreshing = false



        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // One RecyclerView serves all four modes; tab clicks swap its adapter rather than its
        // data.
        binding.filterRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.filterRecyclerView.itemAnimator = DefaultItemAnimator()
        // Resets all tabs and then highlights the branch tab to match check = 0; calling
        // buttoncolor after the highlight would undo it.
        buttoncolor()
        binding.BranchFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        binding.BranchFilter.textSize = selected_size
        setdrawableTint(binding.BranchFilter, ContextCompat.getColor(this, R.color.colorPrimaryDark))
        binding.BranchFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))

        // Each adapter keeps its own list, which loadMoreData fills.
        leadBranchFilterAdapter = LeadBranchFilterAdapter(applicationContext)
        leadStateFilterAdapter = LeadStateFilterAdapter(applicationContext)
        leadExecutiveFilterAdapter = LeadExecutiveFilterAdapter(applicationContext)
        leadZoneFilterAdapter = LeadZoneFilterAdapter(applicationContext)
        binding.filterRecyclerView.adapter = leadBranchFilterAdapter

        // Must run after the adapters exist, since it adds to their lists.
        loadMoreData()



        // Every tab handler uses the same order: reset all tabs, set check, highlight this tab,
        // then show its adapter. Selections in other adapters stay set, but apply reads only the
        // current mode's adapter.
        binding.BranchFilter.setOnClickListener {
            buttoncolor()
            check = 0
            setdrawableTint(binding.BranchFilter, ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.BranchFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            binding.BranchFilter.textSize = selected_size
            binding.filterRecyclerView.adapter =leadBranchFilterAdapter
        }

        binding.ExecutiveFilter.setOnClickListener {
            buttoncolor()
            check = 1

            setdrawableTint(binding.ExecutiveFilter, ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.ExecutiveFilter.textSize = selected_size
            binding.ExecutiveFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            binding.filterRecyclerView.adapter = leadExecutiveFilterAdapter

        }

        binding.StateFilter.setOnClickListener {
            buttoncolor()
            check = 2
            setdrawableTint(binding.StateFilter, ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.StateFilter.textSize = selected_size
            binding.StateFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            binding.filterRecyclerView.adapter = leadStateFilterAdapter


        }

        binding.ZoneFilter.setOnClickListener {
            buttoncolor()
            check = 3
            setdrawableTint(binding.ZoneFilter, ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.ZoneFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))
            binding.ZoneFilter.textSize = selected_size
            binding.filterRecyclerView.adapter = leadZoneFilterAdapter


        }


        // Sets isSelected on every entry currently held in all four adapter lists, not only the
        // shown mode's. Entries that a search has filtered out are not in the adapter list, so
        // they stay unchanged.
        binding.selectall.setOnCheckedChangeListener { buttonView, isChecked ->

            for (filterData in leadBranchFilterAdapter.LeadBranchFilterArrayList) {
                filterData.isSelected = isChecked
            }
            leadBranchFilterAdapter.notifyDataSetChanged()

            for (filterData in leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList) {
                filterData.isSelected = isChecked
            }
            leadExecutiveFilterAdapter.notifyDataSetChanged()

            for (filterData in leadStateFilterAdapter.LeadStateFilterArrayList) {
                filterData.isSelected = isChecked
            }
            leadStateFilterAdapter.notifyDataSetChanged()

            for (filterData in leadZoneFilterAdapter.LeadZoneFilterArrayList) {
                filterData.isSelected = isChecked
            }
            leadZoneFilterAdapter.notifyDataSetChanged()
        }




        binding.applyBtn.setOnClickListener {

            Log.e("my ", "State is " + check)

            // Both lists are filled in step, so index i of each refers to the same executive; both
            // stay empty when nothing is selected.
            val employeeList: ArrayList<String> = ArrayList()
            val userIdsList: ArrayList<Long> = ArrayList()
            // Selections come from the current adapter's list, so only entries present after any
            // search count. For example, with a branch search narrowed to two branches and
            // select-all on, apply returns the executives of those two branches only.
            when (check) {
                0 -> {

                    for (branch in leadBranchFilterAdapter.LeadBranchFilterArrayList) {
                        if (branch.isSelected) {
                            Log.e("branch", "-----------------------------------------------------------> " + branch.branchName + "   " + branch.branchid + "  " + branch.id)
                            // The expansion walks the whole response list of executives, not the
                            // executive adapter's current list, so a search in executive mode does
                            // not leave any executives out here.
                            for (executive in response.userDetailList) {
                                // Matches on the branch's id field. The !! requires every
                                // executive in the response to have a branch, or this throws;
                                // state mode below has the same requirement. If two selected
                                // entries share an id, their executives are added twice.
                                if (executive.branch!!.id == branch.id) {
                                    Log.e("user", "-> " + executive.branch!!.id + "   " + executive.branch!!.branchid + "  " + executive.branch!!.branchName)
                                    employeeList.add(executive.empCode)
                                    userIdsList.add(executive.id)
                                }
                            }
                        }
                    }
                    for (employee in employeeList) {
                        Log.e("employee", "code $employee")
                    }
                }
                1 -> {


                    // Executive mode adds the selected executives directly, with no expansion.
                    for (executive in leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList) {
                        if (executive.isSelected) {
                            employeeList.add(executive.empCode)
                            userIdsList.add(executive.id)
                        }
                    }

                    for (employee in employeeList) {
                        Log.e("employee", "code$employee")
                    }

                }
                // A selected state pulls in every executive whose branch has the same stateid.
                2 -> {
                    for (state in leadStateFilterAdapter.LeadStateFilterArrayList) {
                        if (state.isSelected) {
                            Log.e("branch", "-----------------------------------------------------------> " + state.stateName + "   " + state.stateid + "  " + state.id)
                            for (executive in response.userDetailList) {
                                if (executive.branch!!.stateid==state.stateid ) {
                                    employeeList.add(executive.empCode)
                                    userIdsList.add(executive.id)

                                }
                            }
                        }
                    }

                    for (employee in employeeList) {
                        Log.e("employee", "code$employee")
                    }
                }
                3 -> {

                    for (zone in leadZoneFilterAdapter.LeadZoneFilterArrayList) {
                        if (zone.isSelected) {
                            // Every executive in the response must have a non-null zoneDetail,
                            // since the !! below throws otherwise.
                            for (executive in   response.userDetailList) {
                                // Compares each executive's zone id against the selected zone.
                                if (executive.zoneDetail!!.id == zone.id) {
                                    employeeList.add(executive.empCode)
                                    userIdsList.add(executive.id)

                                }
                            }
                        }
                    }

                    for (employee in employeeList) {
                        Log.e("employee", "code$employee")
                    }
                }
            }
            // The codes go into the strings list and the ids into userids. The whole object is
            // passed as a Serializable extra under "dataStrings".
            val intent = Intent()
            val filterBodyStrings = FilterBodyStrings()
            filterBodyStrings.strings.addAll(employeeList)
            filterBodyStrings.userids.addAll(userIdsList)
            intent.putExtra("dataStrings", filterBodyStrings as Serializable)
            // RESULT_OK is returned even when nothing was selected, in which case both lists are
            // empty.
            setResult(RESULT_OK, intent)
            finish()
        }

        // If select-all was checked, unchecking it fires its listener, which already deselects all
        // four lists; the loops below deselect them in every case.
        binding.ClearBtn.setOnClickListener {
            binding.selectall.isChecked = false
            for (filterData in leadBranchFilterAdapter.LeadBranchFilterArrayList) {
                filterData.isSelected = false
            }
            leadBranchFilterAdapter.notifyDataSetChanged()


            for (filterData in leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList) {
                filterData.isSelected = false
            }
            leadExecutiveFilterAdapter.notifyDataSetChanged()


            for (filterData in leadStateFilterAdapter.LeadStateFilterArrayList) {
                filterData.isSelected = false
            }
            leadStateFilterAdapter.notifyDataSetChanged()


            for (filterData in leadZoneFilterAdapter.LeadZoneFilterArrayList) {
                filterData.isSelected = false
            }
        leadZoneFilterAdapter.notifyDataSetChanged()

            // Uses the same result code and extra key as apply, but with an empty
            // FilterBodyStrings, so the caller gets no codes or ids.
            val intent = Intent()

            intent.putExtra("dataStrings", FilterBodyStrings() as Serializable)
            setResult(RESULT_OK, intent)
            finish()

        }


    }



    /**
     * Index 0 of compoundDrawables is the left slot, so each tab must have a left drawable. The
     * tint is set through DrawableCompat, and the drawable is put back in the left slot with the
     * other three slots cleared.
     */
    private fun setdrawableTint(textView:TextView, color:Int){
        val drawable = textView.compoundDrawables[0]
        Log.e("drawable", "=>$drawable")
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        textView.setCompoundDrawables(drawable, null, null, null)

    }


    /**
     * Returns all four tabs to the unselected look: dark grey text and icon at default_size. Every
     * caller restyles one tab afterwards, so this must run first.
     */
    private fun buttoncolor() {

        setdrawableTint(binding.BranchFilter, Color.parseColor("#2B2B2B"))
        binding.BranchFilter.setTextColor(Color.parseColor("#2B2B2B"))
        setdrawableTint(binding.ExecutiveFilter, Color.parseColor("#2B2B2B"))
        binding.ExecutiveFilter.setTextColor(Color.parseColor("#2B2B2B"))
        setdrawableTint(binding.StateFilter, Color.parseColor("#2B2B2B"))
        binding.StateFilter.setTextColor(Color.parseColor("#2B2B2B"))
        setdrawableTint(binding.ZoneFilter, Color.parseColor("#2B2B2B"))
        binding.ZoneFilter.setTextColor(Color.parseColor("#2B2B2B"))

        binding.BranchFilter.textSize = default_size
        binding.ExecutiveFilter.textSize = default_size
        binding.StateFilter.textSize = default_size
        binding.ZoneFilter.textSize = default_size



    }

    /**
     * Fills all four adapters from the response and reapplies the branch tab's look and adapter.
     * sortBy reorders branchDetails, userDetailList and statelist in place, so later search
     * refills, which read those same lists, also come out in name order. Null names sort first.
     */
    private fun loadMoreData() {

        Log.e("token", "heyyyy " + Gson().toJson(response))



        val branchList = response.branchDetails
        branchList.sortBy {it.branchName}
        leadBranchFilterAdapter.LeadBranchFilterArrayList.addAll(branchList)
        binding.filterRecyclerView.adapter = leadBranchFilterAdapter
        buttoncolor()
        binding.BranchFilter.textSize = selected_size
        setdrawableTint(binding.BranchFilter, ContextCompat.getColor(this, R.color.colorPrimaryDark))
        binding.BranchFilter.setTextColor(resources.getColor(R.color.colorPrimaryDark))


        val executiveList = response.userDetailList
        executiveList.sortBy {it.firstName}
        leadExecutiveFilterAdapter.LeadEXecutiveFilterArrayList.addAll(executiveList)

        val stateList = response.statelist
        stateList.sortBy{it.stateName}
        leadStateFilterAdapter.LeadStateFilterArrayList.addAll(stateList)

        // Zones are added in their stored order, unsorted.
        val zoneList = response.zoneDetails
        leadZoneFilterAdapter.LeadZoneFilterArrayList.addAll(zoneList)


    }


}
