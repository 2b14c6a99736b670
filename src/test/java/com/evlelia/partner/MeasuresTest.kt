/*
 * Tests the Measurements page (fragment "f0") over a Room database seeded before HomeActivity
 * starts: six contacts marked extracted and one marked customer. The helpers read the
 * RecyclerView's laid-out rows by their texts, click buttons inside a row, and read both the DAO
 * and the backend's per-tailor customer map. The tests cover the progress figures as contacts are
 * marked, refused and deleted; the free-dress dialog appearing once; a settailor answer that fails
 * after the user has left; and search, refresh and picking from the phone book. The tall-screen
 * qualifier gives more height for rows, because only laid-out rows are read.
 */
package com.evlelia.partner

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evlelia.partner.AppDriver.TAILOR_NO
import com.evlelia.partner.AppDriver.texts
import com.evlelia.partner.AppDriver.waitUntil
import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.activities.SettingUpActivity
import com.evlelia.partner.activities.TakeMesurementsActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.IsCustomer
import com.evlelia.partner.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MeasuresTest : AppTest() {
    private lateinit var home: Activity
    /**
     * This re-reads the database singleton on each access, so it follows the instance AppTest
     * closes and clears after each test.
     */
    private val dao get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).contactDao()
    private val page: View get() = (home as HomeActivity).supportFragmentManager.findFragmentByTag("f0")!!.requireView()
    private val list: RecyclerView get() = find(R.id.recyclerView)

    @Before
    fun setUp() {
        // Stored as SettingUpActivity stores the phone's contacts; one already marked a customer.
        val names = listOf("Meena Shah", "Ravi & Sons", "Anil Kumar", "Sita Devi", "Gopal Rao", "Lata Iyer")
        // Names are encoded with Utils.encodeForUrl, and numbers run from 9000000001 to
        // 9000000006. The progress figures below start from 1 customer out of 7 contacts.
        val contacts = names.mapIndexed { i, name ->
            Contact(name = Utils.encodeForUrl(name), phoneNumber = "900000000${i + 1}", isCustomer = IsCustomer.extracted.value)
        } + Contact(name = Utils.encodeForUrl("Priya N"), phoneNumber = "9811122233", isCustomer = IsCustomer.customer.value)
        // Room refuses queries on the main thread by default, so inserts and reads go through
        // Dispatchers.IO.
        runBlocking(Dispatchers.IO) { dao.insertAll(contacts) }
        // Home starts only after seeding, so the page's first load already sees the contacts.
        home = AppDriver.home(backend)
    }

    private fun <T : View> find(id: Int, root: View = page): T = root.findViewById<T>(id)!!
    private fun rows(): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
    /**
     * Each row is reduced to its first two texts, the name and the number, for example "Meena Shah
     * 9000000001".
     */
    private fun shown(): List<String> = rows().map { texts(it).take(2).joinToString(" ") }
    /**
     * This throws when no laid-out row shows the number, so a contact that is off screen or
     * filtered out cannot be clicked.
     */
    private fun row(number: String) = rows().first { number in texts(it) }
    private fun click(number: String, button: Int) = find<View>(button, row(number)).performClick()
    /**
     * Returns stored contacts as "number status" strings in the DAO's sorted order.
     */
    private fun stored(): List<String> = runBlocking(Dispatchers.IO) { dao.getAllSortedContacts().map { "${it.phoneNumber} ${it.isCustomer}" } }
    private fun progress() = listOf(R.id.percentageTextStart, R.id.percentageTextEnd).map { find<TextView>(it).text.toString() }
    /**
     * The backend keys customers by the tailor's id, then by number. The result is null when the
     * backend has no entry for that number.
     */
    private fun status(number: String) = backend.customers[backend.tailors[TAILOR_NO]!!["id"]]?.get(number)
    /**
     * Counts every dialog shown during the test that has an okButton, so the number can only grow.
     */
    private fun freeDressDialogs() = ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.okButton) != null }
    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun markingContactsFollowsTheProgressAndUnlocksTheFreeDressOnce() {
        val start = listOf("Meena Shah 9000000001", "Ravi & Sons 9000000002", "Anil Kumar 9000000003",
            "Sita Devi 9000000004", "Gopal Rao 9000000005", "Priya N 9811122233")
        // Progress at the start is 1/7, giving 14.29% and 85.71%. Lata Iyer is expected absent
        // from this first list.
        waitUntil { shown() == start && progress() == listOf("14.29%", "85.71%") }

        // Yes on 9000000001 makes 2 customers of 7: 28.57% and 71.43%.
        click("9000000001", R.id.yesButton)
        assertEquals(View.VISIBLE, find<View>(R.id.customerLayout, row("9000000001")).visibility)
        waitUntil { status("9000000001") == "customer" && progress() == listOf("28.57%", "71.43%") }
        assert("9000000001 customer" in stored())

        // No removes the contact locally and sends nothing to the backend. That leaves 2 customers
        // of 6: 33.33%.
        click("9000000002", R.id.noButton)
        confirm()
        waitUntil { stored().none { it.startsWith("9000000002") } && progress() == listOf("33.33%", "66.67%") }
        assertNull(status("9000000002"))

        // Deleting a customer marks it removed on the backend and drops it locally. That leaves 1
        // customer of 5: 20.00%, with five rows.
        click("9811122233", R.id.deleteButton)
        confirm()
        waitUntil { status("9811122233") == "removed" && stored().none { it.startsWith("9811122233") } }
        waitUntil { progress() == listOf("20.00%", "80.00%") && shown().size == 5 }

        // Measure is expected to start TakeMesurementsActivity with the contact as a serializable
        // extra.
        click("9000000001", R.id.measureButton)
        val measure = shadowOf(home).nextStartedActivity
        assertEquals(TakeMesurementsActivity::class.java.name, measure.component!!.className)
        assertEquals("9000000001", measure.getSerializableExtra("Contact", Contact::class.java)!!.phoneNumber)

        // With two contacts gone, all five remaining numbers are expected on screen, including
        // 9000000006. Marking each one yes reaches 5 of 5, which is 100%.
        for (number in listOf("9000000003", "9000000004", "9000000005", "9000000006")) {
            click(number, R.id.yesButton)
            waitUntil { status(number) == "customer" }
        }
        // The dialog is expected exactly once, and the backend's popup_msg set to "true".
        waitUntil { freeDressDialogs() == 1 && backend.tailors[TAILOR_NO]!!["popup_msg"] == "true" }
        assertEquals(listOf("100.00%", "0.00%"), progress())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton)!!.performClick()

        // Removing every customer keeps the dialog from coming back and leaves the empty-list text.
        repeat(5) {
            // The top row is deleted each time, and the stored and shown counts drop to 4, 3, 2, 1
            // and then 0.
            click(find<TextView>(R.id.contact_no, rows().first()).text.toString(), R.id.deleteButton)
            confirm()
            waitUntil { stored().size == 4 - it && shown().size == 4 - it }
        }
        waitUntil { find<View>(R.id.noContactsText).visibility == View.VISIBLE }
        assertEquals(View.GONE, find<View>(R.id.progressIndicator).visibility)
        // After every customer has been removed, the free-dress dialog still does not come back.
        assertEquals(1, freeDressDialogs())
    }

    @Test
    fun leavingBeforeTheFreeDressFlagFailsIsNoCrash() {
        // Only settailor answers are held, so marking customers still gets answered.
        val release = holdAnswers("settailor")
        waitUntil { shown().size == 6 }
        for (number in (1..6).map { "900000000$it" }) {
            // The sixth contact is not in the first list, so a search is needed to show its row.
            if (number.endsWith("6")) find<EditText>(R.id.searchEt).setText(number) // the sixth is not in the first list
            waitUntil { rows().any { number in texts(it) } }
            click(number, R.id.yesButton)
            waitUntil { status(number) == "customer" }
        }
        // The sixth yes brings up the dialog, and exactly one settailor request is held. That
        // request is the one the test leaves behind.
        waitUntil { freeDressDialogs() == 1 && held.get() == 1 }
        val answered = answered("settailor")
        AppDriver.leave(home)
        // With the backend stopped, the forwarder cannot pass the request on and answers 502. The
        // app therefore gets a failure after the activity is gone.
        backend.stop()
        release.countDown()
        waitUntil(answered)
    }

    @Test
    fun searchByNumberPhoneBookAndRefresh() {
        val search = find<EditText>(R.id.searchEt)
        waitUntil { shown().size == 6 }
        // The digits "0000000" appear in all six 900000000x numbers and not in Priya's, so Lata
        // Iyer shows up and Priya drops out.
        search.setText("0000000")
        waitUntil { shown().size == 6 && "Lata Iyer 9000000006" in shown() && "Priya N 9811122233" !in shown() }
        search.setText("2233")
        waitUntil { shown() == listOf("Priya N 9811122233") }
        search.setText("")
        // Clearing the search restores six rows with the customer last.
        waitUntil { shown().size == 6 && shown().last() == "Priya N 9811122233" }

        // Refresh is expected to open SettingUpActivity with the REFRESH extra.
        find<View>(R.id.refreshButton).performClick()
        val refresh = shadowOf(home).nextStartedActivity
        assertEquals(SettingUpActivity::class.java.name, refresh.component!!.className)
        assertEquals("REFRESH", refresh.getStringExtra("REFRESH"))

        // Without READ_CONTACTS, the phone book button only shows a toast and starts no activity.
        find<View>(R.id.phoneBook).performClick()
        assertEquals("Contacts Permission Denied!!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers PhoneBook under the contacts authority, so the app's queries for the picked
        // contact reach it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        find<View>(R.id.phoneBook).performClick()
        val pick = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Delivers the pick result as if the user had chosen contact 42.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "42")))
        // The stored number "+91 98111 22233" is expected to reach the search field as
        // "9811122233" and filter the list to Priya.
        waitUntil { search.text.toString() == "9811122233" && shown() == listOf("Priya N 9811122233") }
    }

    /** The phone book: contact 42, Priya, with one number. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Phone-number queries are matched by URI prefix and answer one number when the selection
         * args are exactly ["42"]. Any other URI ending in 42 gets one contact row. Row values
         * line up with the columns the app asks for, and every other query returns no rows.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                    if (args?.toList() == listOf("42")) addRow(arrayOf("+91 98111 22233"))
                } else if (uri.lastPathSegment == "42") addRow(arrayOf("Priya N", 1))
            }
        /**
         * Everything except query is a no-op, because the test only reads from the phone book.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
