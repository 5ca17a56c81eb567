/*
 * Supplies three fixed tabs, each a CollectionListFragment created with its tab index and 0. The
 * tabs are titled ASSIGNED, PTP and COMPLETE, each followed by the count stored in list at the
 * same position.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltador.lms.fragments.Collection.CollectionListFragment

class CollectionPagerAdapter(fm: FragmentManager, var list: Array<Int>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                CollectionListFragment.newInstance(0, 0)
            }
            1 -> {
                CollectionListFragment.newInstance(1, 0)
            }

            2 -> {
                CollectionListFragment.newInstance(2, 0)
            }
            else -> {
                CollectionListFragment.newInstance(2, 0)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // list needs at least three entries because it is indexed by position up to 2. For
        // example, [5, 2, 9] gives "PTP (2)" for position 1.
        val count=list[position]
        return when (position) {
            0 -> {
                "$ASSIGNED ($count)"
            }
            1 -> {
                "$PTP ($count)"
            }
            2 -> {
                "$COMPLETE ($count)"
            }
            else -> {
                "$COMPLETE ($count)"
            }
        }
    }

    companion object {
        const val ASSIGNED = "ASSIGNED"
        const val COMPLETE = "COMPLETE"
        const val PTP = "PTP"
    }

    override fun getCount(): Int {
        return 3
    }
}
