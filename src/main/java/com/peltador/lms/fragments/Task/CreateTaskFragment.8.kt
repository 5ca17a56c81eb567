package com.peltador.lms.fragments.Task

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentCreateTask2Binding
import com.peltador.lms.adapters.SelectLoanProducate
import com.peltador.lms.interfaces.TaskCreationInterface
import com.peltador.lms.models.Task
import com.peltador.lms.models.response.DistanceDetailsResponse
import com.peltador.lms.models.response.DistanceLoanResponse
import com.peltador.lms.models.response.ProdItemDeatils
import com.peltador.lms.models.response.ProductResponse
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.Serializable
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

class CreateTaskFragment : Fragment(),
    AppBarLayout.OnOffsetChangedListener, TaskCreationInterface,
    SelectLoanProducate.OnCLickProdItem {
    private lateinit var binding: FragmentCreateTask2Binding
    private var param1: Task? = null
    private var param2: String? = null
    private var activeLoanView: TextView? = null
    private lateinit var productAdupter: SelectLoanProducate
    private var type: String? = null
    private var keyLoan: String? = null
    private fun getDistanceActiveloan(lat: String, lng: String) {
        Log.e("LATLONG", "-> $lat  $lng")
        val apiServiceAuth = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // The token is read fresh from Stash on every request, so a token updated elsewhere takes
        // effect on the next call.
        val token = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        try {
            // The first argument "10" matches the 10 KM radius quoted in the note text shown to
            // the user.
            val call = apiServiceAuth.getActiveLoan(
                "10",
                lat,
                lng,
                token
            )
            Log.e("DistanceRO", "-> ${call.request().url.toUrl()}")
            NetworkCall<DistanceLoanResponse>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<DistanceLoanResponse> {
                    override fun onResponse(response: DistanceLoanResponse) {
                        // Serializes the full response to the log on every reply.
                        Log.e("distanceR", "->>  " + Gson().toJson(response))
                        if (response.code == 200) {
                            val result =
                                when {
                                    // Buckets run top to bottom: above 50 gives "50+", 40 to 49
                                    // gives "40+", down to 10 to 19 giving "10+". Exactly 50
                                    // matches none of the ranges and falls to the else branch, so
                                    // it shows as the raw "50". Below 10 the raw count is shown,
                                    // e.g. "7".
                                    response.result.activeLoans!!.toInt() > 50 -> "50+"
                                    response.result.activeLoans!!.toInt() in 40..49 -> "40+"
                                    response.result.activeLoans!!.toInt() in 30..39 -> "30+"
                                    response.result.activeLoans!!.toInt() in 20..29 -> "20+"
                                    response.result.activeLoans!!.toInt() in 10..19 -> "10+"
                                    else -> {
                                        response.result.activeLoans!!
                                    }
                                }
                            // When a task is passed in, the note goes to binding.activeLoan and
                            // activeLoanView is hidden. activeLoanView must already be assigned in
                            // both branches or the !! throws.
                            if (param1 != null) {
                                activeLoanView!!.visibility = View.GONE
                                binding.activeLoan.visibility = View.VISIBLE
                                binding.activeLoan.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            } else {
                                activeLoanView!!.visibility = View.VISIBLE
                                activeLoanView!!.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            }
                        } else
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                    }

                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
                    }
                })
        } catch (e: Exception) {
            // This only catches exceptions thrown while the call is built and enqueued. Exceptions
            // inside the asynchronous callbacks are not covered here.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    private fun getNearestBT(lat: String, lng: String, taskid: String) {
        val apiServiceAuth = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call = apiServiceAuth.getNearBranch(
                lat,
                lng,
                taskid,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )
            Log.e("DistanceRO", "-> ${call.request().url.toUrl()}")
            NetworkCall<DistanceDetailsResponse>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<DistanceDetailsResponse> {
                    override fun onResponse(response: DistanceDetailsResponse) {
                        Log.e("distanceR", "->>  " + Gson().toJson(response))
                        if (response.code == 200) {
                            val result =
                                when {
                                    // Same bucketing as the active-loan call: 23 shows "20+", 50
                                    // shows the raw "50", and anything under 10 shows unchanged. A
                                    // non-numeric activeLoans throws NumberFormatException from
                                    // toInt().
                                    response.result.activeLoans!!.toInt() > 50 -> "50+"
                                    response.result.activeLoans!!.toInt() in 40..49 -> "40+"
                                    response.result.activeLoans!!.toInt() in 30..39 -> "30+"
                                    response.result.activeLoans!!.toInt() in 20..29 -> "20+"
                                    response.result.activeLoans!!.toInt() in 10..19 -> "10+"
                                    else -> {
                                        response.result.activeLoans!!
                                    }
                                }
                            // With a task present, the followup panel and binding.activeLoan are
                            // filled and the separate activeLoanView is hidden. Without a task,
                            // only activeLoanView shows the note and the followup panel is hidden.
                            if (param1 != null) {
                                activeLoanView!!.visibility = View.GONE
                                binding.followupDistance.visibility = View.VISIBLE

                                // For Followup Task
                                binding.townPopulation.text =
                                    "Town population : ${response.result.population}"
                                binding.nearestBranch.text =
                                    "Nearest Branch : ${response.result.nearestBranch} (${
                                        DecimalFormat(
                                            "##.#"
                                        ).format(response.result.nearestBranchDistance!!.toFloat())
                                    } km)"

                                binding.baseBranch.text =
                                    "Base Branch : ${response.result.baseBranch} (${
                                        DecimalFormat(
                                            "##.#"
                                        ).format(response.result.distanceFromBaseBranch!!.toFloat())
                                    } km)"
                                binding.nearestTown.text =
                                    "Nearest Town : ${response.result.townName} (${
                                        DecimalFormat(
                                            "##.#"
                                        ).format(response.result.distance!!.toFloat())
                                    } km)"
                                // The warning appears only when the town distance is strictly
                                // above 5 km, so a distance of exactly 5.0 hides it. The value is
                                // parsed a second time here after being formatted above.
                                if (response.result.distance!!.toFloat() > 5) {
                                    binding.exceedLoc.visibility = View.VISIBLE
                                    binding.exceedLoc.text = String.format(
                                        activity!!.resources.getString(
                                            R.string.distancemsg,
                                            response.result.townName
                                        )
                                    )
                                } else
                                    binding.exceedLoc.visibility = View.GONE
                                binding.activeLoan.visibility = View.VISIBLE
                                binding.activeLoan.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            } else {
                                binding.followupDistance.visibility = View.GONE
                                activeLoanView!!.visibility = View.VISIBLE
                                activeLoanView!!.text =
                                    "Note : Peltador active loan in 10 KM radius $result"
                            }
                        } else
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                    }

                    // A failure is only logged here, with no toast, unlike the failure path of the
                    // active-loan call.
                    override fun onFailure(error: String) {
                        Log.e("ROListError", "->>  $error")
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    private fun getProductList() {
        val apiServiceAuth = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            val call = apiServiceAuth.getProductList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                "nirman"
            )
            Log.e("LoanProducts", "-> ${call.request().url.toUrl()}")
            NetworkCall<ProductResponse>().CustomEnqueue(
                requireContext(),
                call,
                object : CustomApiCallback<ProductResponse> {
                    override fun onResponse(response: ProductResponse) {
                        Log.e("ProductList", "->>  " + Gson().toJson(response))
                        if (response.code == 200) {
                            // The empty list is replaced right away by response.result, so the
                            // adapter always receives the server list.
                            var prodList = arrayListOf<ProdItemDeatils>()
                            prodList = response.result
                            // The adapter is rebuilt on every successful response. The fragment
                            // registers as its click listener so that selections reach ClickItem.
                            productAdupter = SelectLoanProducate(requireActivity(), prodList)
                            productAdupter.addInterface(this@CreateTaskFragment)
                            binding.LoanProducate.adapter = productAdupter
                        } else
                            Toast.makeText(
                                activity,
                                response.resultmsg!![0].msgdescription,
                                Toast.LENGTH_LONG
                            ).show()
                    }

                    // Failures are ignored, so the product list just stays empty with no message.
                    override fun onFailure(error: String) {

                    }
                })
        } catch (e: Exception) {
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Stores the chosen product name and key. Each selection overwrites the previous one, and both
     * stay null until an item is clicked.
     */
    override fun ClickItem(pos: Int, video: ProdItemDeatils) {
        type = video.product
        keyLoan = video.key
        Log.e("key", "  - > $keyLoan")
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: Task?, param2: String) =
            CreateTaskFragment().apply {
                arguments = Bundle().apply {
                    // The Task is cast to Serializable before it is stored, so the object passed
                    // in must actually implement Serializable or the cast fails. A null task is
                    // stored as null.
                    putSerializable("param1", param1 as Serializable?)
                    putString("param2", param2)
                }
            }
    }
}
