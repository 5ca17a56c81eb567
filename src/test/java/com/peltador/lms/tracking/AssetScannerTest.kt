package com.peltador.lms.tracking

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.feature_asset_scanner.AssetScannerActivity
import com.peltador.lms.stubserver.TrackingRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AssetScannerTest : AppTest() {

    /** The scanner screen as the home screen's drawer opens it. */
    private fun openScanner(main: MainActivity): AssetScannerActivity = scannerScreen(main).get()

    private fun scannerScreen(main: MainActivity): ActivityController<AssetScannerActivity> {
        main.requireViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.navigation_AssetScanner, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(AssetScannerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    private fun scan(scanner: AssetScannerActivity, code: String?) {
        GmsBarcodeScanning.placeBeforeCamera(code)
        tap(scanner.requireViewById(R.id.btn_scan))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun listed(scanner: AssetScannerActivity): List<Any?> =
        scanner.requireViewById<ListView>(R.id.list_barcodes).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    @Test
    fun scanTwoCodesListThemAndUploadThem() {
        val scanner = openScanner(openMain())
        val upload = scanner.requireViewById<View>(R.id.btn_upload)
        assertEquals(false, upload.isEnabled)

        scan(scanner, "000123|45")
        scan(scanner, "TAG998")
        assertEquals(listOf("000123|45", "TAG998"), listed(scanner))
        assertTrue(upload.isEnabled)

        tap(upload)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val kept = TrackingRoutes.barcodeUploads(server).single().asJsonObject
        val file = kept["fileName"].asString
        assertTrue(file, file.endsWith("_PIV_Jaipur Main_JPR001.csv"))
        assertEquals(listOf("123,45,,ravi.kumar@example.com", ",,TAG998,ravi.kumar@example.com"),
            kept["rows"].asJsonArray.map { row ->
                listOf("assetNumber", "majorMinorCode", "tagNumber", "emailId").joinToString(",") { row.asJsonObject[it].asString }
            })
        assertEquals("Your barcodes file uploaded successfully with the name: $file",
            dialog.requireViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(emptyList<Any?>(), listed(scanner))
    }

    @Test
    fun aCodeIsListedOnceAndScansAreKeptUntilUploaded() {
        val main = openMain()
        val scanner = openScanner(main)
        scan(scanner, "TAG998")
        scan(scanner, "TAG998")
        assertEquals("Duplicate barcode scanned", ShadowToast.getTextOfLatestToast())
        scan(scanner, null)
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Scan failed: "))
        assertEquals(listOf("TAG998"), listed(scanner))

        // Leaving the screen and coming back finds the scans not yet uploaded.
        tap(scanner.requireViewById(R.id.btn_back))
        assertEquals(listOf("TAG998"), listed(openScanner(main)))
    }

    @Test
    fun aScreenClosedDuringAnUploadShowsNoDialogAfterIt() {
        val screen = scannerScreen(openMain())
        scan(screen.get(), "TAG998")
        tap(screen.get().requireViewById(R.id.btn_upload))
        screen.pause().stop().destroy()
        waitFor { true }
        assertNull(ShadowDialog.getLatestDialog())
    }
}
