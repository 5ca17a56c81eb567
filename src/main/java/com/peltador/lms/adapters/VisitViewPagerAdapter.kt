/*
 * Supplies the eleven tabs of the visit screen. Each tab index maps to a fragment and to a
 * matching title. The same title constant is passed as the first argument to the fragment factory,
 * so VistListFragment can serve the customer, builder, lead provider and DSA tabs, and the
 * constant tells it which list to show. getItem and getPageTitle must keep the same index order,
 * or tabs would open under the wrong title.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peltador.lms.fragments.visit.BranchListFragment
import com.peltador.lms.fragments.visit.MitraVisitFragment
import com.peltador.lms.fragments.visit.OverviewVisitFragment
import com.peltador.lms.fragments.visit.TownListFragment
import com.peltador.lms.fragments.visit.VistListFragment
import com.peltador.lms.fragments.visit.csc.CSCFragment
import com.peltador.lms.fragments.visit.csc.CSCOfficialFragment
import com.peltador.lms.fragments.visit.emitra.EMitraFragment

class VisitViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    companion object {
        /**
         * These strings are the tab titles and also the type key passed to each fragment, so
         * changing one changes both.
         */
        const val OVERVIEW = "HOME"
        const val CUSTOMER_VISIT = "CUSTOMER"
        const val BRANCH_VISIT = "BRANCH"
        const val BULIDER_VISIT = "BUILDER"
        const val LEAD_PROVIDER = "LEAD PROVIDER"
        const val DSA = "DSA"
        const val MITRA_VISIT = "MITRA"
        const val E_MITRA_VISIT = "E-MITRA"
        const val CSC_VISIT = "CSC"
        const val CSC_OFFICIAL = "CSC OFFICE"
        const val TOWN_VISIT = "TOWN"
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for that index exists yet, so it
     * builds a new instance each time rather than caching one.
     */
    override fun getItem(index: Int): Fragment {
        return when (index) {
            0 -> OverviewVisitFragment.newInstance(OVERVIEW, "")

            1 -> VistListFragment.newInstance(CUSTOMER_VISIT, "")

            2 -> BranchListFragment.newInstance(BRANCH_VISIT, "")

            3 -> VistListFragment.newInstance(BULIDER_VISIT, "")

            4 -> VistListFragment.newInstance(LEAD_PROVIDER, "")

            5 -> TownListFragment.newInstance(TOWN_VISIT, "")

           6 -> MitraVisitFragment.newInstance(MITRA_VISIT, "")

           7 -> EMitraFragment.newInstance(E_MITRA_VISIT, "")

           8 -> CSCFragment.newInstance(CSC_VISIT, "")
            9 -> CSCOfficialFragment.newInstance(CSC_OFFICIAL, "")

            // Index 10 is the last one that getCount allows. The else branch gives the same DSA
            // list for any index outside 0 to 10.
            10 -> VistListFragment.newInstance(DSA, "")


            else -> VistListFragment.newInstance(DSA, "")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> OVERVIEW
            1 -> CUSTOMER_VISIT
            2 -> BRANCH_VISIT
            3 -> BULIDER_VISIT
            4 -> LEAD_PROVIDER
            5 -> TOWN_VISIT
            6 -> MITRA_VISIT
            7 -> E_MITRA_VISIT
            8 -> CSC_VISIT
            9 -> CSC_OFFICIAL
            else -> DSA
        }
    }

    /**
     * Must match the highest index handled above plus one: indexes 0 through 10 give 11 tabs.
     */
    override fun getCount(): Int = 11

}
