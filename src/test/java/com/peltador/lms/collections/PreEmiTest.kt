/*
 * Drives the Pre EMI collection screen from the main activity. openUpdate reaches the ASSIGNED
 * page of the list and taps Update on a named row, which opens the dialog the tests reach as
 * page.vu. openTranche builds on it: it turns the tranche switch on and taps Next, which leads to
 * the bank details dialog reached as page.tvu. Validation is checked one field at a time. After
 * each tap on an update button the test reads the latest toast, so the one field left wrong
 * decides which message appears. Results are read back from preEmiModel.mediatorPreEmiList and
 * from the tab titles, which start at two assigned rows and one complete row.
 */
package com.peltador.lms.collections

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.CameraClickActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.fragments.PreEmi.MainPreEmiFragment
import com.peltador.lms.fragments.PreEmi.PreEmiListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class PreEmiTest : CollectionsScreens() {

    /** Opens Pre EMI from the "more" popup and taps Update on the ASSIGNED row of [name]. */
    private fun openUpdate(main: MainActivity, name: String): PreEmiListFragment {
        chooseFromMore(main, R.id.pre_emi)
        val tabs = main.requireViewById<TabLayout>(R.id.Emi_tabs_main)
        waitFor { titles(tabs) == listOf("ASSIGNED (2)", "COMPLETE (1)") }
        // The tag has the form FragmentPagerAdapter gives its pages, the pager's container id
        // followed by the position, so position 0 is the ASSIGNED page.
        val page = (main.supportFragmentManager.findFragmentById(R.id.container) as MainPreEmiFragment)
            .childFragmentManager.findFragmentByTag("android:switcher:${R.id.container_Emi}:0") as PreEmiListFragment
        val list = page.requireView().requireViewById<RecyclerView>(R.id.preEmi_recyclerview)
        // Waiting for two items matches the ASSIGNED (2) title checked above, and it holds off the
        // row lookup until the list has been filled.
        waitFor { list.adapter!!.itemCount == 2 }
        tap(rowShowing(list, name).requireViewById<View>(R.id.update_pre))
        return page
    }

    /** Fills Pooja Agarwal's update with the tranche switch on and goes on to its bank details dialog. */
    private fun openTranche(main: MainActivity): PreEmiListFragment {
        val page = openUpdate(main, "Pooja Agarwal")
        val vu = page.vu
        vu.trancheSwitch.isChecked = true
        // The Next button is expected to be visible right after the switch flips, before any field
        // is filled.
        assertEquals(View.VISIBLE, vu.nextV.visibility)
        vu.paymentModeSpinner.setSelection(2)
        vu.chequeNo.setText("UTR-5521")
        vu.dateText.setText("11/12/2025")
        vu.amountCollectedText.setText("1000")
        vu.remark.setText("Part paid")
        // Next is tapped here, not Update, so the values above go on into the bank details dialog
        // rather than being saved at once.
        tap(vu.nextV)
        return page
    }

    /** The update dialog checks payment mode, receipt, date, amount, remark and (for cheques) bank. */
    @Test
    fun anUpdateChecksItsFieldsAndMovesTheRowToComplete() {
        val main = openMain()
        val page = openUpdate(main, "Naresh Choudhary")
        val vu = page.vu
        // With every field empty, payment mode is the first check to fail; the expected text keeps
        // its trailing space.
        tap(vu.updateV)
        assertEquals("PAYMENT MODE CAN'T BE EMPTY ", ShadowToast.getTextOfLatestToast())
        vu.paymentModeSpinner.setSelection(3)
        vu.chequeNo.setText("CHQ-881")
        vu.dateText.setText("10/12/2025")
        vu.amountCollectedText.setText("4200")
        vu.remark.setText("Collected in full")
        // The bank name is cleared on purpose, so with every other field filled the next tap fails
        // on it alone; mode index 3 is one that demands it.
        vu.BankNameText.setText("")
        tap(vu.updateV)
        assertEquals("BANK NAME CAN'T BE EMPTY", ShadowToast.getTextOfLatestToast())
        vu.BankNameText.setText("HDFC Bank")
        tap(vu.updateV)
        // This success message also ends with a space.
        assertEquals("Successfully Updated ", ShadowToast.getTextOfLatestToast())
        val tabs = main.requireViewById<TabLayout>(R.id.Emi_tabs_main)
        // One row moves across: ASSIGNED falls from 2 to 1 and COMPLETE rises from 1 to 2.
        waitFor { titles(tabs) == listOf("ASSIGNED (1)", "COMPLETE (2)") }
        val row = page.preEmiModel.mediatorPreEmiList.value!!.first { it.id == 8001 }
        assertEquals("HDFC Bank", row.bankName)
        // Once the full amount is recorded, the saved row is expected to show a pending amount of
        // 0, not only the typed fields.
        assertEquals(0, row.pendingAmount)
    }

    /** With the tranche switch on, the bank details dialog follows; its photo is uploaded and its URL saved. */
    @Test
    fun aTrancheUpdateUploadsItsPhotoFirst() {
        val main = openMain()
        val page = openTranche(main)

        val tvu = page.tvu
        // An empty IFSC code is refused before any photo is asked for.
        tvu.ifscText.setText("")
        tap(tvu.updateT)
        assertEquals("IFSC CODE CAN'T BE EMPTY", ShadowToast.getTextOfLatestToast())
        tvu.ifscText.setText("HDFC0000123")
        tap(tvu.addImage)
        // Add image starts the camera screen for a result, and the test reads that recorded
        // request instead of running the camera.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(CameraClickActivity::class.java.name, camera.intent.component!!.className)
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A three-byte temp file is handed back as the photo, its path in the file extra, with
        // RESULT_OK.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("file", photo.path))
        tap(tvu.updateT)

        // A status of 1 on row 8002 marks the update as saved, and the wait also covers the photo
        // upload that comes before it.
        waitFor { page.preEmiModel.mediatorPreEmiList.value?.firstOrNull { it.id == 8002 }?.status == 1 }
        val row = page.preEmiModel.mediatorPreEmiList.value!!.first { it.id == 8002 }
        // The saved URL must end with the temp file's name, which ties it to this upload; the
        // message argument prints the actual URL if the check fails.
        assertTrue(row.photoUrl, row.photoUrl.startsWith("http://localhost/images/") && row.photoUrl.endsWith(photo.name))
        assertEquals("HDFC0000123", row.ifscCode)
        assertEquals(1, row.tranchStatus)
    }

    /** Without a photo the tranche update goes out at once, with the bank details of its dialog. */
    @Test
    fun aTrancheUpdateWithoutAPhotoKeepsItsBankDetails() {
        val page = openTranche(openMain())
        page.tvu.ifscText.setText("HDFC0000123")
        // There is no add image tap here, so no camera request is made and the update goes out
        // straight from the dialog.
        tap(page.tvu.updateT)

        waitFor { page.preEmiModel.mediatorPreEmiList.value?.firstOrNull { it.id == 8002 }?.status == 1 }
        assertEquals("HDFC0000123", page.preEmiModel.mediatorPreEmiList.value!!.first { it.id == 8002 }.ifscCode)
    }
}
