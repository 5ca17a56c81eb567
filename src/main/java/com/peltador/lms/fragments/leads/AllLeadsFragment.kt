/*
 * Shows the current user's leads in a RecyclerView, with a bottom sheet of sort and filter toggles
 * and a swipe-to-refresh that reloads them from the server. fetchLeadList calls showLeads with the
 * stored auth token and employee code, reverses the result, caches it in Stash under LEADLIST and
 * posts the result size to a Handler. That Handler swaps between the list and a "no internet" or
 * "empty" panel. sortandfilter rereads the Stash cache on every call, applies the sort and filter
 * fields and refills the adapter. Between onStart and onStop an EventBus subscription toggles the
 * bottom sheet.
 */
package com.peltador.lms.fragments.leads

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentAllLeadsBinding
import com.peltador.lms.adapters.LeadListAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.LeadStatusItem
import com.peltador.lms.models.User
import com.peltador.lms.models.events.LeadOptionEvent
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the adapter's click listener, but ClickItem does nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
class AllLeadsFragment : Fragment(), LeadListAdapter.OnCLickCustom {
    /**
     * Read from the arguments bundle in onCreate and set by newInstance, but not used elsewhere in
     * this class.
     */
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentAllLeadsBinding
    private lateinit var leadListAdapter: LeadListAdapter
    private lateinit var srl: SwipeRefreshLayout
    private lateinit var handler: Handler
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var mainlist: ArrayList<LeadStatusItem>

    /**
     * 0 keeps the cached order and highlights sortDes. 1 reverses it and highlights sortAsc.
     */
    var sort = 0
    /**
     * 0 shows all leads, 1 shows statuses containing "Rejected" and any other value shows exact
     * "Loan Disbursed" matches.
     */
    var filter = 0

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
        binding = FragmentAllLeadsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)


        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView?.layoutManager = linearLayoutManager
        leadListAdapter = LeadListAdapter(requireContext(), this)
        binding.recyclerView?.adapter = leadListAdapter
        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mBottomSheetBehavior.state === BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })

        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // A peek height of 0 with the collapsed state keeps the sheet fully out of view until it
        // is expanded.
        mBottomSheetBehavior.peekHeight = 0
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.bottomSheet.visibility = View.GONE
        srl = binding.srl!!
        // Fills the list at once from whatever a previous fetch cached, before the network reply
        // arrives.
        sortandfilter(sort, filter)
        // The reply comes back asynchronously, so the handler field assigned further down in this
        // method exists before onResponse or onFailure can use it.
        fetchLeadList()
        srl.isRefreshing = true
        binding.srl.setOnRefreshListener {
            // Reload the list after a short delay
            Handler().postDelayed({
                try {
                    fetchLeadList()

                    sortandfilter(sort, filter)


                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e("SyncAdapter exception", "->  " + e.localizedMessage)

                }
            }, 500)
        }
        binding.settings.setOnClickListener {
            Log.e("clicked", "clicked" + mBottomSheetBehavior.state)
            // 4 and 3 are BottomSheetBehavior's STATE_COLLAPSED and STATE_EXPANDED, so each tap
            // flips the sheet between them.
            if (mBottomSheetBehavior.state == 4) {
                mBottomSheetBehavior.state = 3
            } else {
                mBottomSheetBehavior.state = 4

            }
        }
        binding.filterAll.setOnClickListener {
            filter = 0
            sortandfilter(sort, 0)
        }
        binding.filterRejected.setOnClickListener {
            filter = 1
            sortandfilter(sort, 1)
        }
        binding.filterDisbursed.setOnClickListener {
            filter = 2
            sortandfilter(sort, 2)
        }
        binding.sortAsc.setOnClickListener {
            sort = 1
            sortandfilter(sort, filter)

        }
        binding.sortDes.setOnClickListener {
            sort = 0
            sortandfilter(sort, filter)

        }
        handler = Handler(Handler.Callback { message ->
            Log.e("message", "----   " + message.arg1)

            // arg1 carries -1 for no internet, 0 for an empty result, or the item count, which
            // shows the list.
            if (message.arg1 == -1) {
                binding.recyclerView.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.antenna)
                binding.nodataTxt.text = Constants.INTERNET_UNAVAILABLE


            } else if (message.arg1 == 0) {
                binding.recyclerView.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.ic_layer)
                binding.nodataTxt.text = "Empty List"
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.nodata.visibility = View.GONE
            }
            true
        })
    }

    /**
     * First resets all five toggles to the unselected look, then highlights only the active sort
     * and filter. This way exactly one of each pair or triple looks selected.
     */
    fun sortandfilter(sort: Int, filter: Int) {


        binding.filterRejected.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterRejected.setTextColor(Color.DKGRAY)
        binding.filterAll.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterAll.setTextColor(Color.DKGRAY)
        binding.filterDisbursed.setBackgroundResource(R.drawable.checkbox_center)
        binding.filterDisbursed.setTextColor(Color.DKGRAY)
        binding.sortAsc.setBackgroundResource(R.drawable.checkbox_center)
        binding.sortAsc.setTextColor(Color.DKGRAY)
        binding.sortDes.setBackgroundResource(R.drawable.checkbox_center)
        binding.sortDes.setTextColor(Color.DKGRAY)
        // Reloaded from Stash on every call, so sorting and filtering always act on the last
        // fetched list.
        mainlist = Stash.getArrayList(Constants.LEADLIST, LeadStatusItem::class.java)

        val sortedlist = ArrayList<LeadStatusItem>()
        if (sort == 0) {
            sortedlist.addAll(mainlist)
            binding.sortDes.setBackgroundResource(R.drawable.checkbox_selected_center)
            binding.sortDes.setTextColor(Color.WHITE)

        } else {
            sortedlist.addAll(mainlist)
            // fetchLeadList caches the server order reversed. If the server sends A, B, C, the
            // cache holds C, B, A: sort 0 shows C, B, A and sort 1 shows A, B, C.
            sortedlist.reverse()
            binding.sortAsc.setBackgroundResource(R.drawable.checkbox_selected_center)
            binding.sortAsc.setTextColor(Color.WHITE)

        }
        val filteredList = ArrayList<LeadStatusItem>()
        when (filter) {
            0 -> {
                filteredList.addAll(sortedlist)
                binding.filterAll.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.filterAll.setTextColor(Color.WHITE)

            }

            1 -> {
                for (i in sortedlist) {
                    Log.e("list", "item " + i.lead_number);
                    // Matching ignores case and accepts the word anywhere, so "Lead Rejected" and
                    // "rejected" both qualify.
                    if (i.lead_status.toString()
                                    .contains("Rejected", true)
                    ) filteredList.add(i)
                }
                binding.filterRejected.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.filterRejected.setTextColor(Color.WHITE)

            }
            else -> {
                for (i in sortedlist) {
                    Log.e("list", "item " + i.lead_number + "  " + i.lead_status);
                    // Unlike the rejected filter, this is an exact, case-sensitive comparison, so
                    // "loan disbursed" would not match.
                    if (i.lead_status == "Loan Disbursed"
                    ) filteredList.add(i)
                }
                binding.filterDisbursed.setBackgroundResource(R.drawable.checkbox_selected_center)
                binding.filterDisbursed.setTextColor(Color.WHITE)

            }
        }

        // The adapter's contents are fully replaced with the filtered list, and the sheet is
        // collapsed after each choice.
        leadListAdapter.clear()
        leadListAdapter.addList(filteredList)
        leadListAdapter.notifyDataSetChanged()
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

    }

    private fun fetchLeadList() {
        // The spinner is turned off in every branch of both callbacks, including the exception
        // paths.
        srl.isRefreshing = true
        val service =
                Retro.fit(Retro.HOME).create(ApiList::class.java)
        // Assumes a User was stored in Stash at login. The !! on empCode throws if that field is
        // null.
        val user = Stash.getObject(Constants.USER, User::class.java) as User

        val api_call = service.showLeads(
                "${Constants.AUTH_TOKEN_PREFIX}${Stash.getString(Constants.AUTH_TOKEN)}",
                user.empCode!!
        )
        val leadListApiRequester = NetworkCall<DataList<LeadStatusItem>>()

        leadListApiRequester.CustomEnqueue(requireActivity(), api_call, object :
                CustomApiCallback<DataList<LeadStatusItem>> {

            override fun onResponse(response: DataList<LeadStatusItem>) {

                Log.e("->>>> lead status ->>>>", "-->  " + Gson().toJson(response.result))

                srl.isRefreshing = false

                try {

                    val list: ArrayList<LeadStatusItem> = response.result ?: ArrayList()
                    // Reversing here, before caching, sets the baseline order that sort 0 shows.
                    list.reverse()
                    val msg: Message = Message()
                    msg.arg1 = response.result?.size ?: 0
                    handler.sendMessage(msg)
                    // The list is cached first, because sortandfilter reads only from Stash.
                    Stash.put(Constants.LEADLIST, list)
                    leadListAdapter.clear()
                    leadListAdapter.addList(
                            Stash.getArrayList(
                                    Constants.LEADLIST,
                                    LeadStatusItem::class.java
                            )
                    )
                    srl.isRefreshing = false

                    sortandfilter(sort, filter)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                    srl.isRefreshing = false

                }

            }

            override fun onFailure(error: String) {
                Log.e("hello", "exception   " + error)


                // Only the no-internet error changes the panel. Other failures just stop the
                // spinner and leave the current list on screen.
                if (error == Constants.INTERNET_UNAVAILABLE) {
                    try {

                        val msg: Message = Message()
                        msg.arg1 = -1
                        handler.sendMessage(msg)

                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()

                    }

                }
                srl.isRefreshing = false

            }

        })
    }

    /**
     * Item clicks from LeadListAdapter are ignored.
     */
    override fun ClickItem(linearLayout: LinearLayout, pos: Int, leadStatusItem: LeadStatusItem) {


    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment AllLeadsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                AllLeadsFragment().apply {
                    // The keys "param1" and "param2" must match the ones onCreate reads back.
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits LeadOptionEvent delivery to
        // the time the fragment is visible.
        EventBus.getDefault().register(this)

    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Delivered on the main thread so the bottom sheet state can be changed directly. It uses the
     * same collapse/expand toggle as the settings button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LeadOptionEvent) {
        if (mBottomSheetBehavior.state == 4) {
            mBottomSheetBehavior.state = 3
        } else {
            mBottomSheetBehavior.state = 4
        }
    }

}
