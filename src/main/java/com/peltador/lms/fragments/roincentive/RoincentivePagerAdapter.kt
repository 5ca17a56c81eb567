/*
 * Supplies a fixed three-page fragment pager: getItem maps positions 0, 1 and 2 to
 * IncentiveScreen, PaymentScreen and PendingScreen, each built from its companion key and an empty
 * second argument, and getPageTitle returns the matching tab title.
 */
package com.peltador.lms.fragments.roincentive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class RoincentivePagerAdapter(fm: FragmentManager, var list: Array<Int>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(index: Int): Fragment {

        when (index) {
            0 -> return IncentiveScreen.newInstance(Incentive, "")
            1 -> return PaymentScreen.newInstance(Payment, "")
        }
        // Any index other than 0 or 1 reaches this line, so position 2, and any index outside the
        // three pages, gives the Pending page.
        return PendingScreen.newInstance(Pending, "")
    }

    override fun getPageTitle(position: Int): CharSequence {
        when (list[position]) {
        }
        return when (position) {
            0 -> "Incentive "
            1 -> "Payment "
            else -> "Pending "
        }
    }

    override fun getCount(): Int {
        return 3
    }

    companion object {
        const val Incentive = "Incentive"
        const val Payment = "Payment"
        const val Pending = "Pending"
    }
}
