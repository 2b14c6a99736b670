/*
 * Checks that each Menu tile, and the two mark buttons on the Earnings page, switch the ViewPager2
 * to the expected tab and scroll that tab's ScrollView to the expected section. It also checks
 * that the Store notice is shown once, when the Store tab is first opened. All four pages are
 * bound through their view bindings once their fragments have views.
 */
package com.evlelia.partner

import android.os.Looper
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.databinding.FragmentEarningsBinding
import com.evlelia.partner.databinding.FragmentMenuBinding
import com.evlelia.partner.databinding.FragmentStoreBinding
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Test
    fun menuTilesAndMarkButtonsLandOnTheirTabAndPart() {
        val home = AppDriver.home(backend) as AppCompatActivity
        val pager = home.findViewById<ViewPager2>(R.id.viewPager)
        // The bindings below need all four page views, and these are created asynchronously, so
        // the test waits for them.
        AppDriver.waitUntil { (0..3).all { home.supportFragmentManager.findFragmentByTag("f$it")?.view != null } }
        fun page(position: Int) = home.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
        val menu = FragmentMenuBinding.bind(page(3))
        val earnings = FragmentEarningsBinding.bind(page(1))
        val store = FragmentStoreBinding.bind(page(2))
        // The expected scroll puts a section 20 dp below the top edge. At density 2, gap is 40 px,
        // so a section at top 600 should scroll to 560.
        val gap = (20 * home.resources.displayMetrics.density).toInt()
        // With no store link, the Store tab's notice waits until that tab is opened, and comes once.
        fun notices() = ShadowDialog.getShownDialogs()
            .count { "This screen will be ready in 24 hours from the sign up time." in AppDriver.texts(it.window!!.decorView) }
        assertEquals(0, notices())

        fun land(tile: View, tab: Int, scroll: ScrollView? = null, target: View? = null) {
            tile.performClick()
            // Idling the looper runs the posted page switch and scroll before the assertions read
            // them.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, pager.currentItem)
            if (scroll == null) return
            // The expected offset is clamped to the largest possible scroll. For example, a child
            // 1500 px high in a 1000 px ScrollView gives range 500, so a section at 900 expects
            // 500 rather than 880.
            val range = maxOf(0, scroll.getChildAt(0).height - scroll.height)
            val top = target?.let { (it.top - gap).coerceIn(0, range) } ?: 0
            assertEquals(top, scroll.scrollY)
        }

        land(menu.upiTile, 1, earnings.scrollView, earnings.myUpiView)
        // This guards against expected and actual both being 0, which would let the check pass
        // without any scroll.
        assertTrue(earnings.scrollView.scrollY > 0)
        land(menu.digitalMarketingTile, 1, earnings.scrollView, earnings.digitalMarketingView)
        land(menu.extrasTile, 1, earnings.scrollView, earnings.extrasView)
        land(menu.earningsTile, 1, earnings.scrollView)
        land(menu.benefitsTile, 2, store.scrollView, store.benefitsView)
        assertTrue(store.scrollView.scrollY > 0)
        // Benefits is the first tile that opens the Store tab, so the notice count rises from 0 to
        // 1 here.
        assertEquals(1, notices())
        land(menu.profileTile, 2, store.scrollView, store.profileView)
        land(menu.storeLinkTile, 2, store.scrollView)
        land(menu.mesurementsTile, 0)
        land(menu.earningsTile, 1)
        land(earnings.markYesNoEarningBtn, 0)
        land(menu.earningsTile, 1)
        land(earnings.markYesNoDigitalMarketingBtn, 0)
        // Store was opened twice more, and the count is still 1.
        assertEquals(1, notices())
    }
}
