/*
 * Paging adapter whose page count is the tabcount given to its constructor. Positions 0 and 1 each
 * get a new MainLoan_LeadsList on every getItem call, titled from the fixed two-entry Titles
 * array. As a FragmentStatePagerAdapter, it lets the pager destroy page fragments and recreate
 * them through getItem.
 */
package com.peltador.lms.fragments.LoanLeads

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class Pager(fm: FragmentManager?, var tabcount: Int, var ctx: Context) : FragmentStatePagerAdapter(
    fm!!
) {
    private val Titles = arrayOf("Discover Events", "My Events")
    override fun getCount(): Int {
        return tabcount
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Titles[position]
    }

    override fun getItem(position: Int): Fragment {
        var Fragment: Fragment? = null
        when (position) {
            0 -> Fragment = MainLoan_LeadsList()
            1 -> Fragment = MainLoan_LeadsList()
        }
        return Fragment!!
    }
}
