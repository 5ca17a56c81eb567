/*
 * Shows a list of visits in a RecyclerView and picks the adapter and a numeric visit type from the
 * "param1" argument. The type stored in iscustomer decides which request runs. Type 10 loads RO
 * visit details into a DsaVisitAdapter through getROVisits. Every other type calls
 * getvisitdetailapp with the stored user's id and fills the VisitCustomersAdapter. Both requests
 * report their outcome to a Handler as a Message whose arg1 is -1 for no internet or a result
 * count, and that Handler switches between the list and the empty-state view; onCreateView must
 * run before onResume, since loadMoreData needs binding, handler and the adapter.
 */
package com.peltador.lms.fragments.visit

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentTaskListBinding
import com.peltador.lms.adapters.VisitCustomersAdapter
import com.peltador.lms.fragments.visit.dsa.DsaVisitAdapter
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.Visit
import com.peltador.lms.models.response.ROVisitDetailsResponse
import com.peltador.lms.models.response.ROVisitedResponse
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bundle keys written by newInstance and read back in onCreate; param1 carries the visit category
 * label that onCreateView matches.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VistListFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created by buildervisit, customervisit or leadProvider; it stays uninitialized when param1
     * matches none of the labels, which is why the refresh listener checks isInitialized first.
     */
    lateinit var customerVisitAdapter: VisitCustomersAdapter
    /**
     * Visit type code sent to the server as a string: 1 customer, 3 builder, 4 lead provider, 10
     * DSA, and 0 while no label has matched.
     */
    var iscustomer = 0
    private lateinit var binding: FragmentTaskListBinding
    private lateinit var handler: Handler
    var user: User? = null

    private lateinit var dsaVisitAdapter: DsaVisitAdapter
    /**
     * Backing list for DsaVisitAdapter; it is cleared and refilled on each successful RO response
     * rather than replaced.
     */
    private var roVisitList: ArrayList<ROVisitedResponse> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments arrive through newInstance; without them both params stay null, the label
        // match below fails and no adapter is set up.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTaskListBinding.inflate(inflater, container, false)
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        Log.e("param", "--->  $param1")
        // The user read here is only used by the refresh listener to check its vertical; the when
        // then maps "CUSTOMER", "LEAD PROVIDER", "BUILDER" and "DSA" to their setup, and any other
        // label leaves iscustomer at 0.
        user = Stash.getObject(Constants.USER, User::class.java) as User?
        when (param1) {
            "CUSTOMER" -> customervisit()
            "LEAD PROVIDER" -> leadProvider(4)
            "BUILDER" -> buildervisit()
            "DSA" -> leadProvider(10)
        }
        // Pull-to-refresh empties the customer list, then reloads after 500 ms; a user whose
        // vertical is "Affluent" with type 4 gets the RO visits instead of the regular visit
        // request.
        binding.srl.setOnRefreshListener {
            if (this::customerVisitAdapter.isInitialized) customerVisitAdapter.clear()
            Handler().postDelayed({
                try {
                    if (user?.vertical.toString() == "Affluent" && iscustomer == 4) {
                        getROVisits("")
                    } else {
                        loadMoreData()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Log.e("SyncAdapter exception", "->  " + e.localizedMessage)
                }
            }, 500)
        }
        // Receives status from both network callbacks: arg1 -1 shows the antenna image with the
        // no-internet text, 0 shows "Empty List", and any other value shows the list. For example
        // a response with 3 visits sends arg1 = 3 and hides the nodata view; returning true marks
        // the message as handled.
        handler = Handler { message: Message ->
            Log.e("message", "----   " + message.arg1)
            if (message.arg1 == -1) {
                binding.recyclerview.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.antenna)
                binding.nodataTxt.text = Constants.INTERNET_UNAVAILABLE
            } else if (message.arg1 == 0) {
                binding.recyclerview.visibility = View.GONE
                binding.nodata.visibility = View.VISIBLE
                binding.nodataImage.setImageResource(R.drawable.ic_layer)
                binding.nodataTxt.text = "Empty List"
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.nodata.visibility = View.GONE
            }
            true
        }
        return binding.root
    }


    /**
     * Runs after onCreateView each time the fragment resumes, so the list is fetched again
     * whenever it comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadMoreData()
    }

    //builder visits
    private fun buildervisit() {
        // The false flag matches the lead provider setup; customervisit is the only setup that
        // passes true.
        customerVisitAdapter = VisitCustomersAdapter(
            requireActivity(),
            false
        )
        binding.recyclerview.adapter = customerVisitAdapter
        iscustomer = 3
    }

    private fun customervisit() {
        customerVisitAdapter = VisitCustomersAdapter(
            requireActivity(),
            true
        )
        binding.recyclerview.adapter = customerVisitAdapter
        iscustomer = 1
    }

    /**
     * customerType becomes the request type code, 4 for lead providers and 10 for DSA; 10 later
     * sends loadMoreData to getROVisits.
     */
    private fun leadProvider(customerType: Int) {
        customerVisitAdapter = VisitCustomersAdapter(
            requireActivity(),
            false
        )
        binding.recyclerview.adapter = customerVisitAdapter
        iscustomer = customerType
    }

    private fun loadMoreData() {
        // Type 10 skips the visit request and loads RO visits with an empty name.
        if (iscustomer == 10) {
            getROVisits("")
        } else {
            try {
                binding.pbr.progressBar.visibility = View.VISIBLE
                val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
                // The user is read again here with a non-null cast; when it is missing, the throw
                // lands in the outer catch and is recorded with Crashlytics.
                val executiveId = (Stash.getObject(Constants.USER, User::class.java) as User).id
                val call = apiService.getvisitdetailapp(
                    executiveId, iscustomer.toString(),
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
                )
                Log.e("result", "-> ${call.request().url.toUrl()}   $executiveId")
                NetworkCall<DataList<Visit>>().CustomEnqueue(
                    requireContext(),
                    call,
                    object : CustomApiCallback<DataList<Visit>> {
                        override fun onResponse(response: DataList<Visit>) {
                            binding.pbr.progressBar.visibility = View.GONE
                            binding.srl.isRefreshing = false
                            // The response can arrive after the fragment has left its activity; in
                            // that case the method returns before using the activity-bound views.
                            val act = activity ?: return
                            // When validateServiceResponse returns true, the method returns here,
                            // so the handler gets no message and the list keeps its previous rows.
                            if (Utility.validateServiceResponse(
                                    response.code,
                                    binding.coordinatorLayout,
                                    act
                                )
                            ) return
                            // The count is sent before the list is filled; an empty result sends
                            // 0, which brings up the "Empty List" view.
                            val msg = Message()
                            msg.arg1 = response.result!!.size
                            handler.sendMessage(msg)
                            Log.e("Hello", ")-> ${response.code}")
                            customerVisitAdapter.clear()
                            val visitList = response.result!!
                            // Sorts ascending by createdAt and then reverses, so the largest
                            // createdAt ends up first. A comparison that throws, for example on a
                            // null createdAt, is logged and treated as equal, so that pair keeps
                            // its order.
                            visitList.sortWith(Comparator { x: Visit?, y: Visit? ->
                                var res = 0
                                try {
                                    res = x!!.createdAt!!.compareTo(y!!.createdAt)
                                } catch (e: Exception) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    Log.e("error in", "comparison $e")
                                }
                                res
                            })
                            visitList.reverse()
                            customerVisitAdapter.AddList(visitList)
                            val sdf = SimpleDateFormat("dd-MM-yy", Locale.US)
                            val currentDateandTime: String = sdf.format(Date())
                        }

                        override fun onFailure(error: String) {
                            binding.pbr.progressBar.visibility = View.GONE
                            binding.srl.isRefreshing = false
                            Log.e("Hello", ")-> $error")
                            // Only the no-internet error changes the view; any other error just
                            // stops the spinner and the refresh indicator.
                            if (error == Constants.INTERNET_UNAVAILABLE) {
                                val msg = Message()
                                msg.arg1 = -1
                                handler.sendMessage(msg)
                            }
                        }
                    })
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Log.e("exc", "  - > $e")
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with both labels stored in its arguments, so they can be read back
         * in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VistListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * dsaName is passed to the request unchanged; both callers pass an empty string.
     */
    private fun getROVisits(dsaName: String) {
        binding.pbr.progressBar.visibility = View.VISIBLE
        val apiService = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call = apiService.getROVisitedData(
                (Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)),
                dsaName
            )

            Log.e("getROVisits", "-> ${call.request().url.toUrl()}")

            NetworkCall<Data<ROVisitDetailsResponse>>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<Data<ROVisitDetailsResponse>> {
                    override fun onResponse(response: Data<ROVisitDetailsResponse>) {

                        Log.e("getROVisits", "->>  " + Gson().toJson(response))
                        binding.pbr.progressBar.visibility = View.GONE
                        binding.srl.isRefreshing = false
                        // The list changes only for a success code with a non-empty visitDetails.
                        // Any other case hides the spinner and sends no message, so the list or
                        // empty view stays as it was.
                        if (response.code == Constants.RESPONSE_SUCCESS && response.result != null && (response.result?.visitDetails != null && response.result?.visitDetails?.size != 0))
                        {
                            val msg = Message()
                            msg.arg1 = response.result!!.visitDetails!!.size
                            handler.sendMessage(msg)

                            roVisitList.clear()
                            roVisitList.addAll(response.result?.visitDetails!!)
                            // The server order is reversed before display, so the last item
                            // returned is shown first.
                            roVisitList.reverse()

                            // Each success builds a new DsaVisitAdapter over roVisitList and sets
                            // it as the recycler's adapter, replacing the customer adapter that
                            // was attached before.
                            dsaVisitAdapter =
                                DsaVisitAdapter(requireContext(), roVisitList, 0)
                            binding.recyclerview.adapter = dsaVisitAdapter
                            dsaVisitAdapter.notifyDataSetChanged()
                        }else {
                            binding.pbr.progressBar.visibility = View.GONE
                        }
                    }

                    override fun onFailure(error: String) {
                        binding.pbr.progressBar.visibility = View.GONE
                        binding.srl.isRefreshing = false
                        Log.e("Hello", ")-> $error")

                        if (error == Constants.INTERNET_UNAVAILABLE) {
                            val msg = Message()
                            msg.arg1 = -1
                            handler.sendMessage(msg)
                        }
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

}
