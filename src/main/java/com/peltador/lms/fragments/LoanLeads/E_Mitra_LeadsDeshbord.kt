/*
 * Shows a tab strip over a pager holding one page, an E_Mitra_List titled "E-Mitra list", and
 * installs its own toolbar titled "E-Mitra" as the host activity's action bar. onCreateView
 * inflates the layout, fills the pager through setupViewPager, then links the TabLayout so the
 * tabs come from the adapter's titles. The nested Adapter keeps pages and titles in two parallel
 * lists indexed by page position. The host must be a MainActivity.
 */
package com.peltador.lms.fragments.LoanLeads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.google.android.material.tabs.TabLayout

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class E_Mitra_LeadsDeshbord : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in options-menu callbacks.
        setHasOptionsMenu(true)
        // With no arguments bundle both parameters stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_mitra__leads_deshbord, container, false)
        val viewPager = rootView.findViewById<View>(R.id.Home_Page_View) as ViewPager
        setupViewPager(viewPager)
        val tabLayout = rootView.findViewById<View>(R.id.Home_tabs) as TabLayout
        val toolbar = rootView.findViewById<View>(R.id.Lead_toolbar) as Toolbar
        toolbar.title = "E-Mitra"
        // Runs after the adapter is set, so one tab is built for each page using getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
        // Throws a cast exception if the fragment sits in any other activity type, or if it is
        // detached.
        val activity = activity as MainActivity
        activity.setSupportActionBar(toolbar)
        setHasOptionsMenu(true)
        return rootView
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // The child fragment manager makes the pages nested fragments owned by this fragment, not
        // by the activity.
        val adapter = Adapter(childFragmentManager)
        adapter.addFragment(E_Mitra_List(), "E-Mitra list")
        viewPager.adapter = adapter
        requireActivity().supportFragmentManager.beginTransaction()
    }

    /**
     * Throws a NullPointerException if no FragmentManager is passed in.
     */
    internal class Adapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        /**
         * addFragment appends to both lists together, so index i in each refers to the same page;
         * positions at or past getCount throw IndexOutOfBoundsException.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Pages are added before the adapter is attached to the pager, as setupViewPager does;
         * nothing here tells the pager about pages added afterwards.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Puts the parameters in the arguments bundle, which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            E_Mitra_LeadsDeshbord().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
