/*
 * Supplies a fixed two-page pager where page 0 holds the ASSIGNED list and page 1 the COMPLETE
 * list, each a PreEmiListFragment, with tab titles showing counts taken from list by position.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.peltador.lms.fragments.PreEmi.PreEmiListFragment

class EmiPagerAdapter(fm: FragmentManager,var list:Array<Int>) : FragmentPagerAdapter(fm) {
    override fun getPageTitle(position: Int): CharSequence {
        // list needs at least two entries: [3,5] gives "ASSIGNED (3)" and "COMPLETE (5)".
        val value=list[position]
        return if(position==0) "$ASSIGNED ($value)" else "$COMPLETE ($value)"
    }
    override fun getItem(position: Int): Fragment {
        return if(position==0) PreEmiListFragment.newInstance(ASSIGNED,"") else PreEmiListFragment.newInstance(
            COMPLETE,"")
    }



    override fun getCount(): Int {
        return 2
    }

    companion object{
        const val ASSIGNED="ASSIGNED"
        const val COMPLETE="COMPLETE"
    }

}
