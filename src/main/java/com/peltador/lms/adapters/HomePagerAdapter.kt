/*
 * Drives a three-tab pager of TaskListFragment pages. The first two tabs are in-progress lists
 * built with 0 and either "tele" or "nirman", and the third is built with 3 and an empty string.
 * Titles and pages match only by position.
 */
package com.peltador.lms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.peltador.lms.fragments.main.TaskListFragment

/**
 * With this behaviour only the visible page is resumed, and the other pages stay started.
 */
class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {



    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                "Tele Caller\nIn Progress"
            }
            1 -> {
                "Nirman\nIn Progress"
            }
            else -> {
                "Completed"
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
           0 -> TaskListFragment.newInstance(0,"tele")
            1 -> {
                TaskListFragment.newInstance(0,"nirman")
            }
            else -> TaskListFragment.newInstance(3, "")
        }
    }




    override fun getCount(): Int {
       return 3
    }


}
