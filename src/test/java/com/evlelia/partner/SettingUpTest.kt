/*
 * Tests, under Robolectric, how the setting-up screen copies the phone's contacts into the app's
 * contact table. Before each test, setUp registers PhoneContactsProvider under the contacts
 * authority, so rows added with addPhoneContact are what a Phone query returns. It also stores one
 * customer row straight in the database. Each test then enters SettingUpActivity after sign-up,
 * with "LOGIN", or through the home refresh button. It compares the stored table, read by table(),
 * with expected(), which always adds that customer row. The expected numbers are ten digits, so
 * "+91 98450 12345" must be stored as "9845012345".
 */
package com.evlelia.partner

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.activities.SettingUpActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.IsCustomer
import com.evlelia.partner.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone's contacts book: phone rows inserted and read back through ContactsContract's Phone table. */
class PhoneContactsProvider : ContentProvider() {
    /**
     * Rows are kept in insertion order, and each ContentValues is copied, so the caller's object
     * is not the one stored.
     */
    private val rows = mutableListOf<ContentValues>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(ContentValues(values))
        // The returned Uri ends with the row's 1-based position; the third insert gives the Phone
        // content Uri with "/3" appended.
        return Uri.withAppendedPath(uri, rows.size.toString())
    }
    /**
     * Selection, arguments and sort order are ignored, so every stored row comes back in insertion
     * order whatever the app asks for.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // With no projection, only the name and number columns are returned.
        val columns = projection ?: arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)
        // Each cursor row takes the requested columns in order; a column never put into a row
        // reads as null.
        return MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns.map { row.getAsString(it) }) } }
    }
    override fun getType(uri: Uri): String? = null
    /**
     * Update and delete change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SettingUpTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks AppDatabase.getDatabase for the dao again instead of keeping one
     * from an earlier instance.
     */
    private val dao get() = AppDatabase.getDatabase(app).contactDao()

    @Before
    fun setUp() {
        // This must come before any insert, because it is what routes Phone.CONTENT_URI on the
        // application's resolver to the provider.
        Robolectric.setupContentProvider(PhoneContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Ravi is both in the phone book, as "Ravi K", and stored as customer "Ravi Kumar" under
        // the same digits. expected() keeps the stored name and customer type, so the phone entry
        // must not overwrite that row.
        addPhoneContact("Ravi K", "+91 90000 00002")
        runBlocking { dao.insert(Contact(name = Utils.encodeForUrl("Ravi Kumar"), phoneNumber = "9000000002", isCustomer = IsCustomer.customer.value)) }
    }

    private fun addPhoneContact(name: String, number: String) {
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.DISPLAY_NAME, name)
            put(Phone.NUMBER, number)
        })
    }

    /** number to (name, isCustomer), each stored row once. */
    private fun table(): Map<String, Pair<String, String>> {
        val rows = runBlocking(Dispatchers.IO) { dao.getAllSortedContacts() }
        // Fails on duplicates, which associate below would otherwise hide by keeping only the last
        // row per number.
        assertEquals("a number stored twice", rows.map { it.phoneNumber }.toSet().size, rows.size)
        return rows.associate { it.phoneNumber to (it.name to it.isCustomer) }
    }

    /**
     * Each (name, number) pair maps number to the encoded name with the extracted type, plus
     * Ravi's customer row. expected() alone therefore gives just Ravi's row, and Ravi's entry
     * would win over a pair with the same number.
     */
    private fun expected(vararg extracted: Pair<String, String>) =
        extracted.associate { (name, number) -> number to (Utils.encodeForUrl(name) to IsCustomer.extracted.value) } +
            ("9000000002" to (Utils.encodeForUrl("Ravi Kumar") to IsCustomer.customer.value))

    /**
     * Asserts that the activity following setUp, as AppDriver.nextWhenStarted gives it, is
     * HomeActivity.
     */
    private fun homeAfter(setUp: Activity): Activity {
        val home = AppDriver.nextWhenStarted(setUp)
        assertEquals(HomeActivity::class.java, home.javaClass)
        return home
    }

    /**
     * The extra's key and value are both the given text, such as "LOGIN" to "LOGIN"; null adds no
     * extra, which is the after-sign-up entry.
     */
    private fun settingUp(extra: String?) =
        AppDriver.start(Intent(app, SettingUpActivity::class.java).apply { extra?.let { putExtra(it, it) } })

    @Test
    fun everyEntryStoresEachPhoneNumberOnceAndEndsOnHome() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // These two numbers share their digits, and only "Priya Sharma", the first inserted, is
        // expected, so one row per number with the first name seen.
        addPhoneContact("Priya Sharma", "+91 98450 12345")
        addPhoneContact("Priya S (shop)", "9845012345")
        // The leading 0 and the hyphen must go: "098860-11111" becomes "9886011111".
        addPhoneContact("Anaïs Noël", "098860-11111")
        // The brackets, spaces and leading 0 must go: "(080) 4000 1234" becomes "8040001234".
        addPhoneContact("अनु रानी", "(080) 4000 1234")
        val home = AppDriver.home(backend)

        // After sign-up: the success screen; Continue opens HomeActivity.
        val afterSignUp = settingUp(null)
        val successScreen = afterSignUp.findViewById<View>(R.id.signupSuccessScreen)
        AppDriver.waitUntil { successScreen.visibility == View.VISIBLE }
        // By the time the success screen shows, the progress screen must be gone.
        assertEquals(View.GONE, afterSignUp.findViewById<View>(R.id.progressScreen).visibility)
        val firstRun = expected("Priya Sharma" to "9845012345", "Anaïs Noël" to "9886011111", "अनु रानी" to "8040001234")
        assertEquals(firstRun, table())
        afterSignUp.findViewById<View>(R.id.continueBtn).performClick()
        homeAfter(afterSignUp)

        // LOGIN: straight on to HomeActivity, nothing stored again.
        homeAfter(settingUp("LOGIN"))
        // Entering with LOGIN must leave the table exactly as the first run stored it.
        assertEquals(firstRun, table())

        // REFRESH from the Measures tab's refresh button: the new contact joins.
        addPhoneContact("Meena Bai", "+91-77777 66666")
        home.findViewById<View>(R.id.refreshButton).performClick()
        homeAfter(AppDriver.next(home))
        // Earlier rows stay unchanged and only the new contact is added.
        assertEquals(firstRun + expected("Meena Bai" to "7777766666"), table())
    }

    @Test
    fun refusedContactsPermissionGoesOnWithWhatIsStored() {
        // READ_CONTACTS is not granted here, so entering the screen makes it ask.
        addPhoneContact("Priya Sharma", "+91 98450 12345")
        AppDriver.home(backend)
        val setUp = settingUp("LOGIN")
        val asked = shadowOf(setUp).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions)
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(setUp).nextStartedActivity.action)
        setUp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        homeAfter(setUp)
        // Only the stored customer row remains, so no phone contact was read after the refusal.
        assertEquals(expected(), table())
    }
}
