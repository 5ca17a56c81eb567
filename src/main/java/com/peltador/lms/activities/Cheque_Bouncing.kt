/*
 * Shows the cheque bouncing work list as three tabs, Assigned, PTP and Complete, in a ViewPager,
 * with each tab title carrying a count. onCreateView builds the pager with the counts held in
 * fields, which are zero on first creation. Each onStart then asks the API for the counts through
 * NetworkCall. When the call succeeds, the callback saves the counts and rebuilds the adapter so
 * the titles update. The callback uses viewPager, so onCreateView must run before any fetch
 * returns, and the host activity must be MainActivity.
 */
package com.peltador.lms.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.ChequeBouncing.Cheque_Assigned
import com.peltador.lms.fragments.ChequeBouncing.Cheque_Complete
import com.peltador.lms.fragments.ChequeBouncing.Cheque_Ptp
import com.peltador.lms.models.ChequeTabCount
import com.peltador.lms.models.Data
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.tabs.TabLayout
import retrofit2.Call

/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class Cheque_Bouncing : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    lateinit var rootView: View

    lateinit var viewPager: ViewPager

    /**
     * Counts shown in the tab titles; they stay 0 until the first successful count response.
     */
    private var Assigned: Int = 0
    private var PTP: Int = 0
    private var Complete: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.activity_cheque__bouncing, container, false)

        // viewPager must be set here, because the fetch started in onStart ends in a callback that
        // passes it to setupViewPager.
        viewPager = rootView.findViewById<ViewPager>(R.id.Cheque_Page_View)!!

        // On first creation this gives the titles "Assigned (0)", "PTP (0)" and "Complete (0)".
        setupViewPager(viewPager, Assigned, PTP, Complete)

        val tabLayout = rootView.findViewById<TabLayout>(R.id.Cheque_tabs)!!

        val toolbar = rootView.findViewById<Toolbar>(R.id.Cheque_toolbar)!!
        toolbar.title = "Cheque Bouncing "



        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

        // This cast throws ClassCastException if the fragment is hosted by any other activity.
        val mainActivity: MainActivity = activity as MainActivity
        mainActivity.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)


        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the counts are fetched again each time the fragment comes back
        // to the foreground.
        FatchCount()

    }

    /**
     * Builds a new Adapter on each call and adds the pages in a fixed order, so pages 0, 1 and 2
     * are Assigned, PTP and Complete. For example, a=3, p=1, c=0 gives "Assigned (3)", "PTP (1)"
     * and "Complete (0)".
     */
    private fun setupViewPager(viewPager: ViewPager, a: Int, p: Int, c: Int) {
        val adapter: Adapter? = Adapter(childFragmentManager)
        adapter!!.addFragment(Cheque_Assigned(), "Assigned (" + a + ")")
        adapter.addFragment(Cheque_Ptp(), "PTP (" + p + ")")
        adapter.addFragment(Cheque_Complete(), "Complete ($c)")
        viewPager.adapter = adapter
    }

    /**
     * The two lists run in parallel, so index i in each describes page i; addFragment keeps them
     * the same length. A null manager throws at manager!!.
     */
    class Adapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * A position at or past getCount throws IndexOutOfBoundsException.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)

        }


    }


    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Cheque_Bouncing().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)

                }
            }
    }

    // Fetch tab count from API

    fun FatchCount() {

        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)

        try {
            // The auth header is the constant prefix followed by the token stored in Stash.
            val call: Call<Data<ChequeTabCount>>? = apiService.fetchChequeCount(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "cnt"
            )

            // If call is null, call!! throws, and the catch below logs the error so no request is
            // sent.
            Log.e("resultMaster", "-> " + call!!.request().url.toUrl().toString() + "   ")
            val networkCall: NetworkCall<Data<ChequeTabCount>> = NetworkCall<Data<ChequeTabCount>>()
            // The request runs asynchronously, and its result is delivered to ApiResponse.
            networkCall.CustomEnqueue(requireActivity(), call, ApiResponse)


        } catch (e: java.lang.Exception) {
            Log.e("exception", ")-->" + e.message)

        }
    }


    private val ApiResponse = object :
        CustomApiCallback<Data<ChequeTabCount>> {
        public override fun onResponse(response: Data<ChequeTabCount>) {

            try {
                // Any other response code is ignored, so the tabs keep their current counts.
                if (response.code == Constants.RESPONSE_SUCCESS) {

                    val mTabCountList = response.result
                    // A null result throws here, and the catch logs it before any field changes.
                    Assigned = mTabCountList!!.assigned
                    PTP = mTabCountList.ptp
                    Complete = mTabCountList.complete

                    // Rebuilds the adapter so the tab titles show the new counts.
                    setupViewPager(viewPager, Assigned, PTP, Complete)
                }
            } catch (exc: Exception) {
                Log.e("exc", "->" + exc.localizedMessage)
            }
        }

        public override fun onFailure(error: String) {
            // A failure is only logged, and the tabs keep their previous counts.
            Log.e("onFailure", "-->  $error")
        }
    }

}
