/*
 * Base for screen tests that sign in, open the main activity and reach one screen through the
 * navigation drawer. The activity is kept in main so tests can read the intents it starts. rows
 * waits for a list to fill and then lays it out so its child views exist.
 */
package com.peltador.lms.screens

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the screens of this area as a person does: the home screen's drawer. */
abstract class ScreensBase : AppTest() {

    protected lateinit var main: MainActivity

    protected fun fromDrawer(item: Int, phone: String = "9876543210", password: String = "Field@123"): Fragment {
        // signIn comes from AppTest; every call replaces main with a fresh activity.
        main = Robolectric.buildActivity(MainActivity::class.java, signIn(phone, password)).setup().get()
        // Taking this intent off the queue means later nextStartedActivity reads return only what
        // the test itself causes.
        shadowOf(main).nextStartedActivity // the location permission that the main screen asks for at start
        main.requireViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        // The drawer action only schedules the fragment change; idling the main looper commits it
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /** The list once it holds at least [count] rows, laid out so that its rows can be clicked. */
    protected fun rows(root: View, id: Int, count: Int = 1): RecyclerView {
        val list = root.requireViewById<RecyclerView>(id)
        waitFor { (list.adapter?.itemCount ?: 0) >= count }
        // Without a measure and layout pass the RecyclerView has no children and getChildAt
        // returns null. The exact 1080 by 4000 size bounds how many rows get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }
}
