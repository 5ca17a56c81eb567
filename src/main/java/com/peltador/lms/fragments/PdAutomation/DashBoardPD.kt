/*
 * Fetches pending-case counts from the server and shows them, switching between a self view and a
 * team view. The self counts load as soon as the view is created, and each of the two buttons then
 * recolours both buttons and requests its own counts. Both request methods build a Retrofit call
 * with the stored auth token, cancel the call held in countCall, show the progress overlay and
 * pass the call to NetworkCall.CustomEnqueue. Their callbacks hide the overlay and copy the seven
 * DataCount strings into text views. Failures are only logged, and exceptions thrown while
 * starting a call go to Crashlytics.
 */
package com.peltador.lms.fragments.PdAutomation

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
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentDashBoardPDBinding
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [DashBoardPD.newInstance] factory method to
 * create an instance of this fragment.
 */
class DashBoardPD : Fragment() {
    /**
     * Assigned in onCreateView before the first request starts, so the callbacks, which read it
     * later, never see it uninitialised.
     */
    lateinit var ViewMain: FragmentDashBoardPDBinding

    private var param1: String? = null
    private var param2: String? = null
    /** The self or team count call last made. */
    private var countCall: Call<PDDashboardCount>? = null

    /**
     * Copies the factory arguments; a fragment made without them keeps both fields null.
     */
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
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        ViewMain = FragmentDashBoardPDBinding.inflate(inflater, container, false)

        getPDDashboardData()

        // Both backgrounds are set on each tap, so exactly one button has the blue style, and
        // tapping the active button again reloads its counts.
        ViewMain.dashboardSelf.setOnClickListener {
            ViewMain.dashboardSelf.background = resources.getDrawable(R.drawable.blue_button_style)
            ViewMain.dashboardTeam.background = resources.getDrawable(R.drawable.grey_button_style)
            getPDDashboardData()
        }

        // Mirrors the self tap with the colours swapped, and loads the team counts instead.
        ViewMain.dashboardTeam.setOnClickListener {
            ViewMain.dashboardSelf.background = resources.getDrawable(R.drawable.grey_button_style)
            ViewMain.dashboardTeam.background = resources.getDrawable(R.drawable.blue_button_style)
            getPDTeamData()
        }

        return ViewMain.root
    }

    /**
     * Requests the self counts through getPDDashboardSelf and fills the count views when the reply
     * arrives, which happens asynchronously after this method returns.
     */
    private fun getPDDashboardData() {
        try {
            ViewMain.pbr.root.visibility = View.VISIBLE
            // A new ApiList service is created for every request.
            var apiList: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<PDDashboardCount> =
                apiList.getPDDashboardSelf(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            // The previous call is cancelled before the new one is stored, so countCall always
            // holds the latest request; for example, tapping Team then Self quickly cancels the
            // team call and keeps the self call.
            countCall?.cancel()
            countCall = call


            // request() only builds the outgoing request so its URL can be read; nothing is sent
            // here.
            Log.e("request  ", "  ->  " + call.request().url.toUrl())

            ViewMain.pbr.root.visibility = View.VISIBLE
            // requireActivity() throws if the fragment is detached, and that exception is caught
            // below and reported.
            NetworkCall<Any>().CustomEnqueue(
                requireActivity(),
                call,
                object : CustomApiCallback<PDDashboardCount> {
                    override fun onResponse(response: PDDashboardCount) {
                        Log.e("my", "->>>>>>>>>")
                        ViewMain.pbr.root.visibility = View.GONE

                        // A missing result ends the callback here and leaves the shown counts as
                        // they are. The callback runs outside this method's try block, so the
                        // catch there would not handle a throw.
                        val dataCount: DataCount = response.result ?: return

                        // Counts are shown as the strings received, with no parsing or number
                        // formatting.
                        ViewMain.zeroDayCount.text = dataCount!!.pendingCasesToday
                        ViewMain.onetothreeDay.text = dataCount!!.pendingCases1To3Day
                        ViewMain.greater3day.text = dataCount!!.pendingCasesGreaterThan3Day
                        ViewMain.initiatedCount.text = dataCount!!.initiated
                        ViewMain.assignedCount.text = dataCount!!.assigned
                        ViewMain.disbursedCount.text = dataCount!!.disbursed
                        ViewMain.rejectCount.text = dataCount!!.reject

                    }

                    // On failure the previous counts stay on screen; only the overlay is hidden.
                    override fun onFailure(error: String) {
                        ViewMain.pbr.root.visibility = View.GONE
                        Log.e("error", "------------>$error")
                    }
                })
        } catch (e: Exception) {
            // Reported to Crashlytics and logged; the count views are not changed.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("ex", "  - > $e")

        }
    }

    /**
     * Same as getPDDashboardData except for the endpoint. Both fill the same views, and each
     * cancels the count call still on its way, so the counts of the button tapped last stay on screen.
     */
    private fun getPDTeamData() {
        try {
            ViewMain.pbr.root.visibility = View.VISIBLE
            var apiList: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<PDDashboardCount> =
                apiList.getPDDashboardTeam(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            countCall?.cancel()
            countCall = call


            Log.e("request  ", "  ->  " + call.request().url.toUrl())

            ViewMain.pbr.root.visibility = View.VISIBLE
            NetworkCall<Any>().CustomEnqueue(
                requireActivity(),
                call,
                object : CustomApiCallback<PDDashboardCount> {
                    override fun onResponse(response: PDDashboardCount) {
                        Log.e("my", "->>>>>>>>>")
                        ViewMain.pbr.root.visibility = View.GONE

                        val dataCount: DataCount = response.result ?: return

                        ViewMain.zeroDayCount.text = dataCount!!.pendingCasesToday
                        ViewMain.onetothreeDay.text = dataCount!!.pendingCases1To3Day
                        ViewMain.greater3day.text = dataCount!!.pendingCasesGreaterThan3Day
                        ViewMain.initiatedCount.text = dataCount!!.initiated
                        ViewMain.assignedCount.text = dataCount!!.assigned
                        ViewMain.disbursedCount.text = dataCount!!.disbursed
                        ViewMain.rejectCount.text = dataCount!!.reject

                    }

                    override fun onFailure(error: String) {
                        ViewMain.pbr.root.visibility = View.GONE
                        Log.e("error", "------------>$error")
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("ex", "  - > $e")

        }
    }

    /**
     * newInstance stores both strings in the arguments bundle, which the fragment keeps across
     * re-creation and onCreate reads back.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment DashBoardPD.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DashBoardPD().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


}
