/*
 * Checks logging in. A success stores the user and the logged-in flag in Stash. A wrong password
 * shows the server's message and starts nothing, and empty fields are refused locally, phone
 * number first. The last test calls ApiList directly through the app's client with an expired
 * token, to see the token refreshed and the call retried without any screen involved.
 */
package com.peltador.lms.login

import android.widget.EditText
import com.fxn.stash.Stash
import com.peltador.lms.AppTest
import com.peltador.lms.Network.ApiList
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LoginActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.models.User
import com.peltador.lms.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    @Test
    fun logInWithPhoneNumberAndPasswordOpensTheMainScreen() {
        val started = signIn()
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The stored user is read back by class; signIn with no arguments logs in as user 101.
        assertEquals(101L, (Stash.getObject(Constants.USER, User::class.java) as User).id)
        assertEquals(true, Stash.getBoolean(Constants.IS_LOGGED_IN))
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<EditText>(R.id.phoneNumberEditText).setText("9876543210")
        login.requireViewById<EditText>(R.id.phoneNumberEditText1).setText("wrong")
        tap(login.requireViewById(R.id.validatePhone))
        // The toast comes only once the server answers, so the test waits for it before reading
        // the text.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Invalid phone number or password", ShadowToast.getTextOfLatestToast())
        // No activity is started, so the login screen stays.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyCall() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // These toasts are read without waiting, so both checks run before any request is made.
        tap(login.requireViewById(R.id.validatePhone))
        assertEquals("Add Phone Number", ShadowToast.getTextOfLatestToast())
        login.requireViewById<EditText>(R.id.phoneNumberEditText).setText("9876543210")
        tap(login.requireViewById(R.id.validatePhone))
        assertEquals("Add Password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        signIn()
        val oldToken = Stash.getString(Constants.AUTH_TOKEN)
        // After this the old token is rejected, so a success below can only come from a refresh
        // and a retry.
        server.expireAccessTokens()
        val api = PeltadorLms.getClient(Constants.BASE_URL)!!.create(ApiList::class.java)
        // The call runs synchronously with execute and sends the old token with the app's header
        // prefix.
        val response = api.userdetails(Constants.AUTH_TOKEN_PREFIX + oldToken).execute()
        assertEquals(Constants.RESPONSE_SUCCESS, response.body()!!.code)
        // The refreshed token is written to Stash and so differs from the one read before the
        // call.
        assertNotEquals(oldToken, Stash.getString(Constants.AUTH_TOKEN))
    }
}
