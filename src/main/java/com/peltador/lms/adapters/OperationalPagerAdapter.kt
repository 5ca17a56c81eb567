/*
 * Supplies a two-tab pager of OperationalHealthListFragment pages, one for ASSIGNED and one for
 * COMPLETE. Each tab title adds the count from list at the same index.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.peltador.lms.fragments.OperationalHealth.OperationalHealthListFragment

class OperationalPagerAdapter(fm: FragmentManager, var list: Array<Int>) :
    FragmentPagerAdapter(fm) {

    companion object {
        const val ASSIGNED = "ASSIGNED"
        const val COMPLETE = "COMPLETE"
    }

    /**
     * Position 0 is the assigned page; every other position gets the complete page.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            OperationalHealthListFragment.newInstance(ASSIGNED, "")
        } else {
            OperationalHealthListFragment.newInstance(COMPLETE, "")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The list needs at least two entries; e.g. [3, 5] gives the titles "ASSIGNED (3)" and
        // "COMPLETE (5)".
        val cnt = list[position]
        return if (position == 0) {
            "$ASSIGNED ($cnt)"
        } else {
            "$COMPLETE ($cnt)"
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
