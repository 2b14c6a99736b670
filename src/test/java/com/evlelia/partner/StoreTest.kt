/*
 * Tests the Store tab of the home screen: showing and editing the profile, deleting the account,
 * and leaving while the deletion is answered. storeTab selects the third tab and waits for its
 * fragment's view. deleteAccount reaches the confirmation through the link in the tab's text after
 * declining the Delete tile's offer. pickFromGallery answers the chooser and the crop in turn.
 * backend.tailors holds the saved profile under the tailor number, and backend.uploads holds
 * uploaded files by name.
 */
package com.evlelia.partner

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.evlelia.partner.AppDriver.TAILOR_NO
import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.activities.SplashActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.Measurement
import com.evlelia.partner.utils.UserDataPrefs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class StoreTest : AppTest() {

    @Test
    fun profileUpdateSendsTheChangesAndReloadsTheProfile() {
        // The profile stores the language "Hindi" and a store link, which the tab must show.
        val home = AppDriver.home(backend, mapOf("tailor_lang" to "Hindi", "fabric_store_link" to LINK)) as HomeActivity
        val tab = storeTab(home)
        // Both helpers look only inside the tab's view.
        fun <T : View> v(id: Int): T = tab.findViewById(id)
        fun text(id: Int) = v<TextView>(id).text.toString()
        // The stored language must be shown as "हिंदी Hindi", and the unit, mail and phone with
        // their labels.
        assertEquals(
            listOf("Asha Tailors", "Asha", "Rao", "Asha Tailors", "12 Market Road", "हिंदी Hindi", "2 Machines",
                "Unit of Measurement: Inch", "Email Address: asha@tailorshop.example", "Phone Number: $TAILOR_NO", LINK),
            listOf(R.id.shopTitleText, R.id.firstNameEt, R.id.surNameEt, R.id.shopNameEt, R.id.shopAddressEt,
                R.id.myLanguageEt, R.id.tailoringMachinesCountEt, R.id.measurementUnitText, R.id.mailAddressText,
                R.id.mobileNoText, R.id.webStoreLink).map(::text)
        )
        assertTrue(v<RadioButton>(R.id.radioButtonOwner).isChecked && v<RadioButton>(R.id.radioButtonWomen).isChecked)
        // Fields stay disabled until Edit is pressed.
        assertFalse(v<View>(R.id.shopNameEt).isEnabled)
        v<View>(R.id.wholeShopPicture).performClick()
        // While not editing, a picture tap only shows this toast.
        assertEquals("Please click the Edit button to enable editing.", ShadowToast.getTextOfLatestToast())

        val button = v<Button>(R.id.editUpdateButton)
        button.performClick()
        // The first press turns the button from Edit into Update.
        assertEquals("UPDATE", button.text.toString())
        v<TextView>(R.id.shopNameEt).text = "Meera Tailors"
        // Only the whole-shop picture is replaced, so the other pictures must keep their URLs.
        pickFromGallery(home, v(R.id.wholeShopPicture))
        button.performClick()
        // The title changes once the update is answered and the profile reloaded.
        AppDriver.waitUntil { text(R.id.shopTitleText) == "Meera Tailors" }

        val stored = backend.tailors[TAILOR_NO]!!
        val pictures = stored["shop_pictures"]!!.split("%20")
        // The update must send flag "Updated" and keep the visiting card's URL unchanged.
        assertEquals(listOf("Updated", "Meera Tailors", "Hindi", "${backend.address}/uploads/card.jpg"),
            listOf(stored["flag"], stored["tailor_shop_name"], stored["tailor_lang"], stored["visiting_card"]))
        // The replaced first picture must be a newly uploaded file.
        assertTrue(pictures[0], backend.uploads.containsKey(pictures[0].substringAfterLast('/')))
        assertEquals(listOf("me.jpg", "apparel.jpg").map { "${backend.address}/uploads/$it" }, pictures.drop(1))
        val profile = UserDataPrefs.getUserDataFromPreferences(home)!!
        assertEquals(listOf("Meera Tailors", stored["shop_pictures"]), listOf(profile.tailorShopName, profile.shopPictures))
        // After the update the button is back to Edit.
        assertEquals("EDIT", button.text.toString())

        // A field left empty is marked and nothing is sent.
        button.performClick()
        v<TextView>(R.id.surNameEt).text = ""
        v<TextView>(R.id.shopAddressEt).text = "1 New Street"
        button.performClick()
        val surname = v<TextInputLayout>(R.id.surNameLayout)
        AppDriver.waitUntil { !surname.error.isNullOrEmpty() }
        assertEquals("Enter your last name", surname.error.toString())
        // The latest dialog must not be showing after the refused update.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The new address was not sent, so the server still has the old one.
        assertEquals("12 Market Road", backend.tailors[TAILOR_NO]!!["shop_address_or_link"])
        // The unit is already set, so its toast must not appear.
        assertFalse(ShadowToast.showedToast("Please Select measurement Unit"))
    }

    @Test
    fun deletingTheAccountClearsTheTablesAndRestartsTheApp() {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
        // One contact and one measurement row, so the clearing of both tables can be checked.
        runBlocking {
            db.contactDao().insert(Contact(name = "Ravi", phoneNumber = "9123456780", isCustomer = "customer"))
            db.measurementDao().insert(Measurement(phoneNumber = "9123456780", name = "Ravi", timeStamp = "1700000000000"))
        }
        val home = AppDriver.home(backend, mapOf("fabric_store_link" to LINK)) as HomeActivity
        deleteAccount(storeTab(home))

        AppDriver.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val restart = shadowOf(home).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masked so only these two flags are compared, whatever else the intent sets.
        assertEquals(flags, restart.flags and flags)
        assertFalse(backend.tailors.containsKey(TAILOR_NO))
        // Both tables must end up empty.
        AppDriver.waitUntil {
            runBlocking(Dispatchers.IO) { db.contactDao().getCountOfTotalContacts() + db.measurementDao().getCount() } == 0
        }
    }

    @Test
    fun leavingBeforeTheAccountIsDeletedIsNoCrash() {
        val home = AppDriver.home(backend, mapOf("fabric_store_link" to LINK)) as HomeActivity
        val tab = storeTab(home)
        // Answers to "deletetailor" are held until release is counted down.
        val release = holdAnswers("deletetailor")
        deleteAccount(tab)
        // The delete request is waiting for its answer.
        AppDriver.waitUntil { held.get() == 1 }
        // Taken before leaving, and waited on after release, so the test ends only once the delete
        // has been answered.
        val answered = answered("deletetailor")
        AppDriver.leave(home)
        release.countDown()
        AppDriver.waitUntil(answered)
        assertFalse(backend.tailors.containsKey(TAILOR_NO))
    }

    /** Declines the Delete tile's offer, then deletes through the "Delete My Account" link and confirms. */
    private fun deleteAccount(tab: View) {
        // The tile's dialog is declined, so the deletion must go through the link.
        tab.findViewById<View>(R.id.deleteTile).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val link = tab.findViewById<TextView>(R.id.weOfferSimpleText)
        val spans = link.text as Spanned
        // single demands exactly one clickable span covering exactly the text "Delete My Account".
        spans.getSpans(0, spans.length, ClickableSpan::class.java)
            .single { spans.substring(spans.getSpanStart(it), spans.getSpanEnd(it)) == "Delete My Account" }.onClick(link)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The Store tab of [home], opened as a user does. */
    private fun storeTab(home: HomeActivity): View {
        // Index 2 is the Store tab.
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        var fragment: Fragment? = null
        AppDriver.waitUntil {
            // The tab's fragment is found by this tag once it has been created; waiting ends when
            // its view exists.
            fragment = home.supportFragmentManager.findFragmentByTag("f2")
            fragment?.view != null
        }
        return fragment!!.requireView()
    }

    /** Taps [picture], picks Gallery, returns a gallery photo and lets the crop run. */
    private fun pickFromGallery(home: HomeActivity, picture: View) {
        picture.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        val chooser = shadowOf(home).nextStartedActivity
        val photo = File(home.cacheDir, "gallery-photo.jpg")
        // A 64 by 48 JPEG returned as the gallery pick.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The pick's result starts the crop.
        val cropRequest = shadowOf(home).nextStartedActivity
        val crop = AppDriver.start(cropRequest)
        // The crop's own result code and data are handed back to the home screen.
        shadowOf(home).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    private companion object {
        const val LINK = "https://tailorshop.example/AshaTailors"
    }
}
