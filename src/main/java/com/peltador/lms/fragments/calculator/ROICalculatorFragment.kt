/*
 * Shows a rate calculator screen with five spinners: loan type, ticket size, property category,
 * customer profile and bureau score. Once none of them shows its "Select …" text, the chosen
 * values are posted to the server together with the stored user's vertical and state, and the
 * returned rates fill five text fields. Four spinner lists come from string resources, while the
 * customer-profile list is fetched from the server for the user's vertical. initUI must run before
 * either request, because it loads the user that both requests read.
 */
package com.peltador.lms.fragments.calculator

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentROICalculatorBinding
import com.peltador.lms.models.User
import com.peltador.lms.models.request.ROICalculatorRequest
import com.peltador.lms.models.response.CalculatorResult
import com.peltador.lms.models.response.ROICalculatorResponse
import com.peltador.lms.models.response.ROITypeList
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ROICalculatorFragment : Fragment() {
    /**
     * Loaded once in initUI and read by both network calls for vertical and state; touching it
     * before initUI throws because it is lateinit.
     */
    private lateinit var user: User
    private lateinit var binding: FragmentROICalculatorBinding
    /**
     * Each adapter wraps the list declared after it, and the item listeners index that list by the
     * selected position to test for the placeholder text.
     */
    private lateinit var loanTypeAdapter: ArrayAdapter<String>
    private lateinit var lonaTypeArrayList: ArrayList<String>
    private lateinit var ticketSizeAdapter: ArrayAdapter<String>
    private lateinit var ticketSizeArrayList: ArrayList<String>
    private lateinit var propertyCategoryAdapter: ArrayAdapter<String>
    private lateinit var propertyCategoryArrayList: ArrayList<String>
    /**
     * Assigned only when the customer type request succeeds, so until then the customer-profile
     * spinner has no adapter and no selected item.
     */
    private lateinit var customerProfileAdapter: ArrayAdapter<String>
    private lateinit var customerProfileArrayList: ArrayList<String>
    private lateinit var bureauScoreAdapter: ArrayAdapter<String>
    private lateinit var bureauScoreArrayList: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and reused by the network callbacks, which write into its
        // text fields after the response arrives.
        binding = FragmentROICalculatorBinding.inflate(inflater, container, false)
        // Block screenshots and screen recording of this screen
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Runs before the root view is returned, so the user, adapters and listeners exist before
        // the customer-profile request is sent at the end of initUI.
        initUI()
        return binding.root
    }

    private fun initUI() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Requires a User to be stored under Constants.USER; the non-null cast throws if the
        // stored object is missing.
        user = Stash.getObject(Constants.USER, User::class.java) as User

        binding.tvState.text = "State: ${user.roiState}"
        binding.tvVertical.text = "(${user.vertical} Vertical)"

        // The list is copied into an ArrayList, so the listener reads the same entries the adapter
        // shows, by the same positions.
        lonaTypeArrayList = ArrayList(resources.getStringArray(R.array.loan_type).toList())
        loanTypeAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, lonaTypeArrayList
        )
        loanTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerLoanType.adapter = loanTypeAdapter

        ticketSizeArrayList = ArrayList(resources.getStringArray(R.array.ticket_size).toList())
        ticketSizeAdapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_item, ticketSizeArrayList)
        ticketSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerTicketSize.adapter = ticketSizeAdapter

        propertyCategoryArrayList =
            ArrayList(resources.getStringArray(R.array.property_category).toList())
        propertyCategoryAdapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_item, propertyCategoryArrayList)
        propertyCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerPropertyCategory.adapter = propertyCategoryAdapter

        bureauScoreArrayList = ArrayList(resources.getStringArray(R.array.bureau_score).toList())
        bureauScoreAdapter = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_item, bureauScoreArrayList)
        bureauScoreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerBureauScore.adapter = bureauScoreAdapter

        // A spinner reports its first selection on its own when laid out with an adapter, so each
        // listener ignores its placeholder and then checks all five spinners. For example,
        // choosing a loan type while ticket size still reads "Select Ticket Size" sends nothing.
        // Choosing the last missing value sends the request, and any later change re-sends it.
        binding.spinnerLoanType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (lonaTypeArrayList[position] != "Select Loan Type" && calculatorValidation()) {
                    roiCalculator()
                }
            }
        }

        binding.spinnerTicketSize.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (ticketSizeArrayList[position] != "Select Ticket Size" && calculatorValidation()) {
                    roiCalculator()
                }
            }
        }

        binding.spinnerPropertyCategory.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (propertyCategoryArrayList[position] != "Select Property Category" && calculatorValidation()) {
                    roiCalculator()
                }
            }
        }

        binding.spinnerCustomerProfile.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (customerProfileArrayList[position] != "Select Customer Profile" && calculatorValidation()) {
                    roiCalculator()
                }
            }
        }

        binding.spinnerBureauScore.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (bureauScoreArrayList[position] != "Select Bureau Score" && calculatorValidation()) {
                    roiCalculator()
                }
            }
        }
        // Called after user is set, because the request URL parameters need user.vertical.
        customerSType()
    }

    /**
     * The customer-profile spinner is checked for null first because it has no adapter until
     * customerSType succeeds. The other four spinners always have resource-backed adapters by the
     * time this runs.
     */
    private fun calculatorValidation(): Boolean =
        binding.spinnerLoanType.selectedItem.toString() != "Select Loan Type" &&
        binding.spinnerTicketSize.selectedItem.toString() != "Select Ticket Size" &&
        binding.spinnerPropertyCategory.selectedItem.toString() != "Select Property Category" &&
        binding.spinnerCustomerProfile.selectedItem != null &&
        binding.spinnerCustomerProfile.selectedItem.toString() != "Select Customer Profile" &&
        binding.spinnerBureauScore.selectedItem.toString() != "Select Bureau Score"

    private fun roiCalculator() {
        try {
            // Every field is the selected text as shown in the spinner, so the server receives the
            // display labels rather than positions.
            val mRequest = ROICalculatorRequest().apply {
                loanType = binding.spinnerLoanType.selectedItem.toString()
                loanValue = binding.spinnerTicketSize.selectedItem.toString()
                propertyType = binding.spinnerPropertyCategory.selectedItem.toString()
                employedType = binding.spinnerCustomerProfile.selectedItem.toString()
                bureauScoreGreater = binding.spinnerBureauScore.selectedItem.toString()
                vertical = user.vertical
                state = user.roiState
            }
            // A new API instance is created for each call. The auth header is built from the
            // stored token with Constants.AUTH_TOKEN_PREFIX in front.
            val apiList: ApiList =
                Retro.fit(Retro.HOME).create(ApiList::class.java)
            val call: Call<ROICalculatorResponse> = apiList.roiCalculator(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                mRequest
            )
            Log.e("Roi Calculator", "-> " + call.request().url.toUrl() + " Body-> " + Gson().toJson(mRequest))
            // The try block only covers building and enqueueing the request. The callbacks run
            // later, outside it, so an exception inside them is not recorded here.
            call.enqueue(object : Callback<ROICalculatorResponse> {
                override fun onResponse(
                    call: Call<ROICalculatorResponse>,
                    response: Response<ROICalculatorResponse>
                ) {
                    // The callback can arrive after the fragment was removed, and requireContext
                    // and resources would then throw, so the handler stops early.
                    if (!isAdded) return
                    // A response counts as usable only when its code equals RESPONSE_SUCCESS and
                    // its result is non-null. An HTTP error leaves body() null, which lands in the
                    // else branch.
                    if (response.body()?.code != null && response.body()?.code == Constants.RESPONSE_SUCCESS && response.body()?.result != null) {
                        val result: CalculatorResult? = response.body()?.result
                        binding.edtBSHRate.setText(result?.bshRate)
                        binding.edtBranchRate.setText(result?.branchRate)
                        binding.edtSCMRate.setText(result?.scmRate)
                        binding.edtCBOApproval.setText(result?.cboApprovedRate)
                        binding.edtRackRate.setText(result?.rackRate)
                    } else {
                        // The fields are cleared so that rates from an earlier combination are not
                        // left showing next to the new selection.
                        binding.edtBSHRate.setText("")
                        binding.edtBranchRate.setText("")
                        binding.edtSCMRate.setText("")
                        binding.edtCBOApproval.setText("")
                        binding.edtRackRate.setText("")
                        Toast.makeText(requireContext(), "Data is not present with this combination", Toast.LENGTH_SHORT).show()
                    }
                }

                // On a transport failure the rate fields keep whatever they last held; only a
                // toast is shown.
                override fun onFailure(call: Call<ROICalculatorResponse>, t: Throwable) {
                    if (!isAdded) return
                    Toast.makeText(requireContext(), resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc", "  - > $e")
        }
    }

    /**
     * Fills the customer-profile spinner from the server's list for the user's vertical. Setting
     * the adapter makes that spinner report a selection, which runs its listener like any user
     * choice.
     */
    private fun customerSType() {
        val apiList: ApiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val call: Call<ROITypeList> =
            apiList.roiTypeList(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                user.vertical.toString()
            )
        Log.e("Roi Customer List", "-> " + call.request().url.toUrl())
        call.enqueue(object : Callback<ROITypeList> {
            override fun onResponse(
                call: Call<ROITypeList>,
                response: Response<ROITypeList>
            ) {
                if (!isAdded) return
                // Unlike roiCalculator, this branch does not check result for null before reading
                // its size. The body is read again on every loop pass.
                if (response.body()?.code != null && response.body()?.code == Constants.RESPONSE_SUCCESS) {
                    // A fresh list replaces the field each time, and a new adapter is built from
                    // it, so the listener's position lookups match what the spinner shows.
                    customerProfileArrayList = ArrayList()
                    for (i in 0 until response.body()!!.result.size) {
                        customerProfileArrayList.add(response.body()!!.result[i])
                    }
                    customerProfileAdapter = ArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_item, customerProfileArrayList)
                    customerProfileAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerCustomerProfile.adapter = customerProfileAdapter
                } else {
                    // When the list cannot be loaded, the customer-profile spinner keeps no
                    // adapter, so calculatorValidation stays false and no rate request is sent.
                    binding.edtBSHRate.setText("")
                    binding.edtBranchRate.setText("")
                    binding.edtSCMRate.setText("")
                    binding.edtCBOApproval.setText("")
                    binding.edtRackRate.setText("")
                    Toast.makeText(requireContext(), "Data is not present of this vertical", Toast.LENGTH_SHORT).show()
                }
            }

            // A failed list request leaves the customer-profile spinner empty in the same way, so
            // the calculator cannot run until the fragment's view is created again.
            override fun onFailure(call: Call<ROITypeList>, t: Throwable) {
                if (!isAdded) return
                Toast.makeText(requireContext(), resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
