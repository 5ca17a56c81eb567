/*
 * Shows the part disbursement dashboard as a ViewPager of four tabs fed by PartialPagerAdapter and
 * linked to a TabLayout. When the view is created, it asks the shared ViewModelPartDisbursement
 * for the case list, but only if the network is available, and it builds the pager with zero
 * counts right away. Each list emitted by mediatorPartialList rebuilds the adapter with case
 * counts per status. pageSelected is updated in onPageSelected, so a rebuilt pager reopens on the
 * tab the user last chose. Tapping clickOpenPD starts PDAutomationActivity.
 */
package com.peltador.lms.fragments.PdAutomation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.databinding.FragmentMainPartialDisbursementBinding
import com.peltador.lms.adapters.PartialPagerAdapter
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MainPartialDisbursementFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainPartialDisbursementFragment : Fragment(), ViewPager.OnPageChangeListener,View.OnClickListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Index of the last selected tab, reapplied after each adapter rebuild.
     */
    var pageSelected=0
     lateinit var viewMain: FragmentMainPartialDisbursementBinding
    /**
     * Koin's sharedViewModel scopes the model to the host activity, so other fragments of that
     * activity get the same instance and the same list.
     */
    val partialModel: ViewModelPartDisbursement by sharedViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built without newInstance, and then both params
        // stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewMain = FragmentMainPartialDisbursementBinding.inflate(inflater, container, false)
        viewMain.partialToolbar.title = "Part Disbursement"
        viewMain.clickOpenPD.setOnClickListener(this)
        // Without a network no fetch is made, but the pager is still set up below, so the tabs
        // appear with zero counts.
        if (Utility.isNetworkAvailable(requireContext())) {
            partialModel.getPartialList()
        } else {
            Toast.makeText(context, Constants.INTERNET_UNAVAILABLE, Toast.LENGTH_LONG)
                .show()
        }
        setupViewPager()
        return viewMain.root
    }

    private fun setupViewPager() {
        // Four zero counts give the tabs something to show before any list arrives.
        var adapter = PartialPagerAdapter(childFragmentManager, arrayOf(0, 0, 0, 0))
        viewMain.containerPartial.adapter = adapter
        // A limit of 4 keeps all four pages alive, so switching tabs does not destroy them.
        viewMain.containerPartial.offscreenPageLimit = 4
        viewMain.containerPartial.addOnPageChangeListener(this)
        viewMain.containerPartial.currentItem = pageSelected
        // Tabs are rebuilt from the pager's current adapter, so this call has to follow each
        // adapter change.
        viewMain.partialTabsMain.setupWithViewPager(viewMain.containerPartial)
        // The observer's owner is the fragment's view lifecycle, so updates stop once this view
        // is destroyed. The isAdded check stops updates from touching childFragmentManager or the
        // binding while detached.
        partialModel.mediatorPartialList.observe(viewLifecycleOwner, Observer {
            it?.let { resultList ->
                run {
                    val objectList = resultList.sortedBy { it.id }
                    for (i in 0 until objectList.size) {
                    }
                    if (isAdded)
                    {
                        // counts per status: "0", "1", "2"
                        val noOfCases =
                            arrayOf(resultList.filter { item -> item.status == "0" }.size,
                                resultList.filter { item -> item.status == "1" }.size,
                                resultList.filter { item -> item.status == "2" }.size)
                        // Counts are passed in page order: first page 0, then status "2", "0",
                        // "1". Example: three "0", one "1", two "2" give noOfCases [3,1,2] and
                        // adapter counts [0,2,3,1].
                        val adapter = PartialPagerAdapter(
                            childFragmentManager,
                            arrayOf(0, noOfCases[2], noOfCases[0], noOfCases[1])
                        )
                        viewMain.containerPartial.adapter = adapter
                        viewMain.containerPartial.offscreenPageLimit = 4
                        viewMain.containerPartial.addOnPageChangeListener(this)
                        // Setting a new adapter resets the page, so the saved tab is restored
                        // after the swap.
                        viewMain.containerPartial.currentItem = pageSelected
                        viewMain.partialTabsMain.setupWithViewPager(viewMain.containerPartial)
                    }
                }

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
         * @return A new instance of fragment MainPartialDisbursementFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainPartialDisbursementFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // Stored so the next adapter rebuild reopens this tab.
        pageSelected=position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View?) {
        // Only clickOpenPD registers this listener, so every click here opens
        // PDAutomationActivity.
        startActivity(Intent(activity,PDAutomationActivity::class.java))
    }
}
