/*
 * Shows a three-page ViewPager with matching tabs for RO incentives and logs a Firebase Analytics
 * event when a tab is selected. onCreateView warns with a toast if there is no network, wires the
 * back button and then calls setupViewPager. The fragment also implements
 * ViewPager.OnPageChangeListener: its methods log scroll and selection changes, and onPageSelected
 * stores the position in pageSelected.
 */
package com.peltador.lms.fragments.roincentive

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.peltador.lms.aavaslms.databinding.FragmentRoIncentiveBinding
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [RoIncentiveFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RoIncentiveFragment : Fragment(), ViewPager.OnPageChangeListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Last position passed to onPageSelected; starts at the first page.
     */
    var pageSelected = 0
    lateinit var ViewMain: FragmentRoIncentiveBinding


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
    ): View {
        ViewMain = FragmentRoIncentiveBinding.inflate(inflater, container, false)
        // The network check only warns; the pager is still built either way.
        if(!Utility.isNetworkAvailable(requireContext())){
            Toast.makeText(context, Constants.INTERNET_UNAVAILABLE, Toast.LENGTH_LONG).show()
        }

        ViewMain.backbutton.setOnClickListener{
            requireActivity().onBackPressed()
        }
        setupViewPager()
        return ViewMain.root
    }

    private fun setupViewPager() {

        // Built on childFragmentManager so the page fragments belong to this fragment rather than
        // to the host activity.
        val adapter = RoincentivePagerAdapter(
            childFragmentManager,
            arrayOf(0, 0, 0)
            )
        ViewMain.containerRoIncentive.adapter = adapter
        // A limit of 3 keeps up to three pages on each side of the current one, so with three
        // pages every page stays alive once it has been created.
        ViewMain.containerRoIncentive.offscreenPageLimit=3
        // Builds the tabs from the adapter and keeps tab and page selection in sync in both
        // directions.
        ViewMain.RoIncentiveTabsMain.setupWithViewPager(ViewMain.containerRoIncentive)
        ViewMain.RoIncentiveTabsMain.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                var eventName = ""
                // Maps tab positions to event names; for example, selecting the third tab
                // (position 2) logs "ro_incentive_pending". Any other position leaves the name
                // empty.
                when (tab.position) {
                    0 -> eventName = "ro_incentive_incentive"
                    1 -> eventName = "ro_incentive_payment"
                    2 -> eventName = "ro_incentive_pending"
                }
                val analytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
                analytics.logEvent(eventName, null)
                Log.d("firebase analytics", "event saved: $eventName")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onPageScrollStateChanged(state: Int) {
        Log.d("firebaseMyTag", "scollState: " + state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        Log.d("firebaseMyTag", "pageScrolled: " + position)
    }

    /**
     * Only records and logs the position; the tab listener above does the analytics logging.
     */
    override fun onPageSelected(position: Int) {
        pageSelected = position
        Log.d("firebaseMyTag", "pageSelected: " + position)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RoIncentiveFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
