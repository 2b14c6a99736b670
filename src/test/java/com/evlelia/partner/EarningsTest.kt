/*
 * Drives HomeActivity's Earnings tab against the backend replacement and checks both the screen
 * and the tailor record the backend holds. Each test reaches the tab through earningsTab:
 * launcher, splash, then the second tab. The tests cover three cases: the UPI field going through
 * submit, edit and save; totals worked out again from stubs/earnings.json and compared with the
 * eight earning text views; and a getearning answer held by holdAnswers until the activity is
 * destroyed. A crash on the main thread in that last case is rethrown by AppTest's teardown, so
 * the test needs no assertion of its own.
 */
package com.evlelia.partner

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evlelia.partner.AppDriver.TAILOR_NO
import com.evlelia.partner.activities.HomeActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EarningsTest : AppTest() {

    @Test
    fun upiIdIsSubmittedThenEditedAndSavedAgain() {
        // The first click is made with the field empty, so only the field error is expected. The
        // second click, after typing, is the submit.
        val tab = earningsTab()
        val button = tab.findViewById<Button>(R.id.addUpiIdBtn)
        val field = tab.findViewById<EditText>(R.id.upiIdEt)
        assertEquals("ADD UPI ID", button.text.toString())
        button.performClick()
        assertEquals("Enter your UPI Id", field.error?.toString())

        field.setText("asha@okbank")
        button.performClick()
        // The button reads EDIT only once the submit has been answered, and that answer lands on
        // the main looper, so the test waits for it.
        AppDriver.waitUntil { button.text.toString() == "EDIT" }
        assertEquals("asha@okbank", backend.tailors[TAILOR_NO]!!["upi_id"])
        assertEquals("submitted", backend.tailors[TAILOR_NO]!!["upi_verified_status"])
        assertTrue(shown(tab, R.id.pendingVerificationMessage))
        assertFalse(field.isEnabled)

        // Pressing EDIT is expected to relabel the button to SAVE at once, without waiting for any
        // request.
        button.performClick()
        assertEquals("SAVE", button.text.toString())
        field.setText("asha@upi")
        button.performClick()
        AppDriver.waitUntil { button.text.toString() == "EDIT" }
        assertEquals("asha@upi", backend.tailors[TAILOR_NO]!!["upi_id"])

        // A second HomeActivity is built with the status overridden to verified. The assertions
        // expect the success message, the id saved above and the button already reading EDIT.
        val verified = earningsTab(mapOf("upi_verified_status" to "verified"))
        assertTrue(shown(verified, R.id.verificationSuccessMessage))
        assertEquals("asha@upi", verified.findViewById<EditText>(R.id.upiIdEt).text.toString())
        assertEquals("EDIT", verified.findViewById<Button>(R.id.addUpiIdBtn).text.toString())
    }

    /**
     * The expected figures are computed from the same stub rows the backend serves, so the test
     * follows the stub file if its values change.
     */
    @Test
    fun earningRowsGiveTheTotalsAndTheLatestMonth() {
        // The first tailor the backend replacement creates gets id "1".
        val rows = JsonParser.parseString(File("stubs/earnings.json").readText()).asJsonArray
            .map { it.asJsonObject }.filter { it["tailor_id"].asString == "1" }
        // Every value is stored as a string and parsed to Double before summing.
        fun sum(key: String) = rows.sumOf { it[key].asString.toDouble() }
        // The latest month is chosen by plain string comparison of earning_date.
        val latest = rows.maxBy { it["earning_date"].asString }

        // waitForEarnings makes the helper return only after getearning has answered, so the text
        // views are already filled.
        val tab = earningsTab(waitForEarnings = true)
        assertEquals(
            listOf(sum("total_hits").toInt().toString(), sum("customer_order").toInt().toString(),
                "%.2f".format(sum("total_earning")), "Rs. %.2f".format(sum("paid_amount")),
                "Rs. %.2f".format(sum("remaining_amount")), latest["total_hits"].asString,
                latest["customer_order"].asString, latest["total_earning"].asString),
            earningTexts(tab)
        )

        // A tailor without rows (id "2") sees zeros.
        backend.tailors.clear()
        // After clear, home registers the tailor again, so the backend creates a new one. Per the
        // comment above, it has no earning rows. The expected strings are exactly what the app
        // shows then, including "Rs. 000" for amounts.
        val empty = earningsTab(waitForEarnings = true)
        assertEquals(listOf("0", "0", "0", "Rs. 000", "Rs. 000", "0", "0", "0"), earningTexts(empty))
    }

    @Test
    fun leavingBeforeTheEarningsArriveIsNoCrash() {
        // Holding must start before the tab opens, so the getearning request is routed through the
        // forwarding server and waits there.
        val release = holdAnswers("getearning")
        val tab = earningsTab()
        val answered = answered("getearning")
        // The activity is destroyed while the answer is still held. Releasing afterwards makes the
        // callback arrive after destruction, and waiting for answered makes sure it has been
        // delivered.
        AppDriver.leave(tab.context as Activity)
        release.countDown()
        AppDriver.waitUntil(answered)
    }

    /**
     * The id order matches the order of the expected lists above: five lifetime figures, then
     * three for the latest month.
     */
    private fun earningTexts(tab: View) = listOf(
        R.id.totalHitsSoFar, R.id.totalOrdersSoFar, R.id.totalEarningSoFar, R.id.totalPaid, R.id.pendingAmount,
        R.id.monthlyhits, R.id.monthlyOrders, R.id.monthlyTotalEarnings
    ).map { tab.findViewById<TextView>(it).text.toString() }

    private fun shown(tab: View, id: Int) = tab.findViewById<View>(id).visibility == View.VISIBLE

    /** HomeActivity through the app, then its Earnings tab; with [waitForEarnings], until getearning answered. */
    private fun earningsTab(fields: Map<String, String> = emptyMap(), waitForEarnings: Boolean = false): View {
        // The listener is registered before the activity starts, so the getearning request made
        // when the tab opens cannot be missed.
        val answered = answered("getearning")
        val home = AppDriver.home(backend, fields) as HomeActivity
        // Tab 1 is the Earnings page. ViewPager2's FragmentStateAdapter tags the fragment at
        // position 1 as "f1".
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var fragment: Fragment? = null
        AppDriver.waitUntil {
            fragment = home.supportFragmentManager.findFragmentByTag("f1")
            // The loop always waits for the fragment's view. It also waits for the earnings answer
            // only when asked to.
            fragment?.view != null && (answered() || !waitForEarnings)
        }
        return fragment!!.requireView()
    }
}
