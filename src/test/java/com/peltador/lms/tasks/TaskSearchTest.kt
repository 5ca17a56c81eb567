/*
 * Opens the search screen from the home task list and checks a matching query, a query too short
 * to send, a query with no match, and a session the server refuses. names binds every row to read
 * the names. openSearch waits for the home list to load, then taps its search button and waits for
 * SearchFragment to take the container.
 */
package com.peltador.lms.tasks

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.peltador.lms.AppTest
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LoginActivity
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.main.SearchFragment
import com.peltador.lms.fragments.main.TaskListFragment
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TaskSearchTest : AppTest() {

    /** The customer names on the rows of [rv], in the order shown. */
    private fun names(rv: RecyclerView): List<String> {
        val adapter = rv.adapter!!
        return (0 until adapter.itemCount).mapNotNull { i ->
            val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
            // Each position is bound into a fresh holder, so rows off screen are read too.
            // mapNotNull drops rows that have no name view.
            adapter.bindViewHolder(holder, i)
            holder.itemView.findViewById<TextView>(R.id.name)?.text?.toString()
        }
    }

    /** The search screen as the task list's search button opens it from the home screen. */
    private fun openSearch(): SearchFragment {
        val main = openMain()
        val home = main.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        waitFor { home.childFragmentManager.fragments.any { it is TaskListFragment && it.isResumed } }
        val list = home.childFragmentManager.fragments.filterIsInstance<TaskListFragment>().first { it.isResumed }
        // The search button is tapped only after the home list has rows.
        waitFor { names(list.requireView().requireViewById(R.id.recyclerview)).isNotEmpty() }
        tap(list.requireView().requireViewById(R.id.searchbtn))
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is SearchFragment }
        return main.supportFragmentManager.findFragmentById(R.id.container) as SearchFragment
    }

    @Test
    fun searchingFromTheTaskListShowsOnlyTheMatchingTasks() {
        val search = openSearch()
        val rows = search.requireView().requireViewById<RecyclerView>(R.id.recyclerview)
        // The second argument submits the query, as the keyboard's search key does.
        search.requireView().requireViewById<SearchView>(R.id.search_view).setQuery("verma", true)
        waitFor { names(rows).isNotEmpty() }
        assertEquals(listOf("Anil Verma"), names(rows))
    }

    @Test
    fun aShortQueryIsRefusedAndAQueryMatchingNothingShowsTheEmptyList() {
        val search = openSearch()
        val root = search.requireView()
        val query = root.requireViewById<SearchView>(R.id.search_view)
        query.setQuery("ve", true)
        // A two-letter query is stopped with a toast before any request.
        assertEquals("Add more than 3 digits to search", ShadowToast.getTextOfLatestToast())

        // Mohan Lal's task belongs to another officer.
        query.setQuery("Mohan", true)
        waitFor { root.requireViewById<TextView>(R.id.nodata_txt).text.toString() == "Empty List" }
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.nodata).visibility)
        // With no match the list is hidden and the nodata view takes its place.
        assertEquals(View.GONE, root.requireViewById<View>(R.id.recyclerview).visibility)
    }

    /** A session that the server no longer takes ends the search at the log-in screen, opened once. */
    @Test
    fun aRefusedSessionEndsAtTheLogInScreen() {
        val search = openSearch()
        val main = search.requireActivity()
        Stash.put(Constants.AUTH_TOKEN, "expired")
        // Both tokens are spoiled, so a refresh fails as well and the session cannot recover.
        Stash.put(Constants.REFRESH_TOKEN, "expired")
        search.requireView().requireViewById<SearchView>(R.id.search_view).setQuery("verma", true)
        // The main activity finishes once the refused session is handled.
        waitFor { main.isFinishing }
        // Every intent it started is drained; nextStartedActivity returns null at the end, which
        // stops the sequence.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        // Exactly one log-in screen is opened, even if several calls fail.
        assertEquals(1, started.count { it == LoginActivity::class.java.name })
        // The logged-in flag is cleared, so the next start goes to log-in.
        assertFalse(Stash.getBoolean(Constants.IS_LOGGED_IN))
    }
}
