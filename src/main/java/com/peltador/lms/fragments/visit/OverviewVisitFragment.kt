/*
 * Shows two sets of visit counts on one screen. When the view is created, it sends two
 * authenticated requests and writes their results into the bound text views. Both requests build a
 * Retrofit service for the HOME base, prefix the stored auth token and enqueue through NetworkCall
 * on the host activity. One request fills the mitra visit pair. The other fills customer, branch,
 * builder, lead, town and channel pairs plus a last-active date. Each callback writes only its own
 * views, so it does not matter which response arrives first.
 */
package com.peltador.lms.fragments.visit

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.databinding.FragmentOverviewVisitBinding
import com.peltador.lms.models.Data
import com.peltador.lms.models.VisitOverview
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * These keys are written by newInstance and read back in onCreate, so both sides must use the same
 * strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [OverviewVisitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OverviewVisitFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * This is assigned in onCreateView, and both response callbacks rely on it, so any read before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentOverviewVisitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is created without newInstance, arguments is null and both params stay
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOverviewVisitBinding.inflate(inflater,container,false)
        // Binding is assigned on the line above, before either request starts, because both
        // callbacks dereference it when they complete.
        loadMitraData()
        loadMoreData()
        return binding.root
    }

    private fun loadMoreData() {
        try {
            val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
            // The header value is the token prefix joined directly to the token saved in Stash.
            val call = api.getvisitoverview(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            Log.e("request  ", "  ->  " + call.request().url.toUrl())
            NetworkCall<Data<VisitOverview>>().CustomEnqueue(requireActivity(), call, object : CustomApiCallback<Data<VisitOverview>> {
                override fun onResponse(home: Data<VisitOverview>) {
                    // The double-bang throws NullPointerException when the response carries no
                    // result.
                    val details = home.result!!
                    Log.e("overview response:-  ", "  -> " + Gson().toJson(details))

                    binding.apply {
                        // Each field goes through toString(), so in Kotlin a null value would
                        // appear as the literal text "null".
                        custmtd.text = details.custmtd.toString()
                        custpm.text = details.custpm.toString()

                        branchvmtd.text = details.brnchmtd.toString()
                        branchvpm.text = details.brnchpm.toString()
                        buildmtd.text = details.buildermtd.toString()
                        buildpm.text = details.builderpm.toString()
                        leadmtd.text = details.leadmtd.toString()
                        leadpm.text = details.leadpm.toString()
                        towntd.text = details.townmtd.toString()
                        townpm.text = details.townrpm.toString()

                        // The channel views come in pairs: the first of each pair takes the mtd
                        // field, and the Past view takes the pm field.
                        leadCSC.text = details.cscmtd.toString()
                        leadPastCSC.text = details.cscpm.toString()
                        leadDSA.text = details.dsamtd.toString()
                        leadPastDSA.text = details.dsapm.toString()
                        leadEMitra.text  = details.emitramtd.toString()
                        leadPastEMitra.text = details.emitrapm.toString()
                        leadCSCOffice.text = details.cscofficemtd.toString()
                        leadPastCSCOffice.text = details.cscofficepm.toString()

                        // The value is read as epoch milliseconds and formatted as a two-digit
                        // day, short US-English month and two-digit year.
                        var timeStamp = SimpleDateFormat("dd MMM yy", Locale.US).format(Date(details.lastactivedate))

                        // Zero means there is no activity date, so the container is hidden, even
                        // though the formatted epoch text is still assigned below.
                        if (details.lastactivedate == 0L) dateContainer.visibility = View.GONE else dateContainer.visibility = View.VISIBLE
                        date.text = timeStamp
                    }
                }

                // Failures are ignored, so the affected views keep whatever text the layout
                // defines.
                override fun onFailure(msg: String) {
                }
            })
        } catch (e: Exception) {
            // This catches only exceptions thrown while building or enqueueing the request; they
            // are reported to Crashlytics and logged.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("ex", "  - > $e")
        }
    }



    private fun loadMitraData() {
        try {
            val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call = api.getmitraoverview(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            Log.e("request  ", "  ->  " + call.request().url.toUrl())
            NetworkCall<Data<VisitOverview>>().CustomEnqueue(requireActivity(), call, object : CustomApiCallback<Data<VisitOverview>> {
                override fun onResponse(home: Data<VisitOverview>) {
                    // The same null rule applies here: a missing result throws before any view
                    // changes.
                    val details = home.result!!
                    binding.apply {
                        mitratd.text = details.mitraVisitmtd.toString()
                        mitrapm.text = details.mitraVisitpm.toString()
                    }
                }

                override fun onFailure(msg: String) {
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("ex", "  - > $e")
        }
    }

    /**
     * Fragment arguments are kept across recreation, so values passed here reach onCreate again
     * after a configuration change.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OverviewVisitFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
