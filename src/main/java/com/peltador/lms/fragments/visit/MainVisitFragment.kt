/*
 * Hosts the visit screen: a toolbar, a ViewPager filled by VisitViewPagerAdapter with tabs bound
 * to it, and an add-visit button. onCreateView inflates the binding and only then calls
 * setupViewPager, which needs ViewMain to be set. The button is hidden on the first page and shown
 * on all other pages. Tapping it starts VisitCreationActivity with a status extra taken from the
 * current page.
 */
package com.peltador.lms.fragments.visit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.databinding.FragmentVisitBinding
import com.peltador.lms.activities.VisitCreationActivity
import com.peltador.lms.adapters.VisitViewPagerAdapter

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MainVisitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainVisitFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var ViewMain: FragmentVisitBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        ViewMain = FragmentVisitBinding.inflate(inflater, container, false)
        ViewMain.addvisit.setOnClickListener {
            val intent = Intent(activity, VisitCreationActivity::class.java)
            // The status extra is the current page index minus one, sent as a string; on page 2 it
            // sends "1". Page 0 would give "-1", but the button is hidden on that page.
            intent.putExtra("status",""+(ViewMain.container.currentItem-1))
            startActivity(intent)
        }

        ViewMain.toolbar.title = "Visit"
        setupViewPager()

        return ViewMain.root
    }

    private fun setupViewPager() {
        val adapter = VisitViewPagerAdapter(childFragmentManager)
        ViewMain!!.container.adapter = adapter
        // Keeps up to nine pages on each side of the current one attached, so child fragments are
        // not recreated when the user switches tabs.
        ViewMain!!.container.offscreenPageLimit = 9
        ViewMain.tabsMain.setupWithViewPager(ViewMain!!.container)
        // Hidden at the start because the pager opens on page 0; onPageSelected shows it again
        // when a later page is selected.
        ViewMain.addvisit.hide()
        ViewMain.container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The first page hides the add button and every other page shows it, which keeps
                // the status extra at 0 or above.
                if(position == 0){
                    ViewMain.addvisit.hide()
                }
                else  ViewMain.addvisit.show()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MainVisitFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainVisitFragment().apply {
                // The two strings go into the arguments bundle so they survive fragment recreation
                // and can be read in onCreate.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
