package com.peltador.lms.tasks

import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.collections.takePhoto
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.main.TaskListFragment
import com.peltador.lms.models.LeadStatusItem
import com.peltador.lms.models.ROListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The task list rows' options, allocation, e-form PDF and CRIF link, as Deepak Saini (user 104) has them. */
class TaskRowOptionsTest : AppTest() {

    private lateinit var main: MainActivity

    /** Log-in -> home -> the task list of tab [tab] (1 Nirman, 2 completed). */
    private fun tasks(tab: Int): TaskListFragment {
        main = Robolectric.buildActivity(MainActivity::class.java, signIn("9876543213", "Join@104")).setup().get()
        shadowOf(main).nextStartedActivity // the location permission that the main screen asks for at start
        val home = main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        home.MainView.pager.currentItem = tab
        waitFor { home.childFragmentManager.fragments.any { it is TaskListFragment && it.isResumed } }
        return home.childFragmentManager.fragments.filterIsInstance<TaskListFragment>().first { it.isResumed }
    }

    /** The row of [name] once [list] shows it, laid out as on a tall screen. */
    private fun row(list: TaskListFragment, name: String): View {
        val rv = list.requireView().requireViewById<RecyclerView>(R.id.recyclerview)
        fun laidOut(): View? {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 20000)
            return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text == name }
        }
        waitFor { laidOut() != null }
        return laidOut()!!
    }

    /** Picks the entry of the popup just shown that [wanted] matches, as a tap on it would. */
    /** The row's options icon, then Omnifin in its popup: the dialog for the deal number and KYC images. */
    private fun openOptions(list: TaskListFragment, name: String): AlertDialog {
        tap(row(list, name).requireViewById(R.id.options))
        pickFromPopup { (it as MenuItem).itemId == R.id.omni_menu }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /** Task [id] as the server lists it to user 104, as JSON (with what the app's model leaves out). */
    private fun serverTask(id: Long): JsonObject =
        ask("/TaskServer/tasks/getTasks?user_id=104&status=3").asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == id }

    private fun image(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    private fun endIcon(field: EditText) = field.compoundDrawables[2]?.let { shadowOf(it).createdFromResId }

    @Test
    fun kycImagesAreTakenUploadedAndShownAsSent() {
        val list = tasks(2)
        // Sanjay Kumawat's deal is found by his phone number; Rekha Choudhary's is typed in.
        for ((id, name, deal) in listOf(Triple(5101L, "Sanjay Kumawat", "DL3101"), Triple(5102L, "Rekha Choudhary", "DL3102"))) {
            val dialog = openOptions(list, name)
            val field = dialog.requireViewById<EditText>(R.id.dealnumb)
            waitFor { dialog.requireViewById<View>(R.id.pbrT).visibility == View.GONE }
            if (field.isEnabled) field.setText(deal)
            waitFor { endIcon(field) == R.drawable.ic_check }
            tap(dialog.requireViewById(R.id.kycImage))
            takePhoto(main)
            tap(dialog.requireViewById(R.id.appImage))
            takePhoto(main)
            tap(dialog.requireViewById(R.id.appImage))
            takePhoto(main)
            // One of the two application photos is removed again: it leaves that strip and the upload.
            shadowOf(Looper.getMainLooper()).idle()
            val app = dialog.requireViewById<RecyclerView>(R.id.applicationRecycleView)
            val close = app.getChildAt(0).requireViewById<View>(R.id.img_close)
            tap(close)
            // A quick second tap, while the removed photo still shows, removes nothing more.
            assertTrue(close.isShown)
            close.performClick()
            assertEquals(listOf(1, 1), listOf(R.id.kycRecycleView, R.id.applicationRecycleView).map { dialog.requireViewById<RecyclerView>(it).adapter!!.itemCount })
            tap(dialog.requireViewById(R.id.addomnilead))
            waitFor { !dialog.isShowing }
            assertEquals("Images upload successfully", ShadowToast.getTextOfLatestToast())
            waitFor { row(list, name).requireViewById<TextView>(R.id.statusKyc).text == "KYC sent" }
            assertEquals(deal, row(list, name).requireViewById<TextView>(R.id.dealNo).text.toString())
            // Each task gets its own photos only, without the removed one.
            val images = serverTask(id)["kycImages"].asJsonObject
            assertEquals(1, images["kycImageFile"].asJsonArray.size())
            assertEquals(1, images["applicationImageFile"].asJsonArray.size())
        }
    }

    @Test
    fun aDealNumberIsFetchedAndVerifiedAndAWrongOneIsRefused() {
        val list = tasks(2)
        val fetched = openOptions(list, "Sanjay Kumawat")
        val deal = fetched.requireViewById<EditText>(R.id.dealnumb)
        waitFor { endIcon(deal) == R.drawable.ic_check }
        assertEquals("DL3101", deal.text.toString())
        assertFalse(deal.isEnabled)
        tap(fetched.requireViewById(R.id.skip))

        // No deal is on Rekha Choudhary's number: the number typed is verified as it is typed.
        val typed = openOptions(list, "Rekha Choudhary")
        val field = typed.requireViewById<EditText>(R.id.dealnumb)
        waitFor { ShadowToast.getTextOfLatestToast() == "No deal for phone number 9812345681" }
        field.setText("DL3120")
        waitFor { typed.requireViewById<View>(R.id.invalidDeal).isShown }
        assertEquals(R.drawable.ic_cancel, endIcon(field))
        field.setText("DL3102")
        waitFor { endIcon(field) == R.drawable.ic_check }
        assertFalse(typed.requireViewById<View>(R.id.invalidDeal).isShown)
        assertEquals("DL3102", field.text.toString())
    }

    @Test
    fun aLeadPickedByItsNumberIsLinkedToTheTask() {
        val list = tasks(2)
        for ((id, name, lead) in listOf(Triple(5102L, "Rekha Choudhary", "LD7102"), Triple(5105L, "Mahesh Jangid", "LD7105"))) {
            val dialog = openOptions(list, name)
            waitFor { dialog.requireViewById<View>(R.id.pbrT).visibility == View.GONE }
            val field = dialog.requireViewById<AutoCompleteTextView>(R.id.dealnumb)
            // Robolectric filters a dropdown at once, where a device answers after the pick has read
            // its lead; the field is kept from filtering.
            field.threshold = Int.MAX_VALUE
            field.setText("LD71")
            waitFor { shadowOf(main.application).latestPopupWindow?.isShowing == true }
            pickFromPopup { (it as LeadStatusItem).lead_number == lead }
            tap(dialog.requireViewById(R.id.addomnilead))
            waitFor { image(row(list, name).requireViewById(R.id.options)) == R.drawable.ic_omnifin }
            assertEquals(lead, serverTask(id)["lead_no"].asString)
        }
    }

    @Test
    fun aPendingTaskIsAllocatedToAnROPickedFromTheList() {
        val list = tasks(1)
        waitFor { list.listOccupancyStatus.isNotEmpty() }
        for (name in listOf("Manoj Prajapat", "Lalita Bairwa")) {
            tap(row(list, name).requireViewById(R.id.optionsA))
            val dialog = ShadowDialog.getLatestDialog()
            tap(dialog.requireViewById(R.id.allocateButton))
            assertEquals("Please select RO", ShadowToast.getTextOfLatestToast())
            tap(dialog.requireViewById(R.id.rolist_spinner))
            pickFromPopup { (it as ROListModel).name == "Ravi Kumar" }
            tap(dialog.requireViewById(R.id.allocateButton))
            waitFor { !dialog.isShowing }
            waitFor { row(list, name).requireViewById<TextView>(R.id.allocateName).text == "Allocated (Ravi Kumar)" }
            assertFalse(row(list, name).requireViewById<View>(R.id.optionsA).isShown)
        }
    }

    @Test
    fun theEFormPdfIsFetchedAndOpened() {
        // As on a device, the public Documents folder lies in external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val list = tasks(2)
        for ((id, name) in listOf(5101L to "Sanjay Kumawat", 5102L to "Rekha Choudhary")) {
            tap(row(list, name).requireViewById(R.id.download_pdf))
            waitFor { shadowOf(main).peekNextStartedActivity() != null }
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("application/pdf", opened.type)
            assertEquals("${main.packageName}.provider", opened.data!!.authority)
            val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "peltador/eform_$id.pdf")
            val text = pdf.readText(Charsets.ISO_8859_1)
            assertTrue(text.startsWith("%PDF-") && text.contains("Customer: $name"))
        }
    }

    @Test
    fun theCrifReportLinkOpens() {
        val list = tasks(2)
        for ((id, name) in listOf(5101L to "Sanjay Kumawat", 5102L to "Rekha Choudhary")) {
            tap(row(list, name).requireViewById(R.id.linkCrif))
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("https://crif.example/report/CR$id", opened.dataString)
        }
    }
}
