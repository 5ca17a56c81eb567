/*
 * Supplies a four-tab pager of ChildOverViewFragment pages for the FTD, MTD, LMTD and 3 MONTHS
 * periods. Each page shows three figures, taken from the three fields that share its period
 * suffix. The caller sets these twelve fields. getItem reads them only when it builds a page, so
 * values set after a page exists do not reach that page.
 */
package com.peltador.lms.adapters

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.peltador.lms.fragments.leads.ChildOverViewFragment

class OverViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    companion object {
        const val FTD = "FTD"
        const val MTD = "MTD"
        const val LMTD = "LMTD"
        const val MONTHS = "3 MONTHS"
    }

    /**
     * Each value is passed on as text, so a null field reaches the page as "null".
     */
    var imddealsftd: Long? = 0
    var sudcasesftd: Long? = 0
    var sudamountftd: Long? = 0

    var imddealsMtd: Long? = 0
    var sudcasesMtd: Long? = 0
    var sudamountMtd: Long? = 0

    var imddealsLmtd: Long? = 0
    var sudcasesLmtd: Long? = 0
    var sudamountLmtd: Long? = 0

    var imddealstotal: Long? = 0
    var sudcasestotal: Long? = 0
    var sudamounttotal: Long? = 0

    override fun getItem(position: Int): Fragment {
        Log.e(
            "data",
            "  ->  $imddealsftd $sudcasesftd  $sudamountftd  $imddealsMtd  $sudcasesMtd  $sudamountMtd  $imddealsLmtd " +
                    " $sudcasesLmtd  $sudamountLmtd  $imddealstotal  $sudcasestotal  $sudamounttotal"
        )
        return if (position == 0) {
            ChildOverViewFragment.newInstance(
                imddealsftd.toString(), sudcasesftd.toString(),
                sudamountftd.toString()
            )
        } else if (position == 1) {
            ChildOverViewFragment.newInstance(
                imddealsMtd.toString(), sudcasesMtd.toString(),
                sudamountMtd.toString()
            )
        } else if (position == 2) {
            ChildOverViewFragment.newInstance(
                imddealsLmtd.toString(), sudcasesLmtd.toString(),
                sudamountLmtd.toString()
            )
        } else {
            ChildOverViewFragment.newInstance(
                imddealstotal.toString(), sudcasestotal.toString(),
                sudamounttotal.toString()
            )
        }
    }

    /**
     * Titles follow the same position order as getItem, so tab labels line up with their figures.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            FTD
        else if (position == 1)
            MTD
        else if (position == 2)
            LMTD
        else
            MONTHS
    }

    override fun getCount(): Int {
        return 4
    }

}
