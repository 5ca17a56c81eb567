package com.peltador.lms.fragments.Collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.peltador.lms.aavaslms.databinding.FragmentMainCollectionBinding
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.adapters.CollectionPagerAdapter
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * This Fragment Acts as a Container for the Collection PagerAdapter
 * Responsible for Highlighting the Following Parameters
 * Total Number of New
 * Total Number of PTP
 * Total Number of Closed
 * The Above Parameters are Counted from the Allocation List Fetched by the Shared ViewModel
 */

@Suppress("DEPRECATION")
class MainCollectionFragment : Fragment() , ViewPager.OnPageChangeListener{
    
    lateinit var ViewMain: FragmentMainCollectionBinding
    private val collectionModel: ViewModelCollection by sharedViewModel()
    private var param1: String? = null
    private var param2: String? = null
    var pageSelected=0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        ViewMain = FragmentMainCollectionBinding.inflate(inflater, container, false)

        ViewMain.collectionToolbar.setTitle("Collection")

        // With no network no request is made, and the pager keeps showing the previous or zero
        // counts.
        if(Utility.isNetworkAvailable(requireContext()))
        {
            collectionModel.getCollectionList()
        }
        else{
            Toast.makeText(context, Constants.INTERNET_UNAVAILABLE, Toast.LENGTH_LONG).show()
        }



        setupViewPager()
        (activity as MainActivity).setSupportActionBar(ViewMain.collectionToolbar)



        return ViewMain.root
    }

    private fun setupViewPager() {

        // Placeholder adapter with zero counts so the tabs exist before the first result arrives.
        ViewMain.containerCollection.adapter = CollectionPagerAdapter(childFragmentManager,arrayOf(0,0,0))
        // A limit of 3 keeps all the tab pages alive, so switching tabs does not recreate them.
        ViewMain.containerCollection.offscreenPageLimit=3
        ViewMain.collectionTabsMain.setupWithViewPager(ViewMain.containerCollection)

        // Observed with the view lifecycle as owner, so the observer is removed with this view.
        // The isAdded check stops updates from reaching a detached fragment.
        collectionModel.mediatorCollectionList.observe(viewLifecycleOwner){

            // The list is set to null when the request fails
            if (isAdded && it != null){

                /**
                 * Counting the Various Parameters
                 */

                val new=it.filter{it.status==0}.size
                val ptp=it.filter{it.status==1}.size
                // Every status other than 0 or 1, including unknown values, is counted as closed.
                // For statuses [0, 1, 1, 3, 5] the counts are new=1, ptp=2, closed=2.
                val closed=it.filter { it.status!=1 && it.status!=0 }.size

                /***
                 * Setup of View Pager
                 */

                ViewMain.containerCollection.adapter = CollectionPagerAdapter(childFragmentManager, arrayOf(
                    new,ptp,closed))
                ViewMain.containerCollection.offscreenPageLimit=3
                // Each result adds this listener again, so repeated results leave duplicates
                // registered; they only store the same position, which is harmless.
                ViewMain.containerCollection.addOnPageChangeListener(this)
                // Replacing the adapter resets the pager to page 0; restoring pageSelected keeps
                // the user on the tab they had open.
                ViewMain.containerCollection.currentItem=pageSelected

                // Tabs must be linked again after the adapter changes so their titles match the
                // new counts.
                ViewMain.collectionTabsMain.setupWithViewPager(ViewMain.containerCollection)
            }
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MainCollectionFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainCollectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

           // Remembered so it can be restored the next time the adapter is rebuilt.
           pageSelected=position


    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
