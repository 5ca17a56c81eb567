/*
 * Lets a user scan Code 128 barcodes with the Play services code scanner, list them and upload
 * them. onCreate builds the view model, then the scanner client, then the views. That order
 * matters because initiateUI reads the view model and its click handlers use the scanner. Each
 * successful scan hands its raw value to the view model. The screen then only reacts to the view
 * model's barcodes, showLoader and isImproperDetails live data.
 */
package com.peltador.lms.feature_asset_scanner

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.peltador.lms.aavaslms.R
import com.google.android.material.button.MaterialButton
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import kotlinx.coroutines.cancel

/**
 * Scan cap: at 199 entries scanning is still allowed, but at 200 or more the scan button is
 * disabled and relabelled.
 */
const val BARCODES_MAX_LIMIT = 200

class AssetScannerActivity : AppCompatActivity() {
    private lateinit var mainViewModel: MainViewModel

    private lateinit var scanner: GmsBarcodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_asset_scanner)

        mainViewModel = MainViewModel(this)

        setupScanner()
        initiateUI()
    }

    /** The view model is built here, not kept by a provider, so its work ends with the screen. */
    override fun onDestroy() {
        mainViewModel.viewModelScope.cancel()
        super.onDestroy()
    }

    private fun setupScanner() {
        val options = GmsBarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODE_128
            )
            .build()

        // The client is limited to FORMAT_CODE_128, so codes in other formats are not returned to
        // the success listener.
        scanner = GmsBarcodeScanning.getClient(this, options)
    }

    private fun initiateScanning() {
        scanner.startScan()
            .addOnSuccessListener { barcode ->
                mainViewModel.addBarcode(barcode.rawValue)
            }
            .addOnFailureListener { e ->
                Toast.makeText(
                    this,
                    "Scan failed: ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
    }

    private fun initiateUI() {
        val btnScan: MaterialButton = findViewById(R.id.btn_scan)!!
        val btnUpload: MaterialButton = findViewById(R.id.btn_upload)!!
        val btnBack: ImageView = findViewById(R.id.btn_back)!!

        val llLoader: LinearLayout = findViewById(R.id.ll_loader)!!

        val lstBarcodes: ListView = findViewById(R.id.list_barcodes)!!
        val llNoBarcodes: LinearLayout = findViewById(R.id.ll_no_barcodes)!!

        val llImproperDetails: LinearLayout = findViewById(R.id.ll_improper_details)!!
        val tvImproperDetailsError: TextView = findViewById(R.id.tv_improper_details_error)!!

        btnBack.setOnClickListener {
            finish()
        }

        btnScan.setOnClickListener {
            initiateScanning()
        }
        btnUpload.setOnClickListener {
            // The callback receives the uploaded file's name and shows it in a dialog.
            mainViewModel.uploadBarcodes { completeFileName ->
                val alertDialog = AlertDialog.Builder(this).apply {
                    setTitle("File uploaded")
                    setMessage("Your barcodes file uploaded successfully with the name: $completeFileName")
                }

                alertDialog.show()
            }
        }

        // ArrayAdapter keeps the list it is given rather than a copy. The observer below only
        // calls notifyDataSetChanged, so the displayed rows follow whatever this list holds.
        val adapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            mainViewModel.barcodes.value!!
        )
        lstBarcodes.adapter = adapter

        mainViewModel.showLoader.observe(this) { showLoader ->
            llLoader.visibility = if (showLoader) View.VISIBLE else View.GONE
        }
        // Worked example: with an empty list, upload is disabled and the empty view shows. With
        // 200 entries, the list shows and scan reads "Limit: 200".
        mainViewModel.barcodes.observe(this) { barcodes ->
            adapter.notifyDataSetChanged()

            if (barcodes.isEmpty()) {
                btnUpload.isEnabled = false
                llNoBarcodes.visibility = View.VISIBLE
                lstBarcodes.visibility = View.GONE
            } else {
                btnUpload.isEnabled = true
                llNoBarcodes.visibility = View.GONE
                lstBarcodes.visibility = View.VISIBLE
            }

            if (barcodes.size < BARCODES_MAX_LIMIT) {
                btnScan.text = "Scan"
                btnScan.isEnabled = true
            } else {
                btnScan.isEnabled = false
                btnScan.text = "Limit: $BARCODES_MAX_LIMIT"
            }
        }

        mainViewModel.isImproperDetails.observe(this) { detailType ->
            if (detailType != null) {
                // Hide scanning controls and show which user detail is missing
                btnScan.visibility = View.GONE
                btnUpload.visibility = View.GONE
                lstBarcodes.visibility = View.GONE
                llNoBarcodes.visibility = View.GONE

                llImproperDetails.visibility = View.VISIBLE
                tvImproperDetailsError.text = "Unable to scan barcodes due to missing $detailType for the current user"
            }
        }
    }
}
