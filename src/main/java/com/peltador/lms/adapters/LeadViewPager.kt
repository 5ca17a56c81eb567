/*
 * Supplies the lead screen's tab fragments and their titles by index. Each fragment gets its tab's
 * title string as the first argument to newInstance.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltador.lms.fragments.leads.AllLeadsFragment
import com.peltador.lms.fragments.leads.CommitmentFragment
import com.peltador.lms.fragments.leads.OverviewFragment

/**
 * Three fixed tabs: index 0 is the overview, 1 the lead list and 2 today's commitments (the page
 * on which MainLeadFragment shows its first settings button).
 */
class LeadViewPager(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(index: Int): Fragment {

        // Any index other than 0 or 1 falls through to the commitment page. getCount keeps
        // requests within 0 to 2.
        return if (index == 0) {
            OverviewFragment.newInstance(OVERVIEW, "")
        } else if (index == 1) {
            AllLeadsFragment.newInstance(LEAD_DATA, "")
        } else CommitmentFragment.newInstance(COMMITMENT, "")
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            OVERVIEW
        } else if (position == 1) {
            LEAD_DATA
        } else COMMITMENT
    }

    /**
     * Each string serves as a tab title and as the first newInstance argument, so editing one
     * changes both.
     */
    companion object {
        const val OVERVIEW = "OVERVIEW"
        const val LEAD_DATA = "LEAD DATA"
        const val COMMITMENT = "COMMITMENT"
    }

    /**
     * This count must stay in step with the branches in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 3
    }
}
