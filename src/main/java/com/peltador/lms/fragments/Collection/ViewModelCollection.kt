/*
 * Keeps the collection allocation list that both collection fragments observe, and runs the two
 * network calls that replace it. getCollectionList fetches the allocations for the stashed user's
 * employee code. update posts one row's new status and its details. Both calls send the stashed
 * auth token behind Constants.AUTH_TOKEN_PREFIX and write their result into mediatorCollectionList
 * on the main thread. The pager counts and the per-tab rows are then derived from that list.
 */
package com.peltador.lms.fragments.Collection

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.models.CollectionsModel
import com.peltador.lms.models.DataList
import com.peltador.lms.models.User
import com.peltador.lms.models.request.UpdateAllocation
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewModelCollection(var apiList: ApiList) : ViewModel() {

    var TAG = "ViewModelCollection"
    /**
     * Starts as an empty list. A null value means the last request gave no result, and both
     * observers skip null and keep what they already show.
     */
    var mediatorCollectionList = MediatorLiveData<ArrayList<CollectionsModel>>()
    var mediatorUpdateAllocation=MediatorLiveData<ArrayList<UpdateAllocation>>()
    var user :User
    init {
        mediatorCollectionList.value = ArrayList()
        mediatorUpdateAllocation.value=ArrayList()
        // The cast needs a User stored under Constants.USER before this model is created, because
        // getCollectionList reads its empCode.
        user= Stash.getObject(Constants.USER,User::class.java) as User
    }

    fun getCollectionList() {
        val request = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            request.fetchcollectionallocation(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                user.empCode!!
            )
                .enqueue(object : Callback<DataList<CollectionsModel>> {

                    override fun onResponse(
                        call: Call<DataList<CollectionsModel>>,
                        response: Response<DataList<CollectionsModel>>
                    ) {
                        Log.e("Response", Gson().toJson(response.body()))
                        // body() is null for an unsuccessful HTTP response, so such a reply also
                        // sets the list to null rather than emptying it.
                        mediatorCollectionList.value = response.body()?.result
                    }

                    override fun onFailure(call: Call<DataList<CollectionsModel>>, t: Throwable) {
                        mediatorCollectionList.value = null
                    }
                })
        } catch (e: Exception) {
            // Only errors raised while building or enqueueing the call reach here, such as a null
            // empCode hitting !!. Errors inside the callbacks are not caught.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc","  - > "+e)
        }
    }

    /**
     * Every argument goes to updatecollectionallocation unchanged and in order.
     * CollectionListFragment passes ptpDate only when the status is 1, and blank strings for the
     * fields it does not collect.
     */
    fun update(id: Int,status:Int,ptpDate:String?,message:String,lat:String,lng:String,amountCollected:Double,
               input:String,paymentMode:String,callMode:String,stayingMode:String,timeLine:String,reason:String,
               imageUrl:String,googleLat:String,googleLng:String,occpancyStatus:String,propertyType:String,updateBody:UpdateAllocation
    ) {

        Log.e("msg","----->>>"+message)
        Log.e("msg","----->>>"+imageUrl)

        val request = Retro.fit(Retro.HOME).create(ApiList::class.java)
        try {
            request.updatecollectionallocation(
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN),
                id, status, ptpDate, message, lat, lng,amountCollected,input, paymentMode,callMode,stayingMode,timeLine,reason,imageUrl,
            googleLat,googleLng,occpancyStatus,propertyType,updateBody)
                .enqueue(object : Callback<DataList<CollectionsModel>> {

                    override fun onResponse(
                        call: Call<DataList<CollectionsModel>>,
                        response: Response<DataList<CollectionsModel>>
                    ) {
                        Log.e("Response", Gson().toJson(response.body()))
                        // Whatever list the update reply carries becomes the shared list, so the
                        // tab counts and filtered rows are rebuilt from it.
                        mediatorCollectionList.value = response.body()?.result
                    }

                    override fun onFailure(call: Call<DataList<CollectionsModel>>, t: Throwable) {
                        mediatorCollectionList.value = null
                    }
                })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("exc","  - > "+e)
        }
    }
}
