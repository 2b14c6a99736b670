/*
 * Tests the sign-up form opened for a new number: refused permissions with an empty submit, a
 * whole submit, and leaving while pictures upload. filledForm fills every field and choice and
 * supplies the four pictures through pick. pick answers the started picker and, except for the
 * visiting card, runs UCropActivity on the crop intent the form starts and hands its result back.
 * The assertions read the backend's tailors map, keyed by number, and its uploads map, keyed by
 * file name, to see what was sent.
 */
package com.evlelia.partner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evlelia.partner.activities.SettingUpActivity
import com.evlelia.partner.activities.SignupFormActivity
import com.evlelia.partner.utils.Constants
import com.evlelia.partner.utils.UserDataPrefs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputLayout
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignupTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** The form as MainActivity hands a new number over to it. */
    private fun form() = AppDriver.start(Intent(app, SignupFormActivity::class.java).putExtra("MobileNo", NUMBER))

    @Test
    fun refusedPermissionsAndEmptyFormAreMarkedAndNothingIsSent() {
        val form = form()
        val asked = shadowOf(form).lastRequestedPermission
        // Without granted permissions, opening the form asks for camera and contacts together, in
        // this order.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertTrue("Permissions Required" in AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // Submits with nothing filled in, so every check below should find its field marked.
        form.view<View>(R.id.signupBtn).performClick()
        for (layout in listOf(R.id.firstNameLayout, R.id.surNameLayout, R.id.emailLayout, R.id.languageLayout,
                R.id.shopNameLayout, R.id.shopAddressLayout, R.id.machineCountLayout)) {
            // The layout's resource entry name is the failure message, so a failing check names
            // the field.
            assertTrue(form.resources.getResourceEntryName(layout), !form.view<TextInputLayout>(layout).error.isNullOrEmpty())
        }
        // The Material default error colour; unchosen radio groups, picture outlines and the terms
        // checkbox must all be tinted with it.
        val error = form.resources.getColor(com.google.android.material.R.color.design_default_color_error, null)
        for (radio in listOf(R.id.radioButtonOwner, R.id.radioButtonWomen, R.id.radioButtonCM)) {
            assertEquals(error, form.view<TextView>(radio).currentTextColor)
        }
        for (picture in PICTURES) assertEquals(error, form.view<ShapeableImageView>(picture).strokeColor!!.defaultColor)
        assertEquals(error, form.view<CheckBox>(R.id.termsAndConditionsCheckBox).buttonTintList!!.defaultColor)
        // The condition is true at once; this only gives work queued by the click the same pass as
        // other waits before the backend is checked for sends.
        AppDriver.waitUntil { true }
        assertTrue(backend.tailors.isEmpty() && backend.uploads.isEmpty())
    }

    @Test
    fun wholeSignupUploadsFourPicturesSavesTheTailorAndOpensSetUp() {
        val form = filledForm()
        form.view<View>(R.id.signupBtn).performClick()
        // The next screen starts only after the uploads and the sign-up have been answered.
        AppDriver.waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(SettingUpActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)

        val tailor = backend.tailors[NUMBER]!!
        // The expected URL prefix is the escaped server address, "/uploads/", digits and a dash,
        // as in "/uploads/42-visitingCardPic7.jpg".
        val url = "${Regex.escape(backend.address)}/uploads/\\d+-"
        assertTrue(tailor["visiting_card"]!!, Regex("${url}visitingCardPic\\d+\\.jpg").matches(tailor["visiting_card"]!!))
        // shop_pictures must be three URLs joined by "%20", in the order shop, user, apparel.
        assertTrue(tailor["shop_pictures"]!!, Regex(listOf("shop", "user", "apparel")
            .joinToString("%20") { "$url${it}Picture\\d+\\.jpg" }).matches(tailor["shop_pictures"]!!))
        // These come from the choices made in filledForm: Owner, Womens and cm from the radio
        // buttons, and flag "New" for a first sign-up.
        assertEquals(listOf("Asha", "Owner", "Womens", "cm", "Hindi", "2 Machines", "New"),
            listOf("first_name", "t_role", "speciality", "uom", "tailor_lang", "no_if_tailoring_machine", "flag").map { tailor[it] })
        // The four uploads, each URL naming one of them.
        assertEquals((tailor["shop_pictures"]!!.split("%20") + tailor["visiting_card"]!!).map { it.substringAfterLast('/') }.toSet(),
            backend.uploads.keys)

        // The saved profile must keep the same number and the same joined shop_pictures string the
        // server got.
        val stored = UserDataPrefs.getUserDataFromPreferences(app)!!
        assertEquals(NUMBER to tailor["shop_pictures"], stored.tailorNo to stored.shopPictures)
    }

    @Test
    fun leavingWhileThePicturesUploadSendsNoSignup() {
        val form = filledForm()
        // Answers to "uploadimage" are held until release is counted down.
        val release = holdAnswers("uploadimage")
        form.view<View>(R.id.signupBtn).performClick()
        // All four picture uploads are waiting for their answers.
        AppDriver.waitUntil { held.get() == 4 }
        // The form is left before any upload has been answered.
        AppDriver.leave(form)
        release.countDown()
        AppDriver.waitUntil { backend.uploads.size == 4 }
        // Time for a sign-up request to arrive if one were sent after the uploads.
        AppDriver.runFor(1000)
        assertTrue(backend.tailors.isEmpty())
    }

    /** The form with every field, choice and picture given, as the whole sign-up needs. */
    private fun filledForm(): Activity {
        // Granted before opening, so the form does not ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
        val form = form()
        // Index 1 of the language and machine-count lists is used for those two dropdowns.
        mapOf(R.id.firstNameEt to "Asha", R.id.surNameEt to "Rao", R.id.mailEt to "asha@tailorshop.example",
            R.id.shopNameEt to "Asha Tailors", R.id.shopAddressEt to "12 Market Road",
            R.id.autoCompleteMyLanguage to Constants.LANGUAGE_VALUES[1],
            R.id.autocompleteTextViewTailoringMachineCount to Constants.TAILORING_MACHINE_COUNT_VALUES[1]
        ).forEach { (id, text) -> form.view<EditText>(id).setText(text) }
        // One click each selects the role, the speciality and the unit and ticks the terms.
        listOf(R.id.radioButtonOwner, R.id.radioButtonWomen, R.id.radioButtonCM, R.id.termsAndConditionsCheckBox)
            .forEach { form.view<View>(it).performClick() }

        val gallery = File(app.cacheDir, "gallery.jpg")
        // A real JPEG file, so decoding the picked file works; its file Uri is the gallery answer.
        gallery.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = Intent().setData(Uri.fromFile(gallery))
        pick(form, R.id.uploadVisitingCardPicture, GALLERY, picked)
        pick(form, R.id.wholeShopPicture, GALLERY, picked)
        // The camera answer carries its thumbnail as the "data" extra rather than a file.
        pick(form, R.id.yourPicture, CAMERA, Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)))
        pick(form, R.id.stichedApparelPicture, GALLERY, picked)

        // Drains the started-activity queue, so the check after submitting sees only what the
        // submit started.
        while (shadowOf(form).nextStartedActivity != null) Unit // the pickers and crops
        return form
    }

    /**
     * Taps a picture, chooses Camera or Gallery, answers the started picker with [data]; for the
     * cropped pictures runs the UCrop stand-in on the intent the app started and hands its result back.
     */
    private fun pick(form: Activity, picture: Int, option: Int, data: Intent) {
        // Tapping a picture opens the dialog that offers Camera or Gallery.
        form.view<View>(picture).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, option, option.toLong())
        val shadow = shadowOf(form)
        // Answers the picker the option started with RESULT_OK and the given data.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        // The visiting card has no crop step, so there is nothing more to answer.
        if (picture == R.id.uploadVisitingCardPicture) return
        AppDriver.waitUntil { shadow.peekNextStartedActivityForResult() != null }
        val crop = shadow.nextStartedActivityForResult.intent
        // Runs UCropActivity itself with the form's crop intent; setup drives it through create,
        // start and resume.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // The crop must finish with RESULT_OK for the form to take the cropped picture.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadow.receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    companion object {
        const val NUMBER = "9000000003"
        /**
         * CAMERA and GALLERY are positions in the option dialog's list.
         */
        const val CAMERA = 0
        const val GALLERY = 1
        /**
         * The picture views in the order pick is called on them.
         */
        val PICTURES = listOf(R.id.uploadVisitingCardPicture, R.id.wholeShopPicture, R.id.yourPicture, R.id.stichedApparelPicture)
    }
}
