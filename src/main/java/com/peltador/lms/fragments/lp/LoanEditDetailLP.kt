/*
 * Does for LP leads what LoanEditDetail does for Mitra leads, with the same photo slots, request
 * codes and prompt-first spinner lists. It loads the lead by its id extra, fills the form and
 * photo slots, and posts the edited form through a multipart request. It also shows the lead's
 * deal id in an editable field and sends that field back, along with the loaded reason. updateLead
 * here does not wait for details: before a load has succeeded, untouched photo slots and the
 * reason are sent as "".
 */
package com.peltador.lms.fragments.lp

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.CustomApiCallback
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.ActivityLoanEditDetailLpBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.fragments.LoanLeads.LoanEditDetail
import com.peltador.lms.models.Data
import com.peltador.lms.models.response.LPLeadDetails
import com.peltador.lms.models.response.MitraLeadDetails
import com.peltador.lms.utilities.Constants
import com.fxn.stash.Stash
import com.squareup.picasso.Picasso
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Edit screen for one LP lead (the LP twin of LoanEditDetail), opened from a LoanLeadAdupterLP row with the lead's "id" and its
 * row values as extras. It loads the lead through fetchLpLeadsDetails and saves it through the
 * multipart UpdateLPLeads; the deal id is the lead_id field.
 */
class LoanEditDetailLP : AppCompatActivity() {

    lateinit var binding: ActivityLoanEditDetailLpBinding
    /**
     * Stays "" without an "id" extra; it is still sent to both calls.
     */
    var leadId: String = ""

    /**
     * The lead as loaded; photo names that are not replaced are sent back unchanged.
     */
    var details: LPLeadDetails? = null

    /**
     * Local files taken with the camera, by photo slot (request code).
     */
    val photoFiles = HashMap<Int, File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoanEditDetailLpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        leadId = intent.getStringExtra("id") ?: ""
        binding.toolbar.toolbar.title = intent.getStringExtra("name") ?: "Lead Details"
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Adapters come first so selectValue in the fetch callback has entries to pick from.
        setSpinner(binding.spinnerLoanPurpose, LOAN_PURPOSES)
        setSpinner(binding.spinnerLoanStatus, LEAD_STATUSES)
        setSpinner(binding.spinnerOccupation, OCCUPATIONS)

        binding.LoanVisitPhoto.setOnClickListener { takePhoto(PHOTO) }
        binding.KycPhoto.setOnClickListener { takePhoto(KYC_PHOTO) }
        binding.BusinessPhoto2.setOnClickListener { takePhoto(PHOTO1) }
        binding.BusinessPhoto3.setOnClickListener { takePhoto(PHOTO2) }
        binding.PropertyPhoto.setOnClickListener { takePhoto(PROPERTY_PHOTO) }

        binding.SubmitFormLoan.setOnClickListener { updateLead() }

        // fetchDetails runs last, after the listeners and adapters are in place.
        fetchDetails()
    }

    private fun setSpinner(spinner: Spinner, values: List<String>) {
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, values)
    }

    /**
     * Case-insensitive first match: "salaried" selects "Salaried" at index 1, while null or an
     * unknown value leaves the prompt selected.
     */
    private fun selectValue(spinner: Spinner, values: List<String>, value: String?) {
        val index = values.indexOfFirst { it.equals(value, true) }
        if (index >= 0) spinner.setSelection(index)
    }

    /**
     * The prompt at position 0 reads as "", which updateLead treats as no lead status chosen.
     */
    private fun spinnerValue(spinner: Spinner): String =
        if (spinner.selectedItemPosition > 0) spinner.selectedItem.toString() else ""

    private fun takePhoto(code: Int) {
        startActivityForResult(Intent(this, CameraClickActivity::class.java), code)
    }

    /**
     * Only a RESULT_OK carrying a "file" path changes anything. The file is stored under the
     * request code, replacing an earlier one for that slot, and decoded into the slot's preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("file")
        if (resultCode == RESULT_OK && path != null) {
            val file = File(path)
            photoFiles[requestCode] = file
            imageFor(requestCode)?.setImageBitmap(BitmapFactory.decodeFile(file.absolutePath))
        }
    }

    /**
     * Maps a request code to its photo view; any other code gives null.
     */
    private fun imageFor(code: Int): ImageView? = when (code) {
        PHOTO -> binding.LoanVisitPhoto
        KYC_PHOTO -> binding.KycPhoto
        PHOTO1 -> binding.BusinessPhoto2
        PHOTO2 -> binding.BusinessPhoto3
        PROPERTY_PHOTO -> binding.PropertyPhoto
        else -> null
    }

    /**
     * Skips null or empty names; otherwise loads IMAGE_BASE_URL plus the name with a placeholder,
     * fitted to the view.
     */
    private fun showPhoto(link: String?, image: ImageView) {
        if (!link.isNullOrEmpty()) {
            Picasso.with(this).load(Constants.IMAGE_BASE_URL + link)
                .placeholder(R.drawable.ic_person_black_24dp).fit().into(image)
        }
    }

    private fun fetchDetails() {
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // Authorized with the token prefix joined to the token kept in Stash.
        val call = apiList.fetchLpLeadsDetails(
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN), leadId
        )
        NetworkCall<Data<LPLeadDetails>>().CustomEnqueue(this, call,
            object : CustomApiCallback<Data<LPLeadDetails>> {
                override fun onResponse(response: Data<LPLeadDetails>) {
                    val lead = response.result
                    // A non-200 code or no result shows the server's first message or a fallback
                    // and leaves details and the form untouched.
                    if (response.code != 200 || lead == null) {
                        Toast.makeText(this@LoanEditDetailLP, response.resultmsg?.getOrNull(0)?.msgdescription ?: "Lead not found", Toast.LENGTH_LONG).show()
                        return
                    }
                    details = lead
                    // The deal id goes into an editable field, and updateLead sends that field's
                    // text rather than dealid.
                    binding.leadId.setText(lead.dealid ?: "")
                    binding.LoanAmount.setText(lead.loanAmount ?: "")
                    binding.TypeOfBusiness.setText(lead.businessType ?: "")
                    binding.LoanEmployerName.setText(lead.employerName ?: "")
                    binding.LoanIncomeAmount.setText(lead.salary ?: "")
                    binding.EmploymentYear.setText(lead.employedFor ?: "")
                    binding.ExistingLoanEmi.setText(lead.existingLoanEmiPerMonth ?: "")
                    binding.LoanRemark.setText(lead.remarks ?: "")
                    binding.LoanDialerComments.setText(lead.creditComments ?: "")
                    selectValue(binding.spinnerLoanPurpose, LOAN_PURPOSES, lead.loanPurpose)
                    selectValue(binding.spinnerLoanStatus, LEAD_STATUSES, lead.trmStatus)
                    selectValue(binding.spinnerOccupation, OCCUPATIONS, lead.occupation)
                    showPhoto(lead.trmPhoto, binding.LoanVisitPhoto)
                    showPhoto(lead.trmKycPhoto, binding.KycPhoto)
                    showPhoto(lead.trmPhoto1, binding.BusinessPhoto2)
                    showPhoto(lead.trmPhoto2, binding.BusinessPhoto3)
                    showPhoto(lead.trmPropertyPhoto, binding.PropertyPhoto)
                }

                // details keeps its old value, which is null after a failed first load.
                override fun onFailure(error: String) {
                    Log.e("LoanEditDetailLP", "-> $error")
                    Toast.makeText(this@LoanEditDetailLP, error, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * One named part per photo slot: the new camera file, or an empty part when the slot keeps its
     * old photo (its name then travels in the matching query).
     */
    private fun part(name: String, code: Int): MultipartBody.Part {
        val file = photoFiles[code]
        return if (file != null) {
            MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        } else {
            MultipartBody.Part.createFormData(name, "", ByteArray(0).toRequestBody("image/*".toMediaTypeOrNull()))
        }
    }

    /**
     * A retaken slot sends its new file name, an untouched one sends the loaded name "b.jpg", and
     * an untouched one with nothing loaded sends "".
     */
    private fun photoName(code: Int, old: String?): String = photoFiles[code]?.name ?: (old ?: "")

    private fun updateLead() {
        // Only the lead status is required; the prompt position gives "" and stops the submit
        // here.
        if (spinnerValue(binding.spinnerLoanStatus).isEmpty()) {
            Toast.makeText(this, "Select Lead Status", Toast.LENGTH_LONG).show()
            return
        }
        // Disabled until either callback runs, so one tap sends one update.
        binding.SubmitFormLoan.isEnabled = false
        val apiList = Retro.fit(Retro.HOME).create(ApiList::class.java)
        // Arguments are positional, so their order must follow the parameter list of
        // UpdateLPLeads, which here ends with the reason, the deal-id field and the token.
        val call = apiList.UpdateLPLeads(
            part("trmPhotoImage", PHOTO),
            part("trmKycPhotoImage", KYC_PHOTO),
            part("trmPhotoImage1", PHOTO1),
            part("trmPhotoImage2", PHOTO2),
            part("trmPhotoPropertyImage", PROPERTY_PHOTO),
            leadId,
            binding.LoanAmount.text.toString(),
            spinnerValue(binding.spinnerLoanPurpose),
            spinnerValue(binding.spinnerOccupation),
            binding.TypeOfBusiness.text.toString(),
            binding.LoanEmployerName.text.toString(),
            binding.LoanIncomeAmount.text.toString(),
            binding.EmploymentYear.text.toString(),
            binding.ExistingLoanEmi.text.toString(),
            spinnerValue(binding.spinnerLoanStatus),
            binding.LoanRemark.text.toString(),
            photoName(PHOTO, details?.trmPhoto),
            photoName(KYC_PHOTO, details?.trmKycPhoto),
            photoName(PHOTO1, details?.trmPhoto1),
            photoName(PHOTO2, details?.trmPhoto2),
            photoName(PROPERTY_PHOTO, details?.trmPropertyPhoto),
            details?.reason ?: "",
            binding.leadId.text.toString(),
            Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        )
        // Only the code and the first message of the response are read.
        NetworkCall<Data<MitraLeadDetails>>().CustomEnqueue(this, call, object : CustomApiCallback<Data<MitraLeadDetails>> {
            override fun onResponse(response: Data<MitraLeadDetails>) {
                binding.SubmitFormLoan.isEnabled = true
                // Success sets RESULT_OK for the opening activity and closes. Any other code keeps
                // the form open with the server's message or "Update failed".
                if (response.code == Constants.RESPONSE_SUCCESS) {
                    Toast.makeText(this@LoanEditDetailLP, "Lead updated", Toast.LENGTH_LONG).show()
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this@LoanEditDetailLP, response.resultmsg?.getOrNull(0)?.msgdescription ?: "Update failed", Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(error: String) {
                binding.SubmitFormLoan.isEnabled = true
                Log.e("LoanEditDetailLP", "-> $error")
                Toast.makeText(this@LoanEditDetailLP, error, Toast.LENGTH_LONG).show()
            }
        })
    }

    companion object {
        /**
         * Same request codes as LoanEditDetail; they key photoFiles and must stay distinct.
         */
        const val PHOTO = 301
        const val KYC_PHOTO = 302
        const val PHOTO1 = 303
        const val PHOTO2 = 304
        const val PROPERTY_PHOTO = 305

        /**
         * The lists are the LoanEditDetail ones, so both screens offer and match the same values,
         * and a change there applies here too.
         */
        val LEAD_STATUSES = LoanEditDetail.LEAD_STATUSES
        val LOAN_PURPOSES = LoanEditDetail.LOAN_PURPOSES
        val OCCUPATIONS = LoanEditDetail.OCCUPATIONS
    }
}
