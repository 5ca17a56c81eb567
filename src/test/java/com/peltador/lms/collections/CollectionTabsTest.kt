package com.peltador.lms.collections

import com.google.android.material.tabs.TabLayout
import com.peltador.lms.aavaslms.R
import com.peltador.lms.fragments.Collection.MainCollectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectionTabsTest : CollectionsScreens() {

    /** The seed gives officer EMP101 statuses 0, 0, 1, 2, 3 (EMP102's row is not counted). */
    @Test
    fun theCollectionTabsCountTheOfficersAllocationsByStatus() {
        val main = openMain()
        chooseFromMore(main, R.id.collection)
        val tabs = main.requireViewById<TabLayout>(R.id.collection_tabs_main)
        waitFor { titles(tabs) == listOf("ASSIGNED (2)", "PTP (1)", "COMPLETE (2)") }
        assertEquals(MainCollectionFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass)
    }
}
