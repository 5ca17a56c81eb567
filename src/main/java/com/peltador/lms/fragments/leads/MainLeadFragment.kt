package com.peltador.lms.fragments.leads

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.peltador.lms.aavaslms.databinding.FragmentMainLeadBinding
import com.peltador.lms.adapters.LeadViewPager
import com.peltador.lms.models.events.LeadFilterEvent
import com.peltador.lms.models.events.LeadOptionEvent

import org.greenrobot.eventbus.EventBus

 private const val ARG_PARAM1 = "param1"
 private const val ARG_PARAM2 = "param2"


/**
 * A simple [Fragment] subclass.
 * Use the [MainLeadFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class MainLeadFragment : Fragment() {
   /**
    * Binding is assigned in onCreateView and must not be read before it.
    */
   lateinit var ViewMain : FragmentMainLeadBinding


    private var param1: String? = null
    private var param2: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        ViewMain = FragmentMainLeadBinding.inflate(inflater,container,false)
        ViewMain.toolbar.title = "Omnifin Data"

        ViewMain.settings1.setOnClickListener {

            // Both toolbar buttons only post events; whoever listens decides what to open.
            EventBus.getDefault().post(LeadOptionEvent(false))
        }

        ViewMain.settings2.setOnClickListener{
            EventBus.getDefault().post(LeadFilterEvent(false))


        }

        setupViewPager()
        return ViewMain.root
    }

    private fun setupViewPager() {
        // Posted before the pager exists, so a subscriber that registers later will not see it
        // unless it is sticky.
        EventBus.getDefault().post(LeadFilterEvent(true))
        val adapter  = LeadViewPager(childFragmentManager)
        ViewMain.containerlead.adapter = adapter
        ViewMain.tabsMainlead.setupWithViewPager(ViewMain.containerlead)
        // Page 0, the overview, starts with its filter button (settings2) shown.
        ViewMain.settings1.visibility = View.GONE
            ViewMain.settings2.visibility = View.VISIBLE
        ViewMain.containerlead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                // Only pages from index 2 onward show the first settings button; the second button,
                // the overview's filter, shows on the overview alone.
                when(position){
                    0->{
                        ViewMain.settings1.visibility = View.GONE
                        ViewMain.settings2.visibility = View.VISIBLE
                    }
                    1 -> {
                        ViewMain.settings1.visibility = View.GONE
                        ViewMain.settings2.visibility = View.GONE
                      // Delayed 200 ms, giving the page being selected time to set up before the
                      // filter event arrives.
                      Handler().postDelayed({ EventBus.getDefault().post(LeadFilterEvent(true)) },200)


                    }
                    else ->{
                        ViewMain.settings1.visibility = View.VISIBLE
                        ViewMain.settings2.visibility = View.GONE
                    }
                }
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
         * @return A new instance of fragment MainLeadFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                MainLeadFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)

                    }
                }
    }
}
