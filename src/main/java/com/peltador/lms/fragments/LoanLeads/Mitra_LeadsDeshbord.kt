/*
 * Builds a two-tab screen with "Leads" (a MainLoan_LeadsList) and "Mitra" (a Mitra_List) in a
 * ViewPager linked to a TabLayout. Its own toolbar, titled "Mitra ", is installed as the host
 * activity's action bar, which requires the host to be a MainActivity. newInstance packs param1
 * and param2 into the arguments, and onCreate reads them back under the same keys.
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
import java.util.ArrayList

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [Mitra_LeadsDeshbord.newInstance] factory method to
 * create an instance of this fragment.
 */
class Mitra_LeadsDeshbord : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rootView : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the options menu; onCreateView repeats the same call.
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
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mitra__leads_deshbord, container, false)
        // setupViewPager is called before the tabs are linked, so the TabLayout reads page titles
        // from an adapter that is already filled.
        val viewPager = rootView.findViewById<View>(R.id.Home_Page_View) as ViewPager
        setupViewPager(viewPager)

        val tabLayout = rootView.findViewById<View>(R.id.Home_tabs) as TabLayout
        // The toolbar is passed to setSupportActionBar after a cast of the host to MainActivity;
        // any other host makes that cast throw ClassCastException.
        val toolbar = rootView.findViewById<View>(R.id.Lead_toolbar) as Toolbar
        toolbar.title = "Mitra "
        tabLayout.setupWithViewPager(viewPager)
        (activity as MainActivity).setSupportActionBar(toolbar)


        setHasOptionsMenu(true)

        return rootView
    }

    /**
     * Each call creates new page fragments: position 0 is the leads list and position 1 is the
     * Mitra list. They are registered with childFragmentManager so they stay nested under this
     * fragment.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = Adapter(childFragmentManager)
        adapter.addFragment(MainLoan_LeadsList(), "Leads")
        adapter.addFragment(Mitra_List(), "Mitra")
        viewPager.adapter = adapter


        requireActivity().supportFragmentManager.beginTransaction()
    }

    /**
     * Uses the same parallel-list scheme as the leads list adapter: page i and title i share an
     * index, and insertion order is tab order.
     */
    class Adapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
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

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment Mitra_LeadsDeshbord.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            Mitra_LeadsDeshbord().apply {
                // Uses the ARG_PARAM1 and ARG_PARAM2 keys that onCreate reads from.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
