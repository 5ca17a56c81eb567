/*
 * Supplies the four tabs of the partial disbursement screen: a dashboard first, then three list
 * fragments created with the INITIATED, ASSIGNED and COMPLETE keys. Tab titles append counts taken
 * from the list array, indexed by tab position.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.peltador.lms.fragments.PdAutomation.DashBoardPD
import com.peltador.lms.fragments.PdAutomation.PartDisbursementListFragment

/**
 * list holds one count per tab; getPageTitle reads list[position] before choosing a title, so it
 * needs at least four entries even though tab 0 ignores its value.
 */
class PartialPagerAdapter(fm: FragmentManager, var list: Array<Int>) :
    FragmentPagerAdapter(fm) {

    override fun getItem(p0: Int): Fragment {
        when (p0) {
            0 -> {

                return DashBoardPD.newInstance(DASHBOARD, "")
            }
            1 -> {
                return PartDisbursementListFragment.newInstance(INITIATED, "")
            }
            2 -> {
                return PartDisbursementListFragment.newInstance(ASSIGNED, "")
            }
            else -> {
                return PartDisbursementListFragment.newInstance(COMPLETE, "")
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {

        val intValue = list[position]
        when (position) {
            0 -> {
                return "DASHBOARD"
            }
            1 -> {
                return "INITIATED (" + intValue + ")"
            }
            2 -> {
                return "ASSIGNED (" + intValue + ")"
            }
            else -> {
                return "COMPLETE (" + intValue + ")"
            }
        }


    }

    override fun getCount(): Int {
        return 4
    }

    /**
     * Keys passed as the first argument to newInstance.
     */
    companion object {
        const val INITIATED = "INITIATED"
        const val DASHBOARD = "DASHBOARD"
        const val ASSIGNED = "ASSIGNED"
        const val COMPLETE = "COMPLETE"
    }


}
