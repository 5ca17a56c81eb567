/*
 * Shows a lead and deal dashboard. Each time the view is created it fetches an unfiltered summary,
 * writes counts and scaled amounts into the dashboard labels and builds a tabbed pager from the
 * same numbers. While the fragment is started, the parent's filter button reaches it as an
 * EventBus event and opens LeadFilterActivity. The returned filter either reloads the unfiltered
 * summary or is sent to a filtered endpoint whose response fills the same labels. Two dashboard
 * tiles fetch a list with the argument "wip" or "sud" and show it in a dialog. All requests go
 * through NetworkCall.CustomEnqueue with the stored auth token, and the shared progress view pbr
 * is shown before each request and hidden by its handlers.
 */
package com.peltador.lms.fragments.leads

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentOverviewBinding
import com.peltador.lms.activities.LeadFilterActivity
import com.peltador.lms.adapters.OmniSudArrayAdapter
import com.peltador.lms.adapters.OverViewPagerAdapter
import com.peltador.lms.models.DataList
import com.peltador.lms.models.FilterBodyStrings
import com.peltador.lms.models.LeadFilterModels.LeadFilter
import com.peltador.lms.models.LeadFilterModels.OverView
import com.peltador.lms.models.LeadFilterModels.Supwiplist
import com.peltador.lms.models.events.LeadFilterEvent
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call

/**
 * loadFilterData and its response handler cast parentFragment to MainLeadFragment, so the filtered
 * path only works when this fragment is hosted inside one.
 */
class OverviewFragment : Fragment() {

    /**
     * Filled from the arguments Bundle in onCreate; newInstance is the shown way to supply them.
     */
    private var param1: String? = null
    private var param2: String? = null
      /**
       * Assigned in onCreateView and read by every method and network callback below, so none of
       * them may run before the view has been created.
       */
      lateinit var ViewMain: FragmentOverviewBinding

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
        ViewMain = FragmentOverviewBinding.inflate(inflater, container, false)
        // The sud and wip tiles each open a list dialog through separate requests that differ only
        // in their second argument.
        ViewMain.dashboardLayout.clickSud.setOnClickListener { sudloaddata() }
        ViewMain.dashboardLayout.wipClick.setOnClickListener { wiploaddata() }
        // Runs on every view creation, so the unfiltered summary is fetched again whenever the
        // view is rebuilt.
        loadMoreData()
        return ViewMain.root
    }

    /**
     * Fetches the list for "wip" and shows it in a modal dialog built on OmniSudArrayAdapter with
     * the multiline_row layout.
     */
    private fun wiploaddata() {
        ViewMain.pbr.root.visibility = View.VISIBLE

        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call: Call<DataList<Supwiplist>> =
            apiList.getsudwiplist(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "wip"
            )
        // call.request() builds the HTTP request without sending it, so this line only logs the
        // target URL.
        Log.e("request  ", "  ->  " + call.request().url.toUrl())
        NetworkCall<Any>().CustomEnqueue(
            requireActivity() ,
            call,
            object : CustomApiCallback<DataList<Supwiplist>> {
                override fun onResponse(responce: DataList<Supwiplist>) {
                    // Returns early once the fragment is detached, because requireContext below
                    // would throw. In that case pbr is left as it is.
                    if (!isAdded) return
                    ViewMain.pbr.root.visibility = View.GONE

                    // result must be non-null; a missing list throws a NullPointerException inside
                    // the callback.
                    val mArrayAdapter: ArrayAdapter<Supwiplist> = OmniSudArrayAdapter(
                        requireContext(), R.layout.multiline_row, responce.result!!
                    )
                    val builderSingle: AlertDialog.Builder = AlertDialog.Builder(context)

                    // No item listener is passed, so choosing a row does not call back into this
                    // fragment.
                    builderSingle.setAdapter(
                        OmniSudArrayAdapter(
                            requireContext(), R.layout.multiline_row, responce.result!!
                        ), null
                    )
                    // With cancel disabled, back presses and outside taps do nothing; only the
                    // Cancel button dismisses the dialog.
                    builderSingle.setCancelable(false)
                    builderSingle.setNegativeButton("Cancel",
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                    val dialog: AlertDialog = builderSingle.create()
                    dialog.show()
                }

                override fun onFailure(error: String) {
                    // Failure only hides pbr and logs the message; nothing is shown to the user.
                    ViewMain.pbr.root.visibility = View.GONE
                    Log.e("error", "------------>" + error)
                }
            })

    }

    /**
     * Same flow as wiploaddata with "sud" as the list type; builderSingle.show() creates and shows
     * the dialog in one call.
     */
    private fun sudloaddata() {
        ViewMain.pbr.root.visibility = View.VISIBLE

        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call: Call<DataList<Supwiplist>> =
            apiList.getsudwiplist(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "sud"
            )
        Log.e("request  ", "  ->  " + call.request().url.toUrl())
        NetworkCall<Any>().CustomEnqueue(
            requireActivity() ,
            call,
            object : CustomApiCallback<DataList<Supwiplist>> {
                override fun onResponse(responce: DataList<Supwiplist>) {
                    ViewMain.pbr.root.visibility = View.GONE

                    val mArrayAdapter: ArrayAdapter<Supwiplist> = OmniSudArrayAdapter(
                        requireContext(), R.layout.multiline_row, responce.result!!
                    )
                    val builderSingle: AlertDialog.Builder = AlertDialog.Builder(context)

                    builderSingle.setAdapter(
                        OmniSudArrayAdapter(
                            requireContext(), R.layout.multiline_row, responce.result!!
                        ), null
                    )
                    builderSingle.setCancelable(false)
                    builderSingle.setNegativeButton("Cancel",
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                    builderSingle.show()
                }

                override fun onFailure(error: String) {
                    ViewMain.pbr.root.visibility = View.GONE
                    Log.e("error", "------------>" + error)
                }
            })

    }


    /**
     * Loads the unfiltered dashboard, stores the raw response in Stash and fills labels and pager
     * from its deal_perfomance block.
     */
    private fun loadMoreData() {

        try {
            // The dashboard container stays hidden until a response arrives, so stale or empty
            // labels are never shown during the load.
            ViewMain.containerOverview.visibility = View.GONE
            ViewMain.pbr.root.visibility = View.VISIBLE

            val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<LeadFilter> = apiList.getfilterlist(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(
                    Constants.AUTH_TOKEN
                )
            )
            Log.e("request  ", "  ->  " + call?.request()?.url?.toUrl())

            ViewMain.pbr.root.visibility = View.VISIBLE
            NetworkCall<Any>()
                .CustomEnqueue(
                    requireActivity() ,
                    call,
                    object : CustomApiCallback<LeadFilter> {
                        override fun onResponse(dashboardCountResponse: LeadFilter) {
                            Log.e("my", "->>>>>>>>>")
                            ViewMain.containerOverview.visibility = View.VISIBLE

                            ViewMain.pbr.root.visibility = View.GONE
                            // Caches the whole LeadFilter under Constants.LEAD_FILTER on each
                            // successful unfiltered load; the filtered path does not write this
                            // key.
                            Stash.put(Constants.LEAD_FILTER, dashboardCountResponse)


                            // Each pair label reads "count/amount". The count goes to
                            // priceFormatter as text, and the amount is first divided by
                            // 10000000.0. For example, leadftd 12 and leadamountftd 25000000 pass
                            // "12" and "2.5" to the formatter.
                            ViewMain.dashboardLayout.ftdLeads.text =Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.leadftd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.leadamountftd / 10000000.0).toString())
                            ViewMain.dashboardLayout.mtdLeads.text = Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.leadmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.leadamountmtd / 10000000.0).toString())
                            ViewMain.dashboardLayout.lmtdLeads.text =Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.leadlmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.leadamountlmtd / 10000000.0).toString())
                            ViewMain.dashboardLayout.ftdDeals.text = Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.imddealsftd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.dealamountftd / 10000000.0).toString())
                            ViewMain.dashboardLayout.mtdDeals.text =Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.imddealsMtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.dealamountmtd / 10000000.0).toString())
                            ViewMain.dashboardLayout.lmtdDeals.text =
                                Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.imddealsLmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.dealamountlmtd / 10000000.0).toString())
                            // The sud amounts are nullable, and !! throws inside the callback if
                            // the server leaves any of them out.
                            ViewMain.dashboardLayout.ftdDisbursed.text = Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.sudcasesftd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.sudamountftd!! / 10000000.0).toString())
                            ViewMain.dashboardLayout.mtdDisbursed.text =Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.sudcasesMtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.sudamountMtd!! / 10000000.0).toString())
                            ViewMain.dashboardLayout.lmtdDisbursed.text =Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.sudcasesLmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.sudamountLmtd!! / 10000000.0).toString())
                            // Both wirr labels are set here and may be overwritten by the "NaN"
                            // checks further down.
                            ViewMain.dashboardLayout.currentMonthWirr.text= Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.wirrftd.toString())
                            ViewMain.dashboardLayout.lastMonthWirr.text=Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.wirrlmtd.toString())


                            // These totals sit on the same tiles whose clicks open the sud and wip
                            // list dialogs.
                            ViewMain.dashboardLayout.sud.text = Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.sudcases.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.sudamount!! / 10000000.0).toString())

                            ViewMain.dashboardLayout.wip.text=Utility.priceFormatter(dashboardCountResponse.deal_perfomance!!.wip .toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.deal_perfomance!!.wipamount / 10000000.0).toString())


                            // Task counts are shown as plain toString output, without
                            // priceFormatter.
                            ViewMain.dashboardLayout.ftdNirmanTaskCrated.text=dashboardCountResponse.deal_perfomance!!.taskftd .toString()
                            ViewMain.dashboardLayout.mtdNirmanTaskCrated.text=dashboardCountResponse.deal_perfomance!!.taskmtd .toString()
                            ViewMain.dashboardLayout.lmtdNirmanTaskCrated.text=dashboardCountResponse.deal_perfomance!!.tasklmtd .toString()

                            ViewMain.dashboardLayout.ftdTaskCratedFromOtherSource.text=dashboardCountResponse.deal_perfomance!!.othertaskftd .toString()
                            ViewMain.dashboardLayout.mtdTaskCratedFromOtherSource.text=dashboardCountResponse.deal_perfomance!!.othertaskmtd .toString()
                            ViewMain.dashboardLayout.lmtdTaskCratedFromOtherSource.text=dashboardCountResponse.deal_perfomance!!.othertasklmtd .toString()

                            // Runs after the labels were filled, so the literal text "NaN" from
                            // the server is replaced by "0" rather than passed through the
                            // formatter.
                            if(dashboardCountResponse.deal_perfomance!!.wirrftd=="NaN"){
                                ViewMain.dashboardLayout.currentMonthWirr.text= "0";
                            }
                            if(dashboardCountResponse.deal_perfomance!!.wirrlmtd=="NaN"){
                                ViewMain.dashboardLayout.lastMonthWirr.text="0";
                            }
                            // deal_perfomance is an OverView, the same type the filtered endpoint
                            // returns, so both paths build the pager the same way.
                            setupViewPager(dashboardCountResponse.deal_perfomance!!)
                        }

                        override fun onFailure(error: String) {
                            // On failure, containerOverview stays hidden because only the success
                            // handler makes it visible again.
                            ViewMain.pbr.root.visibility = View.GONE
                            Log.e("error", "------------>" + error)
                        }
                    })


        } catch (ex: Exception) {
            // Catches exceptions thrown while the request is built and enqueued; they are recorded
            // in Crashlytics and logged instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e("ex", "  - > " + ex)
        }

    }
    /**
     * Requests dashboard numbers for the chosen filter and writes them into the same labels and
     * pager used by loadMoreData.
     */
    private fun loadFilterData(list: FilterBodyStrings) {

        try {

            // If the parent is not a MainLeadFragment, the cast throws before any request is made,
            // and the catch below records the exception.
            var parentViewMain = (parentFragment as MainLeadFragment).ViewMain!!
            // settings2 on the parent stays hidden while the filtered request runs; both the
            // success and failure handlers make it visible again.
            parentViewMain.settings2.visibility=View.GONE
            ViewMain.pbr.root.visibility = View.VISIBLE

            val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<OverView> = apiList.getdealdata(list,Constants.AUTH_TOKEN_PREFIX+Stash.getString(Constants.AUTH_TOKEN))

            Log.e("request  ", "  ->  " + call?.request()?.url?.toUrl())

            ViewMain.pbr.root.visibility = View.VISIBLE

            // Logs the filter object serialised by Gson, which shows what was passed to
            // getdealdata.
            Log.e("request body",Gson().toJson(list))

            NetworkCall<Any>().CustomEnqueue(activity!! , call,object: CustomApiCallback<OverView>{
                // This handler does not touch containerOverview or Stash; it only updates labels,
                // the wirr values and the pager.
                override fun onResponse(dashboardCountResponse:OverView) {
                    (parentFragment as MainLeadFragment).ViewMain!!.settings2.visibility=View.VISIBLE
                    ViewMain.pbr.root.visibility = View.GONE



                    // The field values come straight from OverView, with the same count/amount
                    // format and the 10000000.0 divisor as the unfiltered path.
                    ViewMain.dashboardLayout.ftdLeads.text =Utility.priceFormatter(dashboardCountResponse.leadftd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.leadamountftd / 10000000.0).toString())
                    ViewMain.dashboardLayout.mtdLeads.text = Utility.priceFormatter(dashboardCountResponse.leadmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.leadamountmtd / 10000000.0).toString())
                    ViewMain.dashboardLayout.lmtdLeads.text =Utility.priceFormatter(dashboardCountResponse.leadlmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.leadamountlmtd / 10000000.0).toString())
                    ViewMain.dashboardLayout.ftdDeals.text = Utility.priceFormatter(dashboardCountResponse.imddealsftd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.dealamountftd / 10000000.0).toString())
                    ViewMain.dashboardLayout.mtdDeals.text =Utility.priceFormatter(dashboardCountResponse.imddealsMtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.dealamountmtd / 10000000.0).toString())
                    ViewMain.dashboardLayout.lmtdDeals.text =
                        Utility.priceFormatter(dashboardCountResponse.imddealsLmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.dealamountlmtd / 10000000.0).toString())
                    ViewMain.dashboardLayout.ftdDisbursed.text = Utility.priceFormatter(dashboardCountResponse.sudcasesftd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.sudamountftd!! / 10000000.0).toString())
                    ViewMain.dashboardLayout.mtdDisbursed.text =Utility.priceFormatter(dashboardCountResponse.sudcasesMtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.sudamountMtd!! / 10000000.0).toString())
                    ViewMain.dashboardLayout.lmtdDisbursed.text =Utility.priceFormatter(dashboardCountResponse.sudcasesLmtd.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.sudamountLmtd!! / 10000000.0).toString())
                    ViewMain.dashboardLayout.currentMonthWirr.text= Utility.priceFormatter(dashboardCountResponse.wirrftd.toString())
                    ViewMain.dashboardLayout.lastMonthWirr.text=Utility.priceFormatter(dashboardCountResponse.wirrlmtd.toString())


                    ViewMain.dashboardLayout.sud.text = Utility.priceFormatter(dashboardCountResponse.sudcases.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.sudamount!! / 10000000.0).toString())

                    ViewMain.dashboardLayout.wip.text=Utility.priceFormatter(dashboardCountResponse.wip.toString()) + "/" + Utility.priceFormatter((dashboardCountResponse.wipamount / 10000000.0).toString())


                    ViewMain.dashboardLayout.ftdNirmanTaskCrated.text=dashboardCountResponse.taskftd .toString()
                    ViewMain.dashboardLayout.mtdNirmanTaskCrated.text=dashboardCountResponse.taskmtd .toString()
                    ViewMain.dashboardLayout.lmtdNirmanTaskCrated.text=dashboardCountResponse.tasklmtd .toString()

                    ViewMain.dashboardLayout.ftdTaskCratedFromOtherSource.text=dashboardCountResponse.othertaskftd .toString()
                    ViewMain.dashboardLayout.mtdTaskCratedFromOtherSource.text=dashboardCountResponse.othertaskmtd .toString()
                    ViewMain.dashboardLayout.lmtdTaskCratedFromOtherSource.text=dashboardCountResponse.othertasklmtd .toString()

                    // Applied after the labels were set, as in loadMoreData, so "NaN" ends up
                    // shown as "0".
                    if(dashboardCountResponse.wirrftd=="NaN"){
                        ViewMain.dashboardLayout.currentMonthWirr.text= "0";
                    }
                    if(dashboardCountResponse.wirrlmtd=="NaN"){
                        ViewMain.dashboardLayout.lastMonthWirr.text="0";
                    }
                    // Replaces the pager adapter so the tabs reflect the filtered numbers.
                    setupViewPager(dashboardCountResponse)

                    Log.e("overview","filter data implemented")
                }

                // On failure settings2 is made visible again, so the filter can be reopened after
                // a failed filtered request.
                override fun onFailure(error: String) {
                    (parentFragment as? MainLeadFragment)?.ViewMain?.settings2?.visibility = View.VISIBLE
                    ViewMain.pbr.root.visibility = View.GONE
                    Log.e("error", "------------>" + error)
                }
            })
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Log.e("ex", "  - > " + ex)
        }

    }

    /**
     * Shows the FTD/MTD/LMTD/3-month deal pages (OverViewPagerAdapter) for the given numbers.
     */
    private fun setupViewPager(overView: OverView) {
        // A new adapter backed by childFragmentManager is created on every call and takes the
        // place of the previous one.
        val adapter = OverViewPagerAdapter(childFragmentManager)
        // The pager only receives the deal, case and amount fields copied here; the lead and task
        // numbers appear only in the dashboard labels.
        adapter.imddealsftd = overView.imddealsftd
        adapter.sudcasesftd = overView.sudcasesftd
        adapter.sudamountftd = overView.sudamountftd
        adapter.imddealsMtd = overView.imddealsMtd
        adapter.sudcasesMtd = overView.sudcasesMtd
        adapter.sudamountMtd = overView.sudamountMtd
        adapter.imddealsLmtd = overView.imddealsLmtd
        adapter.sudcasesLmtd = overView.sudcasesLmtd
        adapter.sudamountLmtd = overView.sudamountLmtd
        adapter.imddealstotal = overView.imddealstotal
        adapter.sudcasestotal = overView.sudcasestotal
        adapter.sudamounttotal = overView.sudamounttotal
        ViewMain.overviewpager.adapter = adapter
        ViewMain.overviewpager.setOffscreenPageLimit(0)
        // Rebuilds the tabs from the adapter's page titles, so this call must come after the
        // adapter has been set.
        ViewMain.tabsOverview.setupWithViewPager(ViewMain.overviewpager)
    }


    /**
     * The parent's filter button posts LeadFilterEvent(false); that opens the filter screen, whose
     * result comes back under request 191.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: LeadFilterEvent) {
        // Events with btnsort true are ignored here; only false opens the filter screen.
        if (!event.btnsort) {
            startActivityForResult(Intent(requireContext(), LeadFilterActivity::class.java), 191)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        // Make sure the request was successful

        Log.e("api call", "is done here" + resultCode + "   " + requestCode)

        // A cancelled filter screen or any non-OK result leaves the current dashboard unchanged.
        if (resultCode == RESULT_OK) {

            when (requestCode) {

                // filter screen result
                191 -> {

                    Log.e("api call", "is done here" + resultCode + "   " + requestCode)


                        ViewMain.pbr.root.visibility = View.VISIBLE


                        // The result Intent must carry a Serializable FilterBodyStrings under
                        // "dataStrings"; a null Intent or a missing extra throws here.
                        var body = data!!.getSerializableExtra("dataStrings") as FilterBodyStrings


                        // An empty selection means no filter, so the unfiltered summary is
                        // reloaded. Any entries send the request through loadFilterData instead.
                        if(body.strings.size==0){
                            Log.e("overview","default data called")
                            loadMoreData()
                        }
                        else {
                            Log.e("overview","default data called")
                            loadFilterData(body)
                        }



                }
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps each registration paired,
        // because EventBus throws when a subscriber is registered twice. Events posted while the
        // fragment is stopped are not delivered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates the fragment with both values stored in its arguments, so they survive
         * recreation and are read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OverviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
