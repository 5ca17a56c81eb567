/*
 * Checks two drawer screens. The FAQ screen's web view loads the help page from the server's base
 * address. The QR screen's share button starts a chooser around a send intent that carries the
 * store link for this package.
 */
package com.peltador.lms.screens

import android.content.Intent
import android.webkit.WebView
import com.peltador.lms.aavaslms.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FaqAndQrTest : ScreensBase() {

    @Test
    fun theFaqShowsTheHelpBotsPage() {
        val web = fromDrawer(R.id.navigation_faq).requireView().requireViewById<WebView>(R.id.webView)
        // The page loads after the screen opens, so the test waits until a URL has been loaded.
        waitFor { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.url() + "/help/faq", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun theAppQrSharesTheStoreLink() {
        tap(fromDrawer(R.id.navigation_QRCode).requireView().requireViewById(R.id.tvShare))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent sits inside the chooser's EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=" + main.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
