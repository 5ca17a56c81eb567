package com.peltador.lms.fragments.PdAutomation

import android.location.Location
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.aavaslms.databinding.ActivityPDAutomationActivtyBinding
import com.peltador.lms.models.PartialUpdateModel
import com.peltador.lms.models.User
import com.peltador.lms.models.ViewModelPDAutomation
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDAutomationActivity : AppCompatActivity(), 
    View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    companion object {
        val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }

    private var previousVisible = 0
    private var achVisible = 0

    var photoSize: Int = 0
    var prevL = 0
    var loan_no = ""
    
    var caseID = ""
    var loanId = ""
    var phoneNumber = ""
    var flg = "0"
    var type = ""
    var product = ""
    var frontUploadUrl  = ""
    var cornerUploadUrl = ""
    var insideUploadUrl =""
    var chequeUploadUrl = ""
    var dfrUploadUrl    = ""
    var dfrUploadUrlAch    = ""
    var fourthUrl    = ""
    var fiveUrl    = ""
    var sixUrl    = ""
    var upLodeUrl = ""
    var link = ""
    var mLoanType = ""
    var mScheme  = ""
    var pdStatus = ""
    var totalOutstanding  = ""
    var achStatus  = ""
    var docStatus  = ""

    // ACH account details

    var achHolderName = ""
    var achBankName = ""
    var achIfscCode = ""
    var achImageLink = ""
    var achAccountNo = ""

    var holderName  = ""
    var bankName    = ""
    var ifscCode     = ""
    var imageLink    = ""
    var dfrImageLink = ""
    var accountNo   = ""

    var favourType = ""
    var BrandName: String? = null
    var BrandModel: String? = null
    var OsVersion: String? = null
    var IP: String? = null
    var currentDateTime = ""
    /**
     * This runs while the activity object is constructed, before onCreate. If nothing is stored
     * under Constants.USER and the call returns null, the non-null cast throws and the activity
     * fails to start.
     */
    var user: User = Stash.getObject(Constants.USER, User::class.java) as User
    private var partialUpdateModel: PartialUpdateModel? = null


    /**
     * This request code must stay distinct from MY_PERMISSIONS_REQUEST_LOCATION (99) so the two
     * results can be told apart.
     */
    private val GETLATLONG = 456

    var ifs = "0"

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPDAutomationActivtyBinding



    private var mCurrentLocation: Location? = null

    /**
     * Koin's viewModel() is lazy, so the instance is resolved on first access. The first access
     * must come once the activity is attached, not from a property initializer.
     */
    val PDAutomationModel: ViewModelPDAutomation by viewModel()



}
