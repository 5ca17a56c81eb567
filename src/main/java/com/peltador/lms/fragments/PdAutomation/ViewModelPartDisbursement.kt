/*
 * Keeps partial-disbursement data for observing screens by calling ApiList and publishing results
 * into three MediatorLiveData fields. Each of the three methods prefixes the stored auth token,
 * enqueues a Retrofit call, and on response puts the body's result into its own LiveData. On
 * failure that LiveData is set to null, so observers must handle null. The user is read from Stash
 * when the view model is built, so a User must already be stored by then.
 */
package com.peltador.lms.fragments.PdAutomation

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.peltador.lms.Network.ApiList
import com.peltador.lms.models.Data
import com.peltador.lms.models.DataList
import com.peltador.lms.models.PartialDetailsModel
import com.peltador.lms.models.PartialDisbursementModel
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewModelPartDisbursement(var apilist : ApiList) : ViewModel() {
    var TAG = "ViewModelOperationHealth"
    /**
     * Starts as an empty list so observers see a non-null value before the first fetch; a failed
     * or bodiless response later replaces it with null.
     */
    var mediatorPartialList = MediatorLiveData<ArrayList<PartialDisbursementModel>>().apply {
        value = ArrayList()
    }
    var mediatorPartialUpdate  = MediatorLiveData<PartialUpdateModel>()
    var mediatorPartialDetails  = MediatorLiveData<PartialDetailsModel>()
    /**
     * The cast to a non-null User throws during construction if nothing is stored under this key.
     */
    var user = Stash.getObject(Constants.USER, User::class.java) as User
    var allListData = java.util.ArrayList<PartialDisbursementModel>()


    fun getPartialList()
    {
        try {
            // If empCode is null, the !! throws here, before any request is sent; the catch below
            // logs it and the list keeps its previous value.
            apilist.fetchPartialList(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),user.empCode!!).enqueue(object :
                Callback<DataList<PartialDisbursementModel>> {
                override fun onResponse(
                    call: Call<DataList<PartialDisbursementModel>>,
                    response: Response<DataList<PartialDisbursementModel>>)
                {
                    Log.e("Response", Gson().toJson(response.body()))
                    // A missing body, as on a non-2xx response, also yields null here, the same as
                    // onFailure.
                    mediatorPartialList.value = response.body()?.result
                }
                override fun onFailure(call: Call<DataList<PartialDisbursementModel>>, t: Throwable)
                {
                    mediatorPartialList.value = null
                }
            })

        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueuing the call reach here; network
            // errors arrive in onFailure instead.
            Log.e("exception", ")-->" + e.message)
        }
    }

    fun getPartialDetails( caseId:String)
    {
        try {
            apilist.fetchPartialDetails(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),caseId,"nirman").enqueue(object :
                Callback<Data<PartialDetailsModel>> {
                override fun onResponse(
                    call: Call<Data<PartialDetailsModel>>,
                    response: Response<Data<PartialDetailsModel>>)
                {
                    Log.e("Response", Gson().toJson(response.body()))
                    mediatorPartialDetails.value = response.body()?.result
                }
                override fun onFailure(call: Call<Data<PartialDetailsModel>>, t: Throwable)
                {
                    mediatorPartialDetails.value = null
                }
            })

        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
        }
        // Runs as soon as enqueue returns, so it logs before the response arrives.
        Log.e("case_id", "---->>>>" + caseId)
    }

    fun updatePartial(partialUpdateModel: PartialUpdateModel)
    {
        try {
            apilist.updatePartialDetails(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),partialUpdateModel).enqueue(object :
                Callback<Data<PartialUpdateModel>> {
                override fun onResponse(
                    call: Call<Data<PartialUpdateModel>>,
                    response: Response<Data<PartialUpdateModel>>)
                {
                    Log.e("Response", Gson().toJson(response.body()))
                    mediatorPartialUpdate.value = response.body()?.result
                }
                override fun onFailure(call: Call<Data<PartialUpdateModel>>, t: Throwable)
                {
                    mediatorPartialUpdate.value = null
                }
            })

        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
        }
    }
}
