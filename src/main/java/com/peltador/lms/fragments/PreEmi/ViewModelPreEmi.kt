/*
 * Holds the pre-EMI allocation list in a MediatorLiveData for observers, and fills it either by
 * fetching the current user's allocations or by submitting an update. Both methods build a new
 * Retrofit ApiList and send the stored auth token with its prefix. Each request runs
 * asynchronously, and its result replaces the whole list. Observers therefore see an empty list at
 * start, the server's result list (null when the body is missing), or null after a network
 * failure. The user is read from Stash once at construction, so it must already be stored before
 * this ViewModel is created.
 */
package com.peltador.lms.fragments.PreEmi

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.models.DataList
import com.peltador.lms.models.PreEmiModel
import com.peltador.lms.models.User
import com.peltador.lms.models.request.PreEmiUpdateBody
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response

class ViewModelPreEmi(var apiList: ApiList) :ViewModel(){
    var TAG="ViewModelPreEmi"
    /**
     * Starts as an empty list; null means the last request failed or returned no body.
     */
    var mediatorPreEmiList: MediatorLiveData<ArrayList<PreEmiModel>?> = MediatorLiveData()
    var user: User

    init {
        mediatorPreEmiList.value = ArrayList()
        // The non-null cast throws if the lookup yields null, so building the ViewModel fails when
        // no user is stored.
        user = Stash.getObject(Constants.USER, User::class.java) as User
    }

    fun getPreEmiList() {

        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)

        try {
            // The try only covers building and enqueueing the call, for example a null empCode
            // throwing here; in that case the list keeps its previous value.
            apiList.fetchPreEmiAllocation(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), user.empCode!!).enqueue(object : retrofit2.Callback<DataList<PreEmiModel>> {
                override fun onResponse(call: Call<DataList<PreEmiModel>>, response: Response<DataList<PreEmiModel>>) {
                    Log.e("Response", Gson().toJson(response.body()))
                    // A non-2xx reply has no body, so the list becomes null just as on failure.
                    mediatorPreEmiList.value= response.body()?.result
                }

                override fun onFailure(call: Call<DataList<PreEmiModel>>, t: Throwable) {
                    mediatorPreEmiList.value = null
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            Log.e("exc", "  - > $e")
        }


    }

    fun update(preEmiUpdatebody: PreEmiUpdateBody) {

        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)

        try {
            // The update reply replaces the whole list, so observers show the server's list as it
            // stands after the change.
            apiList.updatePreEMIAllocation(Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),preEmiUpdatebody).enqueue(object :retrofit2.Callback<DataList<PreEmiModel>>{
                override fun onResponse(call: Call<DataList<PreEmiModel>>, response: Response<DataList<PreEmiModel>>) {
                    Log.e("Response", Gson().toJson(response.body()))
                    mediatorPreEmiList.value= response.body()?.result
                }

                override fun onFailure(call: Call<DataList<PreEmiModel>>, t: Throwable) {
                    mediatorPreEmiList.value = null
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

            Log.e("exc", "  - > $e")
        }

    }

}
