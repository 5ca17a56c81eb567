package com.peltador.lms.fragments.PreEmi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.peltador.lms.aavaslms.databinding.FragmentMainEmiBinding
import com.peltador.lms.adapters.EmiPagerAdapter
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MainPreEmiFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainPreEmiFragment : Fragment(), ViewPager.OnPageChangeListener {
    private var param1: String? = null
    private var param2: String? = null
    lateinit var ViewMain :FragmentMainEmiBinding
    /**
     * Remembers the last tab the user chose so it can be restored when the adapter is rebuilt
     * after new data arrives.
     */
    var pageSelected = 0

    // Shared with the hosting activity
    val preEmiModel: ViewModelPreEmi by sharedViewModel()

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
    ): View {
        ViewMain= FragmentMainEmiBinding.inflate(inflater,container,false)
        ViewMain.EmiToolbar.title = "Pre EMI"
        // With no network the list is never requested, so the tabs keep the zero counts set in
        // setupViewPager.
        when(Utility.isNetworkAvailable(requireContext()))
        {
            true->
            {
                preEmiModel.getPreEmiList()
            }

            false->
            {
                Toast.makeText(context, Constants.INTERNET_UNAVAILABLE, Toast.LENGTH_LONG).show()

            }
        }

        setupViewPager()
        return ViewMain.root
    }
    private fun setupViewPager() {
        // Placeholder adapter with zero counts so the tabs render before the list loads.
        ViewMain.containerEmi.adapter = EmiPagerAdapter(childFragmentManager, arrayOf(0, 0))
        ViewMain.containerEmi.offscreenPageLimit = 2
        ViewMain.EmiTabsMain.setupWithViewPager(ViewMain.containerEmi)

        // Observed with the view's lifecycle as owner, so the callback is removed with this view;
        // the isAdded check skips updates once the fragment is detached.
        preEmiModel?.mediatorPreEmiList?.observe(viewLifecycleOwner) {
            if (isAdded) {
                // Status 0 counts as completed and 1 as ongoing; any other status is left out of
                // both tabs.
                val completed = it!!.filter { it.status == 0 }.size
                val ongoing = it.filter { it.status == 1 }.size

                // The adapter is replaced on every update, which resets the pager to page 0, hence
                // restoring pageSelected below.
                ViewMain.containerEmi.adapter =
                    EmiPagerAdapter(childFragmentManager, arrayOf(completed, ongoing))
                ViewMain.containerEmi.offscreenPageLimit = 2
                // Adds another listener on each update; onPageSelected only stores the position,
                // so repeats have no visible effect.
                ViewMain.containerEmi.addOnPageChangeListener(this)
                ViewMain.containerEmi.currentItem = pageSelected
                ViewMain.EmiTabsMain.setupWithViewPager(ViewMain.containerEmi)
            }
        }
    }



    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        pageSelected = position

    }

    override fun onPageScrollStateChanged(state: Int) {

    }



    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MainPreEmiFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainPreEmiFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
