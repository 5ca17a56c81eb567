package com.peltador.lms.fragments.Collection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.DialogeLayoutBinding
import com.peltador.lms.aavaslms.databinding.FragmentCollectionListBinding
import com.peltador.lms.activities.ShowImage
import com.peltador.lms.adapters.CollectionListAdapter
import com.peltador.lms.models.CollectionsModel
import com.peltador.lms.models.request.UpdateAllocation
import com.peltador.lms.utilities.Utility
import com.google.android.gms.location.LocationServices
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Based on Status Received from the Main Collection Fragment
 * the Controller Would Create a LIST Accordingly
 * Attributes: Status
 */

@Suppress("DEPRECATION")
class CollectionListFragment : Fragment(), CollectionListAdapter.OnClickTask {

    private lateinit var viewMain: FragmentCollectionListBinding
    private lateinit var collectionAdapter: CollectionListAdapter
    /**
     * Only ever overwritten in onCreate from the argument bundle; the initial 1 never survives
     * onCreate.
     */
    private var status: Int = 1
    private var TAG: String = CollectionListFragment::class.java.simpleName

    /** The activity-shared model whose list MainCollectionFragment loads and counts. */
    private val viewModel: ViewModelCollection by sharedViewModel()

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
        collectionAdapter = CollectionListAdapter(requireContext())
        collectionAdapter.addInterface(this)
        viewMain.collectionRecyclerview.adapter = collectionAdapter
        // Keeps the rows of this tab's status, split as MainCollectionFragment counts them: 0
        // assigned, 1 PTP, any other complete. A failed request (null) leaves the rows shown.
        viewModel.mediatorCollectionList.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                collectionAdapter.clear()
                collectionAdapter.AddList(ArrayList(list.filter { it.status == status || status == 2 && it.status !in 0..1 }))
            }
        }
        return viewMain.root;
    }

    override fun OnClickTask(model: CollectionsModel) {}

    override fun onClickImage(model: CollectionsModel) {
        startActivity(Intent(activity, ShowImage::class.java).putExtra("url", model.photoUrl))
    }

    override fun OnCLickLocate(model: CollectionsModel) {
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + model.address1))
        mapIntent.setPackage("com.google.android.apps.maps")
        requireActivity().startActivity(mapIntent)
    }

    override fun OnClickCall(model: CollectionsModel) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.mobileNo1)))
    }

    /**
     * Picks a message of the collection messages master; its id is the status it sets (the adapter
     * shows a row's message by its status), and 1, a promise to pay, takes the field as its PTP
     * date, any other message as its input. Saved with the device's last known location.
     */
    override fun OnClickupdate(model: CollectionsModel) {
        val vu = DialogeLayoutBinding.inflate(layoutInflater)
        val messages = collectionAdapter.list
        Utility.setupspinnerAdapters(requireContext(), ArrayList(messages.map { it.message }), vu.ptpSpinner)
        AlertDialog.Builder(requireContext()).setView(vu.root).setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.update_btn) { _, _ ->
                val chosen = messages[vu.ptpSpinner.selectedItemPosition]
                val text = vu.etDialog.text.toString().trim()
                val ptp = chosen.id == 1
                LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation.addOnSuccessListener { location ->
                    viewModel.update(model.id, chosen.id, if (ptp) text else null, chosen.message,
                        location?.latitude?.toString().orEmpty(), location?.longitude?.toString().orEmpty(), 0.0,
                        if (ptp) "" else text, "", "", "", "", "", "", "", "", "", "", UpdateAllocation())
                }
            }.show()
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
