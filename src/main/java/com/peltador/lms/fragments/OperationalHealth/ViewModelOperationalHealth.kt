/*
 * Loads and updates operational-health records through the API and publishes them to observers
 * through one MediatorLiveData, with a search over the last list received. Both getOperationList
 * and update queue asynchronous calls, and their callbacks replace the published list and allData.
 * A failed call publishes null but keeps the earlier allData. searchQuery reads only allData, so
 * it finds nothing until a response has arrived.
 */
package com.peltador.lms.fragments.OperationalHealth

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.peltador.lms.Network.ApiList
import com.peltador.lms.models.DataList
import com.peltador.lms.models.OperationalModel
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewModelOperationalHealth(var apiList: ApiList) : ViewModel() {
    var TAG: String = "ViewModelOperationHealth"
    var allData = ArrayList<OperationalModel>()
    var mediatorOperationHealth: MediatorLiveData<java.util.ArrayList<OperationalModel>> = MediatorLiveData()

    /**
     * The user is read from Stash when the view model is built, so the employee code used by
     * getOperationList is fixed from that point on.
     */
    var user: User = Stash.getObject(Constants.USER, User::class.java) as User

    init {
        // Observers start with an empty list, so a null value later means a call failed or
        // returned no body.
        mediatorOperationHealth.value = java.util.ArrayList()

    }


    fun getOperationList() {
        try {

            // If empCode is null, the !! throws inside the try, so the error is only logged and no
            // request is sent.
            apiList.fetchOperationHealth(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), user.empCode!!
            ).enqueue(object : Callback<DataList<OperationalModel>> {
                override fun onResponse(call: Call<DataList<OperationalModel>>, response: Response<DataList<OperationalModel>>) {
                    Log.e("Response", Gson().toJson(response.body()))
                    // A response with no body, such as an error status, publishes null here.
                    mediatorOperationHealth.value = response.body()?.result
                    // searchQuery filters allData, so it must hold the last list received.
                    allData = response.body()?.result ?: java.util.ArrayList()
                }

                override fun onFailure(call: Call<DataList<OperationalModel>>, t: Throwable) {
                    mediatorOperationHealth.value = null
                }
            })
        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
        }

    }


    fun update(OperationModelUpdateBody: OperationalModel) {
        Log.e("msg", "---->>>>")
        try {
            // The server's reply replaces the whole list, not just the record that was sent.
            apiList.updateOperationHealth(
                    Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),OperationModelUpdateBody
            ).enqueue(object : Callback<DataList<OperationalModel>> {
                override fun onResponse(call: Call<DataList<OperationalModel>>, response: Response<DataList<OperationalModel>>) {
                    Log.e("Response", Gson().toJson(response.body()))
                    mediatorOperationHealth.value = response.body()?.result
                    // searchQuery filters allData, so it must hold the last list received.
                    allData = response.body()?.result ?: java.util.ArrayList()
                }

                override fun onFailure(call: Call<DataList<OperationalModel>>, t: Throwable) {
                    mediatorOperationHealth.value = null
                }
            })
        } catch (e: Exception) {
            Log.e("exception", ")-->" + e.message)
        }


    }

    fun searchQuery(query: String) {
        var finalResult: java.util.ArrayList<OperationalModel>
        // For example, the query "ab" matches a customerName of "ABC Traders" or any loanNo
        // containing "ab", with case ignored.
        if (query.isNotEmpty()) {
            var list = allData.filter { model ->
                model.customerName.lowercase().contains(query.lowercase()) ||
                        model.loanNo.lowercase().contains(query.lowercase())
            }
            finalResult = list.toCollection(java.util.ArrayList())
        } else {
            // An empty query publishes the allData list object itself, so the full list is shown
            // again.
            finalResult = allData;
        }
        mediatorOperationHealth.value = finalResult
    }
}
