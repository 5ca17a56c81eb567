/*
 * Supplies the fragment's activity on demand through requireActivity, which throws if the fragment
 * is not attached.
 */
package com.peltador.lms.fragments.PdAutomation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
