/*
 * Keeps a list of scanned barcode strings for the stored user, saves it through the local
 * repository after each change and restores it on construction. Each action runs through
 * doWorkWithHandler, which shows showLoader during the work and sends any thrown exception to the
 * handler, which hides the loader and toasts the message. An upload writes the list as a CSV file
 * in the cache directory, named from the user's branch, sends it with the stored token and then
 * clears the list.
 */
package com.peltador.lms.feature_asset_scanner

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.lms.feature_asset_scanner.data.repository.LocalRepositoryImpl
import com.peltador.lms.feature_asset_scanner.data.repository.ServiceRepositoryImpl
import com.peltador.lms.feature_asset_scanner.domain.repository.LocalRepository
import com.peltador.lms.feature_asset_scanner.domain.repository.ServiceRepository
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MainViewModel constructor(
    private val context: Context,
    private val localRepository: LocalRepository = LocalRepositoryImpl(context),
    private val serviceRepository: ServiceRepository = ServiceRepositoryImpl()
) : ViewModel() {
    var showLoader = MutableLiveData<Boolean>()
    /**
     * Holds the label of the first blank user field, or null when branch name, branch ID and email
     * ID are all present.
     */
    var isImproperDetails = MutableLiveData<String?>()

    private var user: User
    private var accessToken: String
    private var tokenType: String

    val barcodes = MutableLiveData(mutableListOf<String>())

    init {
        // The cast assumes Stash already holds a User under this key.
        user = Stash.getObject(Constants.USER, User::class.java) as User

        accessToken = Stash.getString(Constants.AUTH_TOKEN)
        tokenType = Constants.AUTH_TOKEN_PREFIX.trim()

        // Saved barcodes are loaded before any observer reads the list.
        localRepository.getSavedBarcodes().let {
            with(barcodes.value!!) { addAll(it); barcodes.notifyObserver() }
        }

        validateUserDetails()
    }

    // Hides the loader and shows the failure message as a toast
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            showLoader.value = false
            viewModelScope.launch {
                Toast.makeText(context@ this@MainViewModel.context, exception.message.toString(), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * When checkNetworkAvailability is true, an offline device throws before work starts. A throw
     * skips the final loader hide, so the exception handler is what clears it.
     */
    private fun doWorkWithHandler(checkNetworkAvailability: Boolean = true, work: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            showLoader.value = true
            if (checkNetworkAvailability && !isNetworkConnected()) throw Exception("No internet connection available")
            work()
            showLoader.value = false
        }
    }

    private fun isNetworkConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    private fun validateUserDetails() {
        // Checks run in order, so a user missing both branch name and email ID reports only
        // "branch name".
        isImproperDetails.value = when {
            user.branch?.branchName.isNullOrBlank() -> "branch name"
            user.branch?.eglBranchId.isNullOrBlank() -> "branch ID"
            user.emailId.isNullOrBlank() -> "email ID"
            else -> null
        }
        isImproperDetails.notifyObserver()
    }

    /**
     * A null or already listed value throws before the list is touched, so only the toast appears.
     * Otherwise the value is appended and the whole list is saved.
     */
    fun addBarcode(value: String?) = doWorkWithHandler(false) {
        when {
            value == null -> throw Exception("Can't get barcode value")
            barcodes.value!!.contains(value) -> throw Exception("Duplicate barcode scanned")
        }
        barcodes.value!!.add(value!!)
        barcodes.notifyObserver()
        localRepository.saveBarcodes(barcodes.value!!)
    }

    private fun clearBarcodes() = doWorkWithHandler(false) {
        barcodes.value!!.clear()
        barcodes.notifyObserver()
        localRepository.saveBarcodes(barcodes.value!!)
    }

    /**
     * The network check is on by default. If the upload throws, clearBarcodes and the callback are
     * skipped, so the saved barcodes remain.
     */
    fun uploadBarcodes(onUploadComplete: (String) -> Unit) = doWorkWithHandler {
        val fileName = generateFileName()
        val fileData = generateFileData()
        val file = File(context.cacheDir, fileName)
        file.outputStream().use {
            it.write(fileData.toByteArray())
        }
        serviceRepository.uploadFile(tokenType = tokenType, accessToken = accessToken, file = file)
        clearBarcodes()
        onUploadComplete(fileName)
    }

    /**
     * The name is the current time as ddMMyyyyHHmmss, then "_PIV_", the branch name, "_", the
     * branch ID and ".csv". For example, branch "North" with ID "42" gives
     * "<time>_PIV_North_42.csv".
     */
    private fun generateFileName(): String = with(user!!) {
        when {
            branch == null -> throw Exception("Can't get branch details of the user")
            branch?.branchName == null -> throw Exception("Can't get branch name of the user")
            branch?.eglBranchId == null -> throw Exception("Can't get branch id of the user")
            else -> SimpleDateFormat("ddMMyyyyHHmmss").format(Date()) + "_PIV_" + branch?.branchName + "_" + branch?.eglBranchId + ".csv"
        }
    }

    private fun generateFileData() = with(user!!) {
        if (emailId == null) throw Exception("Can't get email id of the user")
        val builder = StringBuilder()
        // Each row fills either the first two columns or the tag column, and the email ID goes in
        // the last column of every row.
        builder.append("Input Asset Number,Input Major-Minor Code,Input Tag Number,Email ID").append('\n')
        barcodes.value!!.forEach {
            // "asset|code" values fill the asset number and code columns, anything else is a tag number
            if (it.contains("|")) {
                val parts = it.split("|")
                // For "000123|45", the row is "123,45,," followed by the email ID. Leading zeros
                // leave the asset number, and any text after a second "|" is dropped.
                builder.append(parts[0].trimStart('0') + "," + parts[1] + ",," + emailId).append('\n')
            } else builder.append(",," + it + "," + emailId).append('\n')
        }
        builder.toString()
    }

    /**
     * Setting the same list again makes LiveData notify its observers after in-place edits.
     * setValue must be called on the main thread.
     */
    private fun <T> MutableLiveData<T>.notifyObserver() = this.setValue(this.value)
}
