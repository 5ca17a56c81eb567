/*
 * Shows an operational-health screen made of a toolbar, a tab strip bound to a ViewPager, and a
 * search field that sends queries to a ViewModel shared with the host activity. When the view is
 * created, it requests the operation list if the network is available, then installs a placeholder
 * pager adapter. Each time the shared mediator emits, it counts entries with status 0 and status 1
 * and rebuilds the adapter from those two counts. The page-change callbacks keep the current tab
 * index in pageSelected, so every rebuild returns to the same tab.
 */
package com.peltador.lms.fragments.OperationalHealth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.peltador.lms.aavaslms.databinding.FragmentMainOperationalHealthBinding
import com.peltador.lms.adapters.OperationalPagerAdapter
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.peltador.lms.utilities.hide
import com.peltador.lms.utilities.show

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [MainOperationalHealth.newInstance] factory method to
 * create an instance of this fragment.
 */
class MainOperationalHealth : Fragment(),ViewPager.OnPageChangeListener {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ViewMain: FragmentMainOperationalHealthBinding
    /**
     * Index of the tab last selected by the user, written by onPageSelected and reapplied after
     * every adapter swap; it starts at the first tab.
     */
    var pageSelected=0

    /**
     * Koin scopes this to the host activity, so other fragments in the same activity that use
     * sharedViewModel get this same instance.
     */
    val operationalModel: ViewModelOperationalHealth by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ViewMain=FragmentMainOperationalHealthBinding.inflate(inflater,container,false)

        ViewMain.operationToolbar.title = "Operational Health"
        // Without a connection no fetch is started, but the pager and search are still set up
        // below.
        if (Utility.isNetworkAvailable(requireContext())) {
            operationalModel.getOperationList()
        } else {
            Toast.makeText(context, Constants.INTERNET_UNAVAILABLE, Toast.LENGTH_LONG).show()
        }
        setupViewPager()
        setupSearchBar()


        return ViewMain.root
    }
    private fun setupSearchBar() {
        ViewMain.searchIcon.setOnClickListener {
            ViewMain.searchView.show()
            ViewMain.searchView?.setIconifiedByDefault(true)
            ViewMain.searchView?.setFocusable(true)
            ViewMain.searchView?.setIconified(false)
            ViewMain.searchView?.requestFocusFromTouch()
        }
        ViewMain.searchView.setOnCloseListener {
            // An empty query goes to the ViewModel before the field is hidden; returning false
            // lets SearchView carry out its default close handling.
            operationalModel.searchQuery("")
            Utility.hideKeyBoard(requireActivity(), ViewMain.searchView)
            ViewMain.searchView.setQuery("", false)
            ViewMain.searchView.hide()
            false
        }
        ViewMain.searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("query", "->$query")
                // Submissions shorter than three characters are rejected, so "ab" (length 2) only
                // shows the toast, while "abc" goes through.
                if (query.length < 3) {
                    Toast.makeText(activity!!, "Add more than 3 digits to search", Toast.LENGTH_SHORT).show()
                    return false
                }
                // The query is lowercased before it reaches the ViewModel; returning false leaves
                // the submit action to SearchView's default handling.
                operationalModel.searchQuery(query.lowercase())
                Log.e("newText", "onQueryTextSubmit ->$query")
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.e("newText", "onQueryTextChange ->$newText")
                return false
            }
        })
    }

    private fun setupViewPager() {
        // Three zero counts give the tab strip pages to show before any data arrives.
        val adapter= OperationalPagerAdapter(childFragmentManager, arrayOf(0,0,0))
        ViewMain.containerOperation.adapter=adapter
        ViewMain.containerOperation.offscreenPageLimit=3
        ViewMain.containerOperation.addOnPageChangeListener(this)
        ViewMain.containerOperation.setCurrentItem(pageSelected)
        ViewMain.operationTabsMain.setupWithViewPager(ViewMain.containerOperation)

        // Bound to the view lifecycle, so it runs only while this view exists and again on every
        // new emission.
        operationalModel.mediatorOperationHealth.observe(viewLifecycleOwner)
        {
            for (i in it.sortedBy { it.status }) Log.e("print","->>  "+i.customerName+"   "+i.status+"  "+i.updatedAt)
            // The observer is bound to this view, so it is removed with it; isAdded guards the
            // childFragmentManager and binding use below.
            if (isAdded) {
                // For example, statuses [0, 1, 0, 2] give pending = 2 and contacted = 1; status 2
                // is counted in neither.
                val pendingList = it.filter { it.status == 0 }
                val pending = pendingList.size
                val contactedList = it.filter { it.status == 1 }
                val contacted = contactedList.size

                val adapter1 = OperationalPagerAdapter(
                    childFragmentManager,
                    arrayOf(pending, contacted)
                )
                // Replaces the placeholder or the previous adapter with one sized from the two
                // counts; setCurrentItem then restores the tab recorded in pageSelected.
                ViewMain.containerOperation.adapter = adapter1
                ViewMain.containerOperation.offscreenPageLimit = 2
                ViewMain.containerOperation.addOnPageChangeListener(this)
                ViewMain.containerOperation.setCurrentItem(pageSelected)
                ViewMain.operationTabsMain.setupWithViewPager(ViewMain.containerOperation)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Keeps the choice so the next adapter rebuild can reselect this tab.
     */
    override fun onPageSelected(position: Int) {
        pageSelected=position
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
         * @return A new instance of fragment MainOperationalHealth.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MainOperationalHealth().apply {
                // The values are stored in the arguments Bundle so onCreate can read them back,
                // including after the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
