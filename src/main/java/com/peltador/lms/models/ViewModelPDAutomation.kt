/*
 * ViewModel holding an ApiList and three MediatorLiveData holders; this class never posts to them,
 * so observers see no value until outside code does.
 */
package com.peltador.lms.models

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.peltador.lms.Network.ApiList

class ViewModelPDAutomation(var apiList: ApiList) : ViewModel() {

     var mediatorDetailsList: MediatorLiveData<PDDetails> = MediatorLiveData()



    var mediatorPartialUpdate: MediatorLiveData<PartialUpdateModel> = MediatorLiveData()

    var mediatorPartialDetails: MediatorLiveData<PartialDetailsModel> = MediatorLiveData()

}
