package com.peltador.lms.collections

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.OperationalHelathUpdateActivity
import com.peltador.lms.fragments.OperationalHealth.MainOperationalHealth
import com.peltador.lms.models.OperationalModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OperationalHealthTest : CollectionsScreens() {

    /** Tabs count the officer's cases; a search of 3 letters or more narrows them; Update opens the update screen. */
    @Test
    fun theListCountsSearchesAndOpensACaseForUpdate() {
        val main = openMain()
        chooseFromMore(main, R.id.operational_health)
        val tabs = main.requireViewById<TabLayout>(R.id.operation_tabs_main)
        waitFor { titles(tabs) == listOf("ASSIGNED (2)", "COMPLETE (1)") }

        main.requireViewById<View>(R.id.search_icon).performClick()
        val search = main.requireViewById<SearchView>(R.id.search_view)
        search.setQuery("vi", true)
        assertEquals("Add more than 3 digits to search", ShadowToast.getTextOfLatestToast())
        search.setQuery("Vikram", true)
        waitFor { titles(tabs) == listOf("ASSIGNED (1)", "COMPLETE (0)") }

        val page = (main.supportFragmentManager.findFragmentById(R.id.container) as MainOperationalHealth)
            .childFragmentManager.findFragmentByTag("android:switcher:${R.id.container_operation}:0")!!
        val list = page.requireView().requireViewById<RecyclerView>(R.id.operation_re)
        waitFor { list.adapter!!.itemCount == 1 }
        rowShowing(list, "Vikram Shekhawat").requireViewById<View>(R.id.update_opr).performClick()
        val update = shadowOf(main).nextStartedActivity
        assertEquals(OperationalHelathUpdateActivity::class.java.name, update.component!!.className)
        assertEquals(9001, (update.getSerializableExtra("operationModel") as OperationalModel).id)
    }
}
