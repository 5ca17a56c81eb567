/*
 * Follows the new-hire question flow from both sides. A manager opens a hire from the list, must
 * remark on every question before forward is enabled, saves, and after the screen restarts itself
 * forwards a dialog of ratings. The new hire signs in, sees the manager's remarks, adds their own
 * and submits ratings the same way. Saving restarts the screen with the stored remarks, and once
 * the ratings are sent the restarted screen turns save off.
 */
package com.peltador.lms.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.nhop.ManagerQuesRemarks
import com.peltador.lms.fragments.nhop.QuestAndRemarkEmp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class NhopTest : ScreensBase() {

    @Test
    fun aManagerRemarksOnEveryQuestionThenForwardsTheRatings() {
        // The manager's list holds two hires, and the first row's edit button opens that hire's
        // questions.
        val hires = rows(fromDrawer(R.id.nhop).requireView(), R.id.empListView, 2)
        tap(hires.getChildAt(0).requireViewById(R.id.edit_NHOP))
        val open = shadowOf(main).nextStartedActivity
        // The first row is EMP102, passed to the remarks screen as EmpCode.
        assertEquals("EMP102", open.getStringExtra("EmpCode"))
        var remarks = Robolectric.buildActivity(ManagerQuesRemarks::class.java, open).setup().get()
        var questions = rows(remarks.window.decorView, R.id.questionViewNHOPManager, 3)
        // Forward stays off until every question has a remark.
        assertFalse(remarks.requireViewById<View>(R.id.forwordNHOP).isEnabled)
        for (i in 0 until 3) questions.getChildAt(i).requireViewById<EditText>(R.id.managerRemarks).setText("Remark $i")
        // Saving is confirmed by a toast, after which the screen starts a fresh copy of itself.
        tap(remarks.requireViewById(R.id.saveNHOP))
        waitFor { ShadowToast.getTextOfLatestToast() == "You have successfully saved your remarks" }

        // The screen restarts itself with the saved remarks.
        remarks = Robolectric.buildActivity(ManagerQuesRemarks::class.java, shadowOf(remarks).nextStartedActivity).setup().get()
        questions = rows(remarks.window.decorView, R.id.questionViewNHOPManager, 3)
        assertEquals("Remark 2", questions.getChildAt(2).requireViewById<EditText>(R.id.managerRemarks).text.toString())
        // Forward is enabled now that every question has a saved remark.
        assertTrue(remarks.requireViewById<View>(R.id.forwordNHOP).isEnabled)
        // The rating questions come in their own answer, which forward needs.
        waitFor { noCallsInFlight() }

        tap(remarks.requireViewById(R.id.forwordNHOP))
        // Forward opens a dialog listing the rating questions.
        val dialog = ShadowDialog.getLatestDialog()
        val ratings = rows(dialog.window!!.decorView, R.id.dialogListNHOPManager, 3)
        // Ratings above the allowed range are not taken by the field.
        val first = ratings.getChildAt(0).requireViewById<EditText>(R.id.managerRemarks)
        first.setText("9")
        // The field drops 9 at once and stays empty.
        assertEquals("", first.text.toString())
        first.setText("4")
        ratings.getChildAt(1).requireViewById<EditText>(R.id.managerRemarks).setText("5")
        ratings.getChildAt(2).requireViewById<EditText>(R.id.managerRemarks).setText("12")
        // Saving the dialog sends the three ratings.
        tap(dialog.requireViewById(R.id.saveDialogNHOP))
        waitFor { ShadowToast.getTextOfLatestToast() == "Successfully forword" }
        // Once forwarded, nothing can be changed.
        remarks = Robolectric.buildActivity(ManagerQuesRemarks::class.java, shadowOf(remarks).nextStartedActivity).setup().get()
        // The restarted screen's questions are shown again before save is checked.
        rows(remarks.window.decorView, R.id.questionViewNHOPManager, 3)
        // Save is off once the ratings have been forwarded.
        assertFalse(remarks.requireViewById<View>(R.id.saveNHOP).isEnabled)
    }

    @Test
    fun aNewHireRemarksOnEveryQuestionThenSubmitsTheRatings() {
        // EMP104's manager has already given and submitted his remarks.
        fromDrawer(R.id.nhop, "9876543213", "Join@104")
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        var own = Robolectric.buildActivity(QuestAndRemarkEmp::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Both of the screen's loads are in (the later one lays the screen out again) before rows are read.
        waitFor { noCallsInFlight() }
        var questions = rows(own.window.decorView, R.id.questionViewNHOP, 3)
        // The manager's saved remark shows as text beside the new hire's own field.
        assertEquals("Met all three customers", questions.getChildAt(0).requireViewById<TextView>(R.id.mngRemarks).text.toString())
        // Forward stays off until every question has the new hire's own remark.
        assertFalse(own.requireViewById<View>(R.id.forwordEmpNHOP).isEnabled)
        for (i in 0 until 3) questions.getChildAt(i).requireViewById<EditText>(R.id.empRemarks).setText("Learnt $i")
        // Saving is confirmed by a toast before the screen restarts itself.
        tap(own.requireViewById(R.id.saveEmpNHOP))
        waitFor { ShadowToast.getTextOfLatestToast() == "You have successfully saved your remarks" }

        // As on the manager side, the new copy is built from the intent the old one started.
        own = Robolectric.buildActivity(QuestAndRemarkEmp::class.java, shadowOf(own).nextStartedActivity).setup().get()
        waitFor { noCallsInFlight() }
        questions = rows(own.window.decorView, R.id.questionViewNHOP, 3)
        assertEquals("Learnt 2", questions.getChildAt(2).requireViewById<EditText>(R.id.empRemarks).text.toString())
        // Forward is enabled once every question has a saved remark of the new hire's own.
        assertTrue(own.requireViewById<View>(R.id.forwordEmpNHOP).isEnabled)

        tap(own.requireViewById(R.id.forwordEmpNHOP))
        val dialog = ShadowDialog.getLatestDialog()
        val ratings = rows(dialog.window!!.decorView, R.id.dialogListNHOPManager, 3)
        // One rating per question, in row order.
        for ((i, rating) in listOf("3", "4", "7").withIndex()) ratings.getChildAt(i).requireViewById<EditText>(R.id.managerRemarks).setText(rating)
        tap(dialog.requireViewById(R.id.saveDialogNHOP))
        waitFor { ShadowToast.getTextOfLatestToast() == "Successfully forword" }
        // Once submitted, nothing can be changed.
        own = Robolectric.buildActivity(QuestAndRemarkEmp::class.java, shadowOf(own).nextStartedActivity).setup().get()
        waitFor { noCallsInFlight() }
        rows(own.window.decorView, R.id.questionViewNHOP, 3)
        // Save is off once the ratings have been submitted.
        assertFalse(own.requireViewById<View>(R.id.saveEmpNHOP).isEnabled)
    }
}
