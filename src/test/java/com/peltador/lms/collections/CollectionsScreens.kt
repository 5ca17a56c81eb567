/*
 * Shared helpers for the collections tests: reading tab titles, and finding a list row by any text
 * it shows.
 */
package com.peltador.lms.collections

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.AppTest

/** Shared steps of the collections area's tests. */
abstract class CollectionsScreens : AppTest() {

    /**
     * Titles are read in tab order, so tests can compare them as a whole list.
     */
    protected fun titles(tabs: TabLayout): List<String> = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /** The laid-out row of [list] that shows [text]. */
    protected fun rowShowing(list: RecyclerView, text: String): View {
        // Lays the list out so its rows exist as children; first throws if no row shows the text.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { has(it, text) }
    }

    /**
     * Searches depth-first for a TextView, buttons included, whose text equals the given text
     * exactly.
     */
    private fun has(v: View, text: String): Boolean = when (v) {
        is android.widget.TextView -> v.text.toString() == text
        is ViewGroup -> (0 until v.childCount).any { has(v.getChildAt(it), text) }
        else -> false
    }
}
