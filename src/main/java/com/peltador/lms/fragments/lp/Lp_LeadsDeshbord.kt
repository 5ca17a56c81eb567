/*
 * Builds a two-tab lead dashboard. onCreateView inflates the layout, fills a ViewPager through the
 * nested Adapter, links the TabLayout to it and installs the toolbar as the host activity's action
 * bar. The Adapter keeps pages and titles in two parallel lists, so tab order follows the order of
 * the addFragment calls. newInstance stores two strings in the arguments Bundle, and onCreate
 * copies them into fields.
 */
package com.peltador.lms.fragments.lp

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

/**
 * A simple [Fragment] subclass.
 * Use the [Lp_LeadsDeshbord.newInstance] factory method to
 * create an instance of this fragment.
 */
class Lp_LeadsDeshbord : Fragment() {
    /**
     * Copied from arguments in onCreate, and stays null when the fragment was created without a
     * Bundle.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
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

        rootView= inflater.inflate(R.layout.fragment_mitra__leads_deshbord, container, false)
        val viewPager = rootView.findViewById<ViewPager>(R.id.Home_Page_View)!!
        setupViewPager(viewPager)
        val tabLayout = rootView.findViewById<TabLayout>(R.id.Home_tabs)!!
        val toolbar = rootView.findViewById<Toolbar>(R.id.Lead_toolbar)!!
        toolbar.title = "Lead Provider "
        // This must come after setupViewPager, because the tabs are built from the adapter's page
        // count and getPageTitle, which give "Leads" then "LP".
        tabLayout.setupWithViewPager(viewPager)
        (activity as MainActivity).setSupportActionBar(toolbar)
        setHasOptionsMenu(true)

        return rootView

    }
    private fun setupViewPager(viewPager: ViewPager) {

        // Uses childFragmentManager so that the page fragments are nested under this fragment.
        val adapter =Adapter(childFragmentManager)
        adapter.addFragment(LPLoan_LeadsList(),"Leads")
        adapter.addFragment(LP_List(),"LP")
        viewPager.adapter=adapter

        requireActivity().supportFragmentManager
            .beginTransaction()

    }

    class Adapter : FragmentPagerAdapter {

        /**
         * Runs parallel to mFragmentTitleList, so index i holds page i and its title. The two stay
         * aligned only because addFragment appends to both lists.
         */
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        /**
         * The !! throws NullPointerException when the manager passed in is null.
         */
        constructor(manager: FragmentManager?):super(manager!!){}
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

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }


    }
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment Lp_LeadsDeshbord.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Lp_LeadsDeshbord().apply {
                // onCreate reads these keys back into param1 and param2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
