/*
 * Builds the notifications screen: onCreate inflates the layout, fills a pager adapter with three
 * list fragments and gives it to the ViewPager, then links the TabLayout to that pager and routes
 * the toolbar's navigation icon to the back action. The nested Adapter keeps fragments and titles
 * in two parallel lists that the pager reads by position.
 */
package com.peltador.lms.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.Notifications.CommitmentNotify
import com.peltador.lms.fragments.Notifications.Notification_List
import com.peltador.lms.fragments.Notifications.Task_NotificationList
import com.google.android.material.tabs.TabLayout

/**
 * Hosts three notification tabs on one ViewPager; the tab labels come from the adapter's page
 * titles.
 */
class NotificationsActivity: BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        // The !! throws if the layout lacks this id, and the same holds for the tab and toolbar
        // lookups, so the layout must keep these ids.
        val viewPager = findViewById<ViewPager>(R.id.Notify_Page_View)!!
        setupViewPager(viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.Notify_tabs)!!
        val toolbar = findViewById<Toolbar>(R.id.Notify_toolbar)!!
        toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
        toolbar.title = "Notification "


        // Runs after setupViewPager so the pager already has its adapter when the tabs are built
        // from it.
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun setupViewPager( viewPager: ViewPager) {


        // Tab order follows the order of the addFragment calls: position 0 is "Notification", 1
        // is "Task Notification" and 2 is "Commitment Notification".
        val adapter =
            Adapter(
                supportFragmentManager
            )
        adapter.addFragment(
            Notification_List(),
            "Notification"
        )

        adapter.addFragment(
            Task_NotificationList(),
            "Task Notification"
        )

        adapter.addFragment(
            CommitmentNotify(),
            "Commitment Notification"
        )

        // Assigned only after all three fragments are added, because the adapter never calls
        // notifyDataSetChanged and later additions would not reach the pager.
        viewPager.adapter = adapter
    }
    class Adapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        private val mFragmentList: MutableList<Fragment> =
            ArrayList()
        private val mFragmentTitleList: MutableList<String> =
            ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(
            fragment: Fragment,
            title: String
        ) {
            // Both lists grow together, so index i holds a fragment and its own title; getItem and
            // getPageTitle both depend on this.
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }


    }

}
