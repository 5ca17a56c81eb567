/*
 * Drives the main screen through its entry points: the start state, the bottom navigation, the
 * more popup, a drawer item and log out. Each test opens a fresh main screen with openMain. Screen
 * switches finish after the triggering call returns, so each test waits until the container
 * fragment has the expected type.
 */
package com.peltador.lms

import android.Manifest
import com.fxn.stash.Stash
import com.google.android.material.navigation.NavigationView
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LoginActivity
import com.peltador.lms.fragments.Collection.MainCollectionFragment
import com.peltador.lms.fragments.visit.MainVisitFragment
import com.peltador.lms.fragments.main.HomeFragment
import com.peltador.lms.fragments.main.ProfileFragment
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    @Test
    fun theMainScreenOpensOnHomeLoadsTheMasterListsAndAsksForLocation() {
        val main = openMain()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        // Both location permissions go in one request, fine before coarse, and the list is
        // compared in that exact order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // The operational master appearing in Stash marks the load as done, so the lists after it
        // are checked without waiting.
        waitFor { Stash.getObject(Constants.OPERATIONAL_MASTER, Any::class.java) != null }
        assertFalse(Stash.getArrayList(Constants.CATEGORY_LIST, Any::class.java).isEmpty())
        assertFalse(Stash.getArrayList(Constants.REMARKS_LIST, Any::class.java).isEmpty())
        assertTrue(Stash.getObject(Constants.COLLECTION_MESSAGES_MASTER, Any::class.java) != null)
    }

    @Test
    fun theBottomNavigationAndTheMorePopupSwitchScreens() {
        val main = openMain()
        // Setting selectedItemId takes the same path as tapping the Visit item.
        main.binding.navigation.selectedItemId = R.id.navigation_visit
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is MainVisitFragment }
        chooseFromMore(main, R.id.collection)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is MainCollectionFragment }
    }

    @Test
    fun aDrawerItemOpensItsScreen() {
        val main = openMain()
        // performIdentifierAction runs the drawer menu's item handler without opening the drawer.
        main.requireViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.profile, 0)
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) is ProfileFragment }
    }

    @Test
    fun logOutReturnsToTheLogInScreenAndForgetsTheUser() {
        val main = openMain()
        chooseFromMore(main, R.id.logout)
        // Log out must do three things: start LoginActivity, clear the logged-in flag in Stash and
        // finish the main screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(Stash.getBoolean(Constants.IS_LOGGED_IN))
        assertTrue(main.isFinishing)
    }
}
