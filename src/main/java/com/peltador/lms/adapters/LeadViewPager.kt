package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltador.lms.fragments.leads.AllLeadsFragment
import com.peltador.lms.fragments.leads.OverviewFragment

/**
 * Two fixed tabs: index 0 is the overview, and any other index is the lead list. getCount keeps it
 * to exactly 2.
 */
class LeadViewPager(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(index: Int): Fragment {

        return if (index == 0) {
            OverviewFragment.newInstance(OVERVIEW, "")
        } else AllLeadsFragment.newInstance(LEAD_DATA, "")
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            OVERVIEW
        } else LEAD_DATA
    }

    companion object {
        /**
         * The tab titles are also passed to each fragment's newInstance.
         */
        const val OVERVIEW = "OVERVIEW"
        const val LEAD_DATA = "LEAD DATA"
    }

    override fun getCount(): Int {
        return 2
    }
}
