/*
 * Covers the home screen's task tabs, opening a task to add a follow-up and complete it, and the
 * locate action. names reads rows by binding them, row lays the list out tall enough that every
 * row has a view, and shown switches the pager and returns the resumed list. serverTask reads the
 * server directly, so what the screens saved can be checked apart from what they show.
 */
package com.peltador.lms.tasks

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fxn.stash.Stash
import com.peltador.lms.Network.ApiList
import com.peltador.lms.Network.Retro
import com.peltador.lms.activities.TaskCreationActivity
import com.peltador.lms.models.Task
import com.peltador.lms.utilities.Constants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.main.TaskListFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TaskListTest : AppTest() {

    /** The names on the rows of a task list, in the order shown. */
    private fun names(list: TaskListFragment): List<String> {
        val rv = list.requireView().requireViewById<RecyclerView>(R.id.recyclerview)
        val adapter = rv.adapter!!
        // Each position is bound into a fresh holder, so rows off screen are read too. mapNotNull
        // drops view types that have no name view.
        return (0 until adapter.itemCount).mapNotNull { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.name)?.text?.toString()
        }
    }

    /** The row at [i] of [rv], laid out as on a tall screen. */
    private fun row(rv: RecyclerView, i: Int): View {
        // The list is 20000 pixels tall so every row is laid out; findViewHolderForAdapterPosition
        // returns null for rows without a view, and the !! would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The task list on the home screen's tab [tab] (0 tele caller, 1 Nirman, 2 completed). */
    private fun shown(home: HomeFragment, tab: Int): TaskListFragment {
        // Setting currentItem switches the tab; the list that becomes resumed belongs to that tab.
        home.MainView.pager.currentItem = tab
        waitFor { home.childFragmentManager.fragments.any { it is TaskListFragment && it.isResumed } }
        return home.childFragmentManager.fragments.filterIsInstance<TaskListFragment>().first { it.isResumed }
    }

    /** Task [id] as the server now lists it for user 101 (open ones, then closed ones). */
    private fun serverTask(id: Long): Task {
        // The call goes through the app's own Retro client with the stored token, bypassing the
        // screens.
        val api = Retro.fit(Retro.HOME).create(ApiList::class.java)
        val token = Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN)
        // The two result lists are joined; first throws if the id is in neither.
        return listOf(0, 3).flatMap { api.getTaskList(101, it, Constants.APP_VERSION, "", token).execute().body()!!.result!! }
            .first { it.id == id }
    }

    @Test
    fun homeTabsListTheUsersTasksAndTheSheetSortsAndFilters() {
        val main = openMain()
        val home = main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        fun shown(tab: Int) = shown(home, tab)

        // Tele-caller tab: open tasks from sources outside the field sources.
        val tele = shown(0)
        waitFor { names(tele).isNotEmpty() }
        assertEquals(listOf("Ramesh Gurjar"), names(tele))

        // Nirman tab: the field-source open tasks, latest follow-up first; the sheet that the filter
        // button opens reverses and filters, and each choice closes it.
        val nirman = shown(1)
        waitFor { names(nirman).size == 2 }
        assertEquals(listOf("Pooja Saini", "Anil Verma"), names(nirman))
        val root = nirman.requireView()
        fun choose(option: Int) {
            // The sheet must have settled collapsed before the next filter tap, or the tap would
            // meet a sheet still open from the previous choice.
            waitFor { nirman.mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
            tap(root.requireViewById(R.id.filter))
            waitFor { nirman.mBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
            tap(root.requireViewById(option))
        }
        choose(R.id.sort_asc1)
        assertEquals(listOf("Anil Verma", "Pooja Saini"), names(nirman))
        choose(R.id.filter_disbursed1)
        // The disbursed filter leaves none of this tab's seeded tasks.
        assertEquals(emptyList<String>(), names(nirman))
        choose(R.id.filter_all1)
        // All brings both tasks back, in whatever order the last sort left.
        assertEquals(2, names(nirman).size)

        // Completed tab: closed tasks only.
        val done = shown(2)
        waitFor { names(done).isNotEmpty() }
        assertEquals(listOf("Kavita Meena"), names(done))
    }

    @Test
    fun aTaskWithALeadNumberTakesAFollowUpWithRemarkAndPhotoThenIsCompleted() {
        val main = openMain()
        val home = main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        val nirman = shown(home, 1)
        waitFor { names(nirman).size == 2 }
        val list = nirman.requireView().requireViewById<RecyclerView>(R.id.recyclerview)
        tap(row(list, 0)) // Pooja Saini, task 5002
        val opened = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(TaskCreationActivity::class.java, opened).setup().get()
        val lead = screen.requireViewById<TextInputLayout>(R.id.leadNumber)
        assertTrue(lead.isShown)
        assertEquals("LD20231", lead.editText!!.text.toString())
        val rows = screen.requireViewById<RecyclerView>(R.id.recyclerviewlist)
        // The last row is the new follow-up row. With two saved follow-ups itemCount is 3 and last
        // is 2.
        val last = rows.adapter!!.itemCount - 1

        // The new follow-up row refuses an empty remark before any call.
        tap(row(rows, last).requireViewById(R.id.createButton))
        assertEquals("Remarks Empty", ShadowToast.getTextOfLatestToast())

        // A photo: the camera screen hands back the file it saved.
        tap(row(rows, last).requireViewById(R.id.addImage))
        // The add-image tap starts the camera for a result; its intent is needed to route the
        // reply back.
        val camera = shadowOf(screen).nextStartedActivityForResult
        val photo = File(screen.cacheDir, "followup.jpg")
        // A real 8 by 8 JPEG is written, so the file named in the result exists and can be
        // uploaded.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("file", photo.path))
        // The row is laid out again before each use, so a row rebound after the result is found
        // fresh.
        row(rows, last).requireViewById<EditText>(R.id.remarks).setText("Met the customer, papers collected")
        tap(row(rows, last).requireViewById(R.id.createButton))
        // The screen finishing marks that the save was answered.
        waitFor { screen.isFinishing }
        // The newest follow-up is taken to be the last one the server lists.
        val saved = serverTask(5002).taskActivities.last()
        assertEquals("Met the customer, papers collected", saved.remarks)
        assertEquals(1, saved.images.size)

        // Completing: the forward button asks Success / Reject; Success closes the task.
        val again = Robolectric.buildActivity(TaskCreationActivity::class.java, opened).setup().get()
        tap(again.requireViewById(R.id.forward))
        // The positive button is Success.
        tap((ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        waitFor { again.isFinishing }
        // The task is read back from the server to check that Success closed it.
        assertEquals(1, serverTask(5002).status)
    }

    @Test
    fun locateOpensTheMapAtTheCustomersPlace() {
        val main = openMain()
        val nirman = shown(main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment, 1)
        waitFor { "Anil Verma" in names(nirman) }
        val rv = nirman.requireView().requireViewById<RecyclerView>(R.id.recyclerview)
        tap(row(rv, names(nirman).indexOf("Anil Verma")).requireViewById(R.id.locate))
        // This drains the recorded intents until one has ACTION_VIEW. nextStartedActivity returns
        // null once the queue is empty, which ends the sequence, and first then throws.
        val map = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // A geo URI with the same point as its query and the customer's name as its label.
        assertEquals("geo:26.9124,75.7873?q=26.9124,75.7873(Anil Verma)", map.dataString)
    }
}
