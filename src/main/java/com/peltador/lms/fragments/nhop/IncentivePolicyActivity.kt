/*
 * Shows four full-image policy pages that the user can swipe through, with Previous and Next
 * buttons, and marks the window secure. onCreate fills a ViewPagerAdapter with PolicyFragment
 * pages built from drawable ids and attaches it to the ViewPager. A page-change listener shows or
 * hides the buttons by position, and each button moves the pager by one page. The adapter is
 * filled before it is set on the pager, so the pager's first call to getCount already sees all
 * four pages.
 */
package com.peltador.lms.fragments.nhop

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityIncecntivePolicyBinding

class IncentivePolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIncecntivePolicyBinding
    private var fragmentList: MutableList<Fragment> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the screen out of screenshots and screen recordings and blanks it in
        // the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityIncecntivePolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragmentManager = supportFragmentManager
        val myAdapter = ViewPagerAdapter(fragmentManager)
        // Pages keep their insertion order: index 0 is policy_first, then policy_1 to policy_3, so
        // the last index is 3.
        myAdapter.addFragment(PolicyFragment.newInstance(R.drawable.policy_first))
        myAdapter.addFragment(PolicyFragment.newInstance(R.drawable.policy_1))
        myAdapter.addFragment(PolicyFragment.newInstance(R.drawable.policy_2))
        myAdapter.addFragment(PolicyFragment.newInstance(R.drawable.policy_3))
        binding.myViewpager.adapter = myAdapter
        binding.myViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll frame with the index of the leftmost visible page. With
                // four pages, 0 hides Previous, 3 hides Next, and 1 or 2 shows both, so moving
                // from an end page to a middle page brings back the hidden button.
                if (position == 0)
                    binding!!.btnPrevious.visibility = View.GONE
                else {
                    if (position == myAdapter.fragmentList.size - 1)
                        binding!!.btnNext.visibility = View.GONE
                    else {
                        binding!!.btnPrevious.visibility = View.VISIBLE
                        binding!!.btnNext.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                Log.e("onPageSelected", position.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Each tap moves exactly one page from the current item, and the page-change listener then
        // updates which buttons are visible.
        binding.btnNext.setOnClickListener {
            binding.myViewpager.currentItem = binding.myViewpager.currentItem + 1;
        }
        binding.btnPrevious.setOnClickListener {
            binding.myViewpager.currentItem = binding.myViewpager.currentItem - 1;
        }
    }

    /**
     * Pager adapter backed by a list that addFragment appends to; getCount and getItem read that
     * same list, so pages appear in the order they were added.
     */
    class ViewPagerAdapter(fragment: FragmentManager) :
        FragmentPagerAdapter(fragment) {
        var fragmentList: MutableList<Fragment> = ArrayList()
        private val titleList: MutableList<String> = ArrayList()

        override fun getCount(): Int = fragmentList.size
        override fun getItem(position: Int): Fragment = fragmentList[position]
        fun addFragment(fragment: Fragment)
        {
            fragmentList.add(fragment)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }


    }
}
