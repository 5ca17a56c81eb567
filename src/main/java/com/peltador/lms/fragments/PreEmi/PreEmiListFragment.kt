/*
 * Shows pre-EMI records from a view model shared with the hosting activity, filtered by the status
 * chosen through the "param1" argument, and lets the user open a map, dial, or record a collection
 * for a record. onViewCreated wires the list and refresh gesture, then observes the shared list
 * and re-filters it on each emission. An update goes from the payment dialog, optionally through
 * the tranche dialog and a camera capture, into updateEmi. updateEmi either sends a
 * PreEmiUpdateBody straight to the view model or uploads the photo first. The two dialogs and the
 * upload share the vu, tvu and UplodeUrl fields, so the payment dialog must be shown before the
 * tranche dialog or updateEmi reads them.
 */
package com.peltador.lms.fragments.PreEmi

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.NetworkCall
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.R
import com.peltador.lms.aavaslms.databinding.FragmentEmiListBinding
import com.peltador.lms.aavaslms.databinding.PreEmiDialogeViewBinding
import com.peltador.lms.aavaslms.databinding.TrancheDialogeViewBinding
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.adapters.PreEmiListAdapter
import com.peltador.lms.models.Data
import com.peltador.lms.models.PreEmiModel
import com.peltador.lms.models.request.PreEmiUpdateBody
import com.peltador.lms.utilities.Constants
import com.peltador.lms.utilities.Utility
import com.peltador.lms.utilities.priceFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fxn.stash.Stash
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the adapter's click callback, so each row action below runs in this fragment with its
 * record passed as t.
 */
class PreEmiListFragment : Fragment(), PreEmiListAdapter.OnClickTask {
    /**
     * Picks the rows the observer keeps: "ASSIGNED" keeps status 0, "COMPLETE" keeps status 1, and
     * any other value or null leaves the list empty.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var preEmiListAdapter: PreEmiListAdapter
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there see the
     * same list, including the in-place clear done on refresh.
     */
    val preEmiModel by sharedViewModel<ViewModelPreEmi>()
    /**
     * Binding of the latest payment dialog, replaced on every ShowUpdateDialog; validation,
     * updateVisibilty and updateEmi read it, so they need that dialog to have been shown at least
     * once.
     */
    lateinit var vu: PreEmiDialogeViewBinding
    /**
     * Binding of the tranche dialog; being lateinit, any read before trancheDialoge has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvu: TrancheDialogeViewBinding
    private lateinit var binding: FragmentEmiListBinding
    lateinit var coordinatorLayout: CoordinatorLayout
    lateinit var srl: SwipeRefreshLayout
    /**
     * Placeholder first spinner entry; validation rejects it by a case-insensitive match, so the
     * text must stay equal to statuslist[0].
     */
    val select = "Select Payment Mode"
    val statuslist = arrayOf(select, "Cash", "Online", "Cheque")
    /**
     * Ties the camera request to the check in onActivityResult.
     */
    val requestCodeOne = 22
    /**
     * Local path of the captured photo; empty means no photo, and that decides which branch
     * updateEmi takes.
     */
    var UplodeUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEmiListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initview(view)
        observer(view)
    }

    private fun observer(view: View) {

        // Observed with the view's lifecycle owner, so callbacks stop once this fragment's view
        // is gone; the isAdded check skips any others, and the filter re-splits the
        // shared list on every emission.
        preEmiModel.mediatorPreEmiList.observe(viewLifecycleOwner, { list ->

            if (isAdded()) {
                // Emptied first so that each emission replaces the rows instead of appending to
                // them.
                preEmiListAdapter.clear()

                // The !! throws if the LiveData emits null. For example, with param1 "ASSIGNED"
                // and statuses [0, 1, 0], two records remain.
                val list: List<PreEmiModel> = list!!.filter { p ->

                    Log.e("Pre_Emi " + param1, "Gson " + GsonBuilder().create().toJson(p))
                    if ("ASSIGNED" == param1 && p.status == 0) {

                        return@filter true
                    } else if ("COMPLETE" == param1 && p.status == 1) {

                        return@filter true
                    }
                    false
                }
                Log.e("Pre_Emi " + param1, "Gson " + list.size)
                preEmiListAdapter.AddList(ArrayList(list))
                srl.isRefreshing = false
                // Shows the no-data view only when the filtered list, not the shared one, is
                // empty.
                binding.nodataPre.visibility = if (!list.isEmpty()) View.GONE else View.VISIBLE
            } else {
                Log.e("is not added", "is not added")
            }

        })
    }

    private fun initview(view: View) {

        val manager: LinearLayoutManager = LinearLayoutManager(activity)
        binding.preEmiRecyclerview?.layoutManager = manager
        preEmiListAdapter = PreEmiListAdapter(requireContext())
        // Registers this fragment as the receiver of row clicks.
        preEmiListAdapter.addInterface(this)
        binding.preEmiRecyclerview?.adapter = preEmiListAdapter
        srl = binding.srlPre
        coordinatorLayout = binding.coordinatorLayoutPre
        // The spinner stays on until the first emission reaches the observer, which turns it off.
        srl.isRefreshing = true
        binding.srlPre.setOnRefreshListener {
            preEmiListAdapter?.clear()
            // Clears the shared list in place (the !! throws if no value was ever set) before
            // asking the view model to fetch again; the observer turns the spinner off when new
            // data arrives.
            preEmiModel.mediatorPreEmiList.value!!.clear()
            preEmiModel.getPreEmiList()
            srl.isRefreshing = true
        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PreEmiListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PreEmiListFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun OnCLickLocate(t: PreEmiModel) {
        // A geo URI at 0,0 with a q parameter asks a maps app to search for the address text.
        val gmmIntentUri = Uri.parse("geo:0,0?q=" + t.address)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricts the intent to this package, so no other map app is offered.
        mapIntent.setPackage("com.google.android.apps.maps")
        requireActivity().startActivity(mapIntent)
    }

    override fun OnClickCall(t: PreEmiModel) {
        Log.e("msg", "----->>>" + GsonBuilder().create().toJson(t));
        Log.e("msg", "----->>>" + t.mobileNo);
        // Sends an update with code 100 for this record before dialing; ACTION_DIAL only fills in
        // the dialer and places no call.
        val updateModel = PreEmiUpdateBody(t.id, 100)
        preEmiModel.update(updateModel)
        Log.e("NUMBER", "------>>" + t.mobileNo);
        val uri: Uri = Uri.parse("tel:" + t.mobileNo)
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.setData(uri)
        startActivity(dialIntent)
    }

    override fun OnClickupdate(t: PreEmiModel) {
        ShowUpdateDialog(t)
    }

    private fun ShowUpdateDialog(t: PreEmiModel) {
        Log.e("ShowUpdateDialog", "ShowUpdateDialog " + " " + GsonBuilder().create().toJson(t))
        // Cleared so a photo taken for an earlier record is not uploaded with this one.
        UplodeUrl = ""
        val builder = AlertDialog.Builder(requireContext())
        val binding = PreEmiDialogeViewBinding.inflate(layoutInflater)
        vu = binding
        builder.setView(vu.root)
        // Created before the listeners so their lambdas can dismiss it.
        var dialog = builder.create()
        vu.dateText.setText(t.depositionDate)
        vu.chequeNo.setText(t.chkNo)
        vu.amountCollectedText.setText(t.amountCollected.toString())
        vu.BankNameText.setText(t.bankName)
        vu.preEmiDue.setText(t.overdueAmount.toString().priceFormatter())
        vu.remark.setText(t.remarks)


        // A tranchStatus whose text is "1" opens with the switch on and Next shown; any other
        // value, null included, shows Update instead.
        if (t.tranchStatus.toString() == "1") {
            vu.switchText.text = requireContext().resources.getString(R.string.status_on)
            vu.nextV.visibility = View.VISIBLE
            vu.updateV.visibility = View.GONE
            // Set before the change listener is attached below, so this initial state does not run
            // updateVisibilty.
            vu.trancheSwitch.isChecked = true
        } else {
            vu.nextV.visibility = View.GONE
            vu.switchText.text = requireContext().resources.getString(R.string.status_off)
            vu.updateV.visibility = View.VISIBLE
            vu.trancheSwitch.isChecked = false
        }
        vu.trancheSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.e("i am inn", "--->>>" + isChecked)

            updateVisibilty(isChecked)

        }
        // Next validates, opens the tranche dialog and dismisses this one; vu still points at the
        // dismissed dialog's views, and updateEmi later reads its values from them.
        vu.nextV.setOnClickListener {
            Log.e("i am inn11", "--->>>>" + validation())

            if (validation()) {

                trancheDialoge(t)
                dialog.dismiss()


            }
        }
        vu.updateV.setOnClickListener {
            Log.e("i am inn", "--->>>>" + validation())
            if (validation()) {
                updateEmi(t)
                dialog.dismiss()
            }
        }
        vu.cancelV.setOnClickListener {
            Log.e("i am inn222", "--->>>>")
            dialog.dismiss()
            Log.e("i am inn444", "--->>>>")
        }
        // The picker opens on today's date, not on the date already in the field.
        vu.despostionDate.setOnClickListener {

            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                { view, year, monthOfYear, dayOfMonth ->
                    // Display Selected date in textbox
                    val date = if (dayOfMonth < 10) "0" + dayOfMonth else dayOfMonth.toString() + ""
                    val month =
                        if (monthOfYear < 9) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString() + ""

                    vu.dateText.setText("$date/$month/$year")


                },
                year,
                month,
                day
            )
            datePickerDialog.show()

        }

        // Fills the spinner from statuslist, so positions in the listener below index the same
        // array.
        Utility.setupspinnerAdapter(requireActivity(), statuslist, vu.paymentModeSpinner)
        vu.paymentModeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                Log.e("postion", "---->>>" + statuslist[position])
                // Cash and Online hide the bank field; Cheque and the placeholder show it, which
                // matches validation requiring a bank name only for Cheque.
                if (statuslist[position] == "Online" || statuslist[position] == "Cash") {
                    vu.BankNameView.visibility = View.GONE
                } else {
                    vu.BankNameView.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                statuslist[0]
            }

        }
        // Preselects the record's saved mode when it has one; the listener is already attached, so
        // the bank field visibility can follow that selection.
        if (!t.modeOfPayment.isNullOrEmpty()) {
            Utility.setupSpinners(vu.paymentModeSpinner, t.modeOfPayment)
        }
        vu.paymentModeSpinner.requestLayout()
        dialog.show()


    }

    private fun updateVisibilty(isChecked: Boolean) {
        // Mirrors the initial branch in ShowUpdateDialog so that toggling shows the same button
        // and label.
        if (isChecked == true) {
            Log.e("i am inn", "--->>>")
            vu.nextV.visibility = View.VISIBLE
            vu.updateV.visibility = View.GONE
            vu.switchText.text = requireContext().resources.getString(R.string.status_on)
        } else {
            vu.nextV.visibility = View.GONE
            vu.switchText.text = requireContext().resources.getString(R.string.status_off)
            vu.updateV.visibility = View.VISIBLE
        }
    }

    private fun validation(): Boolean {

        // Checks run in a fixed order and stop at the first failure, which shows a toast and
        // returns false.
        if (vu.paymentModeSpinner.selectedItem.toString().trim().equals(select, ignoreCase = true)) {
            return showToastWithFalse("Payment mode can't be empty ")

        } else if (vu.chequeNo.text.trim().isEmpty()) {
            return showToastWithFalse("Receipt no. can't be empty")
        } else if (vu.dateText.text.trim().isEmpty()) {
            return showToastWithFalse("Date of Deposit can't be empty")
        } else if (vu.amountCollectedText.text.trim()
                .isEmpty()
        ) {
            return showToastWithFalse("Amount Collected can't be empty")
        } else if (vu.remark.text.trim()
                .isEmpty()
        ) {
            return showToastWithFalse("Remark can't be empty")
        } else if (vu.paymentModeSpinner.selectedItem.toString() == "Cheque") {
            Log.e("mode111", "------>>>" + vu.paymentModeSpinner.selectedItem);
            if (vu.BankNameText.text.trim().isEmpty()) {
                Log.e("mode222", "------>>>" + vu.paymentModeSpinner.selectedItem);
                return showToastWithFalse("Bank Name can't be empty")
            }


        }
        return true
    }

    /**
     * Opens prefilled from the record; its Update button goes through trancheValidation and then
     * the same updateEmi as the payment dialog.
     */
    private fun trancheDialoge(t: PreEmiModel) {
        val builder = AlertDialog.Builder(requireContext())
        val binding = TrancheDialogeViewBinding.inflate(layoutInflater)
        tvu = binding
        tvu.AccountHolderText.setText(t.customerName)
        tvu.AccountNumberText.setText(t.legalAcc)
        tvu.ifscText.setText(t.ifscCode)
        tvu.DestinationBankText.setText(t.destinationBankName)
        builder.setView(tvu.root)
        var dialog = builder.create()
        tvu.updateT.setOnClickListener {
            if (trancheValidation()) {
                updateEmi(t)
                dialog.dismiss()

            }

        }
        tvu.cancelT.setOnClickListener {
            dialog.dismiss()
        }
        tvu.addImage.setOnClickListener {
            val intent = Intent(requireContext(), CameraClickActivity::class.java)
            // Started from the fragment, so the result comes to this fragment's onActivityResult
            // and updates UplodeUrl and the preview.
            startActivityForResult(intent, requestCodeOne)
        }

        dialog.show()


    }

    private fun trancheValidation(): Boolean {
        if (tvu.AccountHolderText.text.trim().isEmpty()) {
            return showToastWithFalse("Receipt no can't be empty")

        } else if (tvu.AccountNumberText.text.trim()
                .isEmpty()
        ) {
            return showToastWithFalse("Account Number can't be empty")
        } else if (tvu.ifscText.text.trim()
                .isEmpty()
        ) {
            return showToastWithFalse("IFSC code can't be empty")
        } else if (tvu.DestinationBankText.text.trim()
                .isEmpty()
        ) {
            return showToastWithFalse("Destination Bank can't be empty")
        }

        return true
    }

    private fun updateEmi(t: PreEmiModel) {
        // Stays 0 when the text does not parse as an Int: "1500" gives 1500, while "1500.50"
        // throws and leaves 0.
        var Amountcollected: Int = 0
        try {

            Amountcollected = vu.amountCollectedText.text.toString().toInt()
        } catch (e: Exception) {

        }
        // The switch state, not the record's stored tranchStatus, decides the status sent.
        val status = if (vu.trancheSwitch.isChecked) 1 else 0
        Log.e("sttus", "---->>>" + status)
        // With no photo the body goes straight to the view model; otherwise the photo is uploaded
        // first and its URL is added to the body.
        if (UplodeUrl.isNullOrEmpty()) {
            Log.e("url is empty11", "----->>>>" + UplodeUrl.isNullOrEmpty());
            val model = PreEmiUpdateBody(t.id, 1)

            model.receiptCheque = vu.chequeNo.text.toString()
            model.depositionDate = vu.dateText.text.toString()
            model.amountCollected = Amountcollected
            model.remark = vu.remark.text.toString()
            if (vu.BankNameText.text.length > 0) {
                Log.e("in bank", "--->>>" + vu.BankNameText.text)
                model.bankName = vu.BankNameText.text.toString()
            }
            model.paymentMode = vu.paymentModeSpinner.selectedItem.toString()
            model.tranchStatus = status
            // Tranche fields are copied only when the switch is on, since that is the path through
            // trancheDialoge that sets tvu.
            if (status == 1) {
                model.accountNumber = tvu.AccountNumberText.text.toString()
                model.accountHolderName = tvu.AccountHolderText.text.toString()
                model.ifscCode = tvu.ifscText.text.toString()
                model.destinationBankName = tvu.DestinationBankText.text.toString()
            }

            Log.e("model", "---->>>>>>" + Gson().toJson(model))
            preEmiModel.update(model)

            // Shown as soon as update returns.
            Toast.makeText(context, "Successfully Updated ", Toast.LENGTH_LONG).show()
        } else {
            val model = PreEmiUpdateBody(t.id, 1)

            model.receiptCheque = vu.chequeNo.text.toString()
            model.depositionDate = vu.dateText.text.toString()
            model.amountCollected = Amountcollected
            if (vu.BankNameText.text.length > 0) {
                Log.e("in bank", "--->>>" + vu.BankNameText.text)
                model.bankName = vu.BankNameText.text.toString()
            }
            model.remark = vu.remark.text.toString()
            model.paymentMode = vu.paymentModeSpinner.selectedItem.toString()
            model.tranchStatus = status
            // Read without a switch check, since UplodeUrl is set only by the camera result
            // started from the tranche dialog, so tvu exists here.
            model.accountNumber = tvu.AccountNumberText.text.toString()
            model.accountHolderName = tvu.AccountHolderText.text.toString()
            model.ifscCode = tvu.ifscText.text.toString()
            model.destinationBankName = tvu.DestinationBankText.text.toString()

            Log.e("url is empty22", "----->>>>" + UplodeUrl.isNullOrEmpty());

            var file: File = File(UplodeUrl)
            var fileBody: RequestBody =

                RequestBody.create(
                    "image/*".toMediaTypeOrNull(),
                    file
                )
            var Image_Url: MultipartBody.Part =
                MultipartBody.Part.createFormData("imageFile", file.name, fileBody)

            Log.e("id", "---->>>" + Image_Url)
            uplodeimage(Image_Url, model)

        }

    }

    private fun uplodeimage(
        url: MultipartBody.Part,
        preEmiUpdatebody: PreEmiUpdateBody
    ) {

        // Builds the client for the HOME base, and the auth header joins the prefix with the token
        // stored in Stash.
        val myretro = Retro.fit(Retro.HOME)
        val mycall = myretro.create(ApiList::class.java)
        val call =
            mycall.uploadCollectionImage(
                url,
                Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
            )

        Log.e("request  ", "  ->  " + call.request().url.toUrl())
        val callApi = NetworkCall<Data<String>>()

        callApi.CustomEnqueue(
            requireActivity(),
            call,
            object : com.peltador.lms.Network.CustomApiCallback<Data<String>> {
                // The update is only sent after the upload succeeds; on failure the error is logged
                // and shown, and no update reaches the view model.
                override fun onResponse(response: Data<String>) {
                    Log.e("url", "------->>>>>" + response.result)
                    // The server's result is taken as the photo URL and set on the body before the
                    // update is sent.
                    preEmiUpdatebody.photoUrl = response.result.toString()
                    Log.e("model", "---->>>>>>" + Gson().toJson(preEmiUpdatebody))
                    preEmiModel.update(preEmiUpdatebody)
                    Toast.makeText(context, "Successfully Updated ", Toast.LENGTH_LONG).show()
                }

                override fun onFailure(error: String) {
                    Log.e("error", "------------>" + error)
                    Toast.makeText(context, "Image upload failed, not updated: " + error, Toast.LENGTH_LONG).show()
                }
            })

    }

    /**
     * Turns underscores into spaces and upper-cases the text, so "Remark can't be empty" shows as
     * "REMARK CAN'T BE EMPTY". It always returns false so that validators can return its result
     * directly.
     */
    private fun showToastWithFalse(message: String): Boolean {
        var message = message

        if (message.contains("_", ignoreCase = true))
            message = message.replace("_", " ")

        message = message.uppercase(Locale.getDefault())

        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("hello", "image url")
        // Handles only a successful camera result for requestCodeOne; the !! calls throw if the
        // intent or its "file" extra is missing.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeOne) {
            UplodeUrl = data!!.getStringExtra("file")!!
            Log.e("hello", "image url  " + UplodeUrl)
            // Previews the photo in the tranche dialog, caching the original data on disk.
            Glide.with(this)
                .load(UplodeUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(tvu.uplodeImageTranche)
        }

    }

}
