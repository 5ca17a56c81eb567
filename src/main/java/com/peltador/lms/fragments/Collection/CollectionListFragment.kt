package com.peltador.lms.fragments.Collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.lms.aavaslms.databinding.FragmentCollectionListBinding
import com.peltador.lms.adapters.CollectionListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Based on Status Received from the Main Collection Fragment
 * the Controller Would Create a LIST Accordingly
 * Attributes: Status
 */

@Suppress("DEPRECATION")
class CollectionListFragment : Fragment() {

    private lateinit var viewMain: FragmentCollectionListBinding
    private lateinit var collectionAdapter: CollectionListAdapter
    /**
     * Only ever overwritten in onCreate from the argument bundle; the initial 1 never survives
     * onCreate.
     */
    private var status: Int = 1
    private var TAG: String = CollectionListFragment::class.java.simpleName

    /**
     * Scoped to this fragment, so it is a separate instance from the activity-shared model used by
     * MainCollectionFragment.
     */
    private val viewModel: ViewModelCollection by viewModel()

    private var param1: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1 = it.getInt(ARG_PARAM1)
        }
        // A fragment built without arguments leaves param1 null, so this throws; create it through
        // newInstance. A bundle without the key yields 0.
        status = param1!!
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        viewMain = FragmentCollectionListBinding.inflate(inflater, container, false)

        viewMain.collectionRecyclerview.layoutManager = LinearLayoutManager(activity)
        // Starts empty; nothing shown here fills the adapter, and the shared list is not observed.
        collectionAdapter = CollectionListAdapter(requireContext())
        viewMain.collectionRecyclerview.adapter = collectionAdapter
        return viewMain.root;
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CollectionListFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Int) = CollectionListFragment().apply {
            // Both values go into the bundle, but only param1 is read back in onCreate.
            this.arguments= bundleOf(ARG_PARAM1 to param1, ARG_PARAM2 to param2)
        }
    }
}
