/*
 * Hosts three lead-list tabs in a ViewPager, plus a selection bar whose delete icon refreshes all
 * three tabs. onCreateView inflates the layout, builds the pager through setupViewPager, links the
 * TabLayout to it and starts the selection bar hidden. The pager, the three child fragments and
 * the selection bar views live in the companion object, so they are shared statically and each new
 * view creation overwrites them. Delete_drop_PostExecute reads the child fragments that
 * setupViewPager assigned, so it needs setupViewPager to have run first.
 */
package com.peltador.lms.fragments.LoanLeads

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.R
import com.peltador.lms.utilities.Constants
import com.google.android.material.tabs.TabLayout

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * A simple [Fragment] subclass.
 */
class MainLoan_LeadsList : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var rView: View
    lateinit var loan_fragment : MainLoan_LeadsList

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
        // Inflate the layout for this fragment
        rView= inflater.inflate(R.layout.fragment_main_loan__leads_list, container, false)

       loan_fragment = this


        var tabLayout = rView.findViewById<TabLayout>(R.id.tab_layout)
         // Stored in the companion object, so this assignment replaces any pager kept from an
         // earlier instance.
         viewPager = rView.findViewById(R.id.View_Pager) as ViewPager
        viewPager.setOffscreenPageLimit(0);
        if (viewPager != null) {
            setupViewPager(viewPager)
        }
        tabLayout.setupWithViewPager(viewPager)
        // The selection bar and its text and delete views are also stored statically; the bar
        // starts hidden here.
        mLayout = rView.findViewById<LinearLayout>(R.id.on_selection);
        mLayout.visibility=View.GONE
        Mview = rView.findViewById<TextView>(R.id.selectiontext);
        Delete_drop = rView.findViewById<ImageView>(R.id.Delete_drop)
        // A tap first hides the selection bar, then asks each of the three tabs to reload.
        Delete_drop.setOnClickListener {
            mLayout.visibility=View.GONE
            Delete_drop_PostExecute()
        }
        return rView
    }


    /**
     * Logs the current size of Constants.Listtype, then calls refresher on the three child
     * fragments in tab order: active leads, CRM inventory, then current release inventory.
     */
    fun Delete_drop_PostExecute() {
        Log.e("sizeafterdelete",""+Constants.Listtype.size)
        if(earnManyfragment!=null){
            earnManyfragment.refresher()
        }
        if(pastleadsfragment!=null){
            pastleadsfragment.refresher()
        }
        if(currentRelease_fragment!=null){
            currentRelease_fragment.refresher()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title="Home Loan"
    }

    /**
     * Creates fresh child fragments and gives each a "type" argument of "1", "2" or "3", matching
     * its tab position 0, 1 or 2. The adapter is built on childFragmentManager, so the pages are
     * nested under this fragment.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        var adapter = Adapter(childFragmentManager);
        earnManyfragment= EarnMany_Leads_Main_Fragment()
        pastleadsfragment= Past_Leads_Main_Fragment()
        currentRelease_fragment= Current_Release_Leads_Main_Fragment()

        val mBundle = Bundle()
        mBundle.putString("type","1")
        earnManyfragment.arguments=mBundle
        val mBundle1 = Bundle()
        mBundle1.putString("type","2")
        pastleadsfragment.arguments=mBundle1
        val mBundle2 = Bundle()
        mBundle2.putString("type","3")
        currentRelease_fragment.arguments=mBundle2
        adapter.addFragment(earnManyfragment, tittle1)
        adapter.addFragment(pastleadsfragment, tittle2)
        adapter.addFragment(currentRelease_fragment, tittle3)

        viewPager.adapter = adapter;
        activity?.supportFragmentManager?.beginTransaction()?.commit()
    }
    /**
     * Keeps pages and titles in two parallel lists, where index i in both lists is page i. getItem
     * returns the stored instance rather than building a new one.
     */
    internal class Adapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> =
            ArrayList()
        private val mFragmentTitleList: MutableList<String> =
            ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Appends to both lists together so that they stay the same length; the order of calls
         * sets the tab order.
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
     * These fields are static, so every instance of the fragment reads and writes the same values,
     * and the last one set wins.
     */
    companion object {
        lateinit var viewPager: ViewPager
        lateinit var currentRelease_fragment :Current_Release_Leads_Main_Fragment
        lateinit var pastleadsfragment : Past_Leads_Main_Fragment
        lateinit var earnManyfragment : EarnMany_Leads_Main_Fragment
        lateinit var Delete_drop : ImageView
        lateinit var mLayout : LinearLayout
        lateinit var Mview: TextView
        /**
         * Tab titles in page order, matching type arguments 1, 2 and 3.
         */
        const val tittle1 = "Active  Leads"
        const val tittle2 = "Inventory (CRM Leads)"
        const val tittle3 ="Inventory (Current Release Leads)"
    }
}
