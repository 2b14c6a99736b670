/*
 * Opens screens from HomeActivity's Menu tab and checks what they start or change. On the support
 * screen it checks copying to the clipboard, dialing, the chat link in the browser or in the chat
 * app, and mail through the chooser or a mail app, including the toast shown when no app answers a
 * call. It also checks the terms text, the privacy page URL and account deletion, both when
 * answered normally and when the answer is held until after the user leaves. menu selects tab 3
 * and waits for its fragment; open clicks a tile and starts the activity it queued.
 */
package com.evlelia.partner

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evlelia.partner.activities.ContactSupportActivity
import com.evlelia.partner.activities.PrivacyPolicyActivity
import com.evlelia.partner.activities.SplashActivity
import com.evlelia.partner.activities.TermsActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuScreensTest : AppTest() {

    /** Shows HomeActivity's Menu tab as a user does and returns the Menu page's view. */
    private fun menu(home: Activity): View {
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        val fragments = (home as AppCompatActivity).supportFragmentManager
        // The test waits until the Menu fragment is resumed, not just created, before its tiles
        // are clicked.
        AppDriver.waitUntil { fragments.findFragmentByTag("f3")?.isResumed == true }
        return fragments.findFragmentByTag("f3")!!.requireView()
    }

    private fun open(home: Activity, tile: Int): Activity {
        menu(home).findViewById<View>(tile).performClick()
        return AppDriver.next(home)
    }

    @Test
    fun contactSupportMailsCopiesCallsAndOpensWhatsApp() {
        val app = RuntimeEnvironment.getApplication()
        val support = open(AppDriver.home(backend), R.id.contactTile) as ContactSupportActivity
        fun click(id: Int) = support.findViewById<View>(id).performClick()
        // Clicks, then removes and returns the intent the click queued. The result is null if the
        // click started nothing.
        fun tap(id: Int): Intent = click(id).let { shadowOf(support).nextStartedActivity }
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // Each copy button should put its text on the clipboard and show a toast.
        for ((button, text) in listOf(R.id.copyEmail to "support@tailorhub.example", R.id.copyMobile to "+911234567890")) {
            click(button)
            assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        }
        tap(R.id.callTile).let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:+911234567890", it.dataString)
        }

        // No WhatsApp: the chat opens in the browser; installed: in the app.
        tap(R.id.whatsappTile).let {
            assertEquals(Intent.ACTION_VIEW to null, it.action to it.`package`)
            assertEquals("https://wa.me/+911234567890", it.dataString)
        }
        // Once the package is installed, the intent is expected to name it so the chat opens in
        // the app.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        tap(R.id.openWhatsapp).let {
            assertEquals("com.whatsapp", it.`package`)
            assertEquals("https://wa.me/+911234567890", it.dataString)
        }

        // Starts fail as on a phone when nothing answers; the system's chooser always answers.
        shadowOf(app).checkActivities(true)
        fun answer(component: ComponentName, filter: IntentFilter) = shadowOf(app.packageManager).run {
            addActivityIfNotPresent(component)
            // Implicit intents resolve only to activities whose filter has the DEFAULT category,
            // so it is added to every filter.
            addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // No activity handles DIAL, so the app is expected to catch the failure and show a toast
        // instead of crashing.
        click(R.id.callTile) // no dialer, as on a Wi-Fi tablet
        assertEquals("No app found to make a call", ShadowToast.getTextOfLatestToast())
        // With only the chooser registered, the mail tile is expected to send a chooser that wraps
        // a SENDTO mailto intent.
        answer(ComponentName("android", "android.ChooserActivity"), IntentFilter(Intent.ACTION_CHOOSER))
        tap(R.id.mailTile).let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val mail = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SENDTO to "mailto:support@tailorhub.example", mail.action to mail.dataString)
        }
        // Once a MAIN activity with the APP_EMAIL category exists, the mail tile is expected to
        // start it directly instead of the chooser.
        answer(ComponentName("org.mail.example", "org.mail.example.Inbox"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_APP_EMAIL) })
        tap(R.id.mailTile).let {
            assertEquals(Intent.ACTION_MAIN, it.action)
            assertTrue(it.hasCategory(Intent.CATEGORY_APP_EMAIL))
        }
    }

    @Test
    fun termsAndPrivacyPolicyShowTheirPagesAndDeleteTileDeletesTheAccount() {
        val home = AppDriver.home(backend)
        // The terms screen should show the string resource unchanged.
        val terms = open(home, R.id.termsTile) as TermsActivity
        assertEquals(terms.getString(R.string.terms_and_conditions),
            terms.findViewById<TextView>(R.id.termsText).text.toString())

        val privacy = open(home, R.id.privacyPolicyTile) as PrivacyPolicyActivity
        // The privacy screen should load its page in the WebView, read back through the WebView's
        // shadow.
        assertEquals("https://tailorhub.example/app-privacy-policy/",
            shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        menu(home).findViewById<View>(R.id.deleteTile).performClick()
        // Deletion waits for the backend's answer before starting the splash, so the test polls
        // for the queued intent.
        AppDriver.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Home has to finish and the backend's tailor map must be empty.
        assertTrue(home.isFinishing && backend.tailors.isEmpty())
    }

    @Test
    fun leavingBeforeTheAccountIsDeletedIsNoCrash() {
        val home = AppDriver.home(backend)
        // Holding begins after home is up. The test then waits until the deletetailor request is
        // actually held.
        val release = holdAnswers("deletetailor")
        menu(home).findViewById<View>(R.id.deleteTile).performClick()
        AppDriver.waitUntil { held.get() == 1 }
        val answered = answered("deletetailor")
        // Home is destroyed while the deletion answer is still held. The release then delivers
        // that answer to a destroyed activity.
        AppDriver.leave(home)
        release.countDown()
        AppDriver.waitUntil(answered)
        // The backend is still running, so the forwarded request deletes the tailor even though
        // the screen is gone.
        assertTrue(backend.tailors.isEmpty())
    }
}
