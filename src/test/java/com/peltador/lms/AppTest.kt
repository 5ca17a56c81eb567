/*
 * Base for Robolectric tests that drive the app's real screens against a StubServer. Backend
 * starts the server once per JVM and publishes its address through lms.server.url. Before each
 * test the server is reset and a test WorkManager is set up. Tests then move through screens with
 * signIn, openMain, tap and the popup picks, while waitFor pumps the main looper until no call is
 * in flight. After each test, outstanding calls are drained and Koin is stopped, so the next
 * test's application can start it afresh.
 */
package com.peltador.lms

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.fxn.stash.Stash
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.peltador.lms.Network.Retro
import com.peltador.lms.aavaslms.PeltadorLms
import com.peltador.lms.aavaslms.R
import com.peltador.lms.activities.LoginActivity
import com.peltador.lms.activities.MainActivity
import com.peltador.lms.stubserver.StubServer
import com.peltador.lms.utilities.Constants
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the stand-in server runs on this machine and the app's
 * lms.server.url setting points at it; each test starts from a fresh store.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Goes through Backend, so the first access starts the server and every later access reuses
     * it.
     */
    protected val server: StubServer get() = Backend.server

    @Before
    fun resetServer() {
        server.reset()
        // On the device androidx.startup starts WorkManager; Robolectric starts no content provider.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
    }

    /**
     * What the test's screens started ends with the test: their calls finish and the answers are
     * handled here, so none reaches the next test's screens and store. Then Koin stops: PeltadorLms
     * starts it once per process, and Robolectric makes a new application per test.
     */
    @After
    fun stopApp() {
        waitFor { noCallsInFlight() }
        stopKoin()
    }

    /** True when none of the app's calls to its server (Retro's, PeltadorLms's and Koin's clients) is queued or running: every answer has reached the main thread's queue. */
    protected fun noCallsInFlight(): Boolean =
        (listOf(Retro.USER, Retro.HOME, Retro.OTP, Retro.AUTH, Retro.PAYMENT).map { Retro.fit(it) } +
            PeltadorLms.getClient(Constants.BASE_URL)!! + GlobalContext.get().get<Retrofit>())
            .all { (it.callFactory() as OkHttpClient).dispatcher.run { runningCallsCount() + queuedCallsCount() == 0 } }

    /**
     * Runs the main looper until the screens have settled (none of the app's calls is on its way
     * and every answer has been handled) and [done] holds then.
     */
    protected fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        // The deadline is taken from nanoTime, which is monotonic, so changes to the wall clock
        // neither shorten nor stretch the wait.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (true) {
            // settled is sampled before idle() runs, so done() counts only after a pass that began
            // with nothing pending. Work posted by answers handled in this pass therefore gets
            // another pass.
            val settled = noCallsInFlight() && shadowOf(Looper.getMainLooper()).isIdle
            shadowOf(Looper.getMainLooper()).idle()
            if (settled && done()) return
            // check throws IllegalStateException with "timed out" once the deadline passes, so the
            // test fails instead of hanging.
            check(System.nanoTime() < end) { "timed out" }
            // The short sleep gives OkHttp's threads time to deliver answers between passes.
            Thread.sleep(20)
        }
    }

    /** Taps [view] as a person would: it is shown, measures above zero and carries a word (or a field its hint) or an image. */
    fun tap(view: View) {
        // Runs pending main-thread work first, so layout and visibility are current before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Uses the view's resource entry name in messages, or its toString when it has no id
        // resource.
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        check(view.isShown && view.width > 0 && view.height > 0) { "$name is not shown" }
        check(when (view) {
            is TextView -> view.text.isNotBlank() || !view.hint.isNullOrBlank()
            is ImageView -> view.drawable != null
            else -> true
        }) { "$name shows no word or image" }
        view.performClick()
    }

    /** Logs in through LoginActivity as a person would; returns the intent it starts. */
    protected fun signIn(phone: String = "9876543210", password: String = "Field@123"): Intent {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are laid out before the fields are filled.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewById<EditText>(R.id.phoneNumberEditText).setText(phone)
        login.requireViewById<EditText>(R.id.phoneNumberEditText1).setText(password)
        tap(login.requireViewById(R.id.validatePhone))
        // Waits until the log-in has started another activity; nextStartedActivity then takes it
        // off the recorded list.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity
    }

    /** The main screen as the log-in opens it. */
    protected fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()

    /** Picks an item of the main screen's "more" popup, as a tap on it would. */
    protected fun chooseFromMore(main: MainActivity, itemId: Int) {
        main.binding.navigation.selectedItemId = R.id.more
        pickFromPopup { (it as MenuItem).itemId == itemId }
    }

    /** Picks the first entry that is [wanted] in the popup list shown last (a menu, dropdown or spinner), as a tap on it would. */
    protected fun pickFromPopup(wanted: (Any) -> Boolean) {
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the ListView inside the newest popup window Robolectric recorded; the !! fails the
        // test when that popup holds no list.
        val list = listIn(shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView)!!
        // first throws NoSuchElementException when no entry matches.
        val position = (0 until list.adapter.count).first { wanted(list.adapter.getItem(it)) }
        list.performItemClick(list.getChildAt(position), position, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The "result" of what the stand-in server answers the signed-in user at [path]. */
    protected fun ask(path: String): JsonElement =
        JsonParser.parseString((URL(server.url() + path).openConnection() as HttpURLConnection).run {
            // Sends the token stored under AUTH_TOKEN with the Bearer prefix, so the server
            // answers as it would for the signed-in user.
            setRequestProperty("Authorization", Constants.AUTH_TOKEN_PREFIX + Stash.getString(Constants.AUTH_TOKEN))
            inputStream.reader().readText()
        }).asJsonObject["result"]

    /**
     * Depth-first search that returns the first ListView found, checking the view itself before
     * its children.
     */
    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    object Backend {
        val server: StubServer by lazy {
            // Retrofit and OkHttp tell Android by the VM's name; on the device their callbacks come
            // back on the main thread, as the app expects.
            System.setProperty("java.vm.name", "Dalvik")
            // The address is published only after the server is up, and the lazy block makes this
            // happen once per JVM.
            StubServer.start(0).also { System.setProperty("lms.server.url", it.url()) }
        }
    }
}
