/*
 * Tests the measurements screen for one customer. Chosen sizes and notes must be saved to the
 * measurement table and shown again on reopening. A measurement-book picture is taken, shared and
 * deleted, and the screen is shared as a PDF. open stores a profile with the unit first, which
 * selects the inch or cm value lists. rows() reads every measurement row, and the latest is the
 * one with the largest timeStamp. PdfPages supplies PdfDocument's native calls, so the shared file
 * is a small PDF whose page sizes can be read back.
 */
package com.evlelia.partner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evlelia.partner.activities.TakeMesurementsActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.IsCustomer
import com.evlelia.partner.utils.Constants
import com.evlelia.partner.utils.UserDataPrefs
import com.evlelia.partner.utils.Utils
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.File
import java.io.OutputStream
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class TakeMeasurementsTest : AppTest() {
    /**
     * A getter, so each use asks the runtime for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The name is stored encoded, as the app stores it; the screen must show it decoded.
     */
    private val customer = Contact(id = 3, name = Utils.encodeForUrl("Meera Shah"), phoneNumber = "9123456780",
        isCustomer = IsCustomer.customer.value)

    @Test
    fun choicesAndNotesAreSavedAndTheLastOnesShownOnReopening() {
        val first = open("Inch")
        // With "Inch" the unit label and the dropdown lists must be the inch values.
        assertEquals("In Inches", first.text(R.id.measurementUnitTextView))
        assertEquals(Constants.BUST_VALUES_INCHES, items(first, R.id.autoCompleteBust))
        assertEquals(Constants.COLLAR_VALUES_INCHES, items(first, R.id.autoCompleteCollarMale))

        first.findViewById<View>(R.id.radioButtonMen).performClick()
        // Choosing Men hides the female fields and shows the male ones.
        assertEquals(View.GONE, first.findViewById<View>(R.id.femaleParams).visibility)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.maleParams).visibility)
        // Each change saves a new row: choosing the gender makes 1, the chest size 2, the notes 3.
        AppDriver.waitUntil { rows().size == 1 }
        choose(first, R.id.autoCompleteChestMale, "38.0")
        AppDriver.waitUntil { rows().size == 2 }
        first.findViewById<EditText>(R.id.notesEt).setText("Loose fit")
        AppDriver.waitUntil { rows().size == 3 }
        // The newest row holds all three changes.
        assertEquals(listOf("MALE", "38.0", "Loose fit"), rows().maxBy { it.timeStamp.toLong() }.let { listOf(it.gender, it.chest, it.notes) })
        first.onBackPressed()

        val second = open("Inch")
        // Reopening must restore the newest row's chest size and notes.
        assertEquals(listOf("38.0", "Loose fit"), listOf(second.text(R.id.autoCompleteChestMale), second.text(R.id.notesEt)))
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 60_000) // a later day for the second save
        choose(second, R.id.autoCompleteChestMale, "40.5")
        second.findViewById<EditText>(R.id.notesEt).setText("Shorter sleeves")
        second.onBackPressed()

        val third = open("Inch")
        assertEquals(listOf("40.5", "Shorter sleeves"), listOf(third.text(R.id.autoCompleteChestMale), third.text(R.id.notesEt)))
        // The saved gender is restored too, so the male fields show.
        assertEquals(View.VISIBLE, third.findViewById<View>(R.id.maleParams).visibility)
        assertEquals("Customer Name: Meera Shah", third.text(R.id.customerNameText))
    }

    @Test
    @Config(shadows = [PdfPages::class])
    fun pictureIsAttachedSharedAndDeletedAndTheScreenSharedAsPdf() {
        val activity = open("cm")
        // With "cm" the lists must be the centimetre values.
        assertEquals(Constants.WAIST_VALUES_CM, items(activity, R.id.autoCompleteWaist))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        activity.findViewById<View>(R.id.cardTwo).performClick()
        activity.findViewById<View>(R.id.measurementBookPic).performClick()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 0 is Camera, which must start an ACTION_IMAGE_CAPTURE.
        options.listView.performItemClick(null, 0, 0)
        val camera = shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val thumbnail = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", thumbnail))
        // The camera thumbnail must be saved as exactly one file in this folder.
        val picture = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MeasurementBookPics")
            .listFiles()!!.single()
        assertEquals(picture.name, activity.text(R.id.attachMeasurementPic))
        // The saved row must point at the file's absolute path.
        AppDriver.waitUntil { rows().any { it.imagePath == picture.absolutePath } }
        assertTrue(activity.findViewById<ImageView>(R.id.measurementBookPicExport).drawable != null) // drawn into the PDF
        // Reopening keeps the picture in the record that the load saves.
        assertEquals(picture.name, open("cm").text(R.id.attachMeasurementPic))
        assertEquals(picture.absolutePath, rows().maxBy { it.timeStamp.toLong() }.imagePath)

        activity.findViewById<View>(R.id.shareMeasurementButton).performClick()
        // The picture is shared through the app's FileProvider under the "pictures" path.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("content://com.evlelia.partner.fileprovider/pictures/MeasurementBookPics/${picture.name}"),
            shared.getParcelableExtra(Intent.EXTRA_STREAM))

        activity.findViewById<View>(R.id.deleteMeasurementPic).performClick()
        assertEquals("Measurement Pic Deleted", ShadowToast.getTextOfLatestToast())
        // Deleting must clear the path in the newest row and the export image.
        AppDriver.waitUntil { rows().maxBy { it.timeStamp.toLong() }.imagePath.isEmpty() }
        assertEquals(null, activity.findViewById<ImageView>(R.id.measurementBookPicExport).drawable)
        activity.findViewById<View>(R.id.shareMeasurementButton).performClick()
        // With no picture, share only shows this toast.
        assertEquals("No image to share", ShadowToast.getTextOfLatestToast())

        // The first card's share builds and sends the screen as a PDF instead of the picture.
        activity.findViewById<View>(R.id.cardFirst).performClick()
        activity.findViewById<View>(R.id.shareMeasurementButton).performClick()
        AppDriver.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(send.action, send.type))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.evlelia.partner.fileprovider", uri.authority)
        val pdf = File(app.cacheDir, uri.lastPathSegment!!)
        val bytes = pdf.readBytes()
        // A PDF file starts with "%PDF".
        assertEquals("%PDF", String(bytes, 0, 4))
        val text = String(bytes, Charsets.ISO_8859_1)
        // Exactly one page object, so the whole screen is one page.
        assertEquals(1, Regex("/Type\\s*/Page\\b").findAll(text).count())
        val screen = activity.findViewById<android.view.ViewGroup>(R.id.main)
        // The page's MediaBox gives its width and height in the file.
        val (width, height) = Regex("/MediaBox \\[0 0 (\\d+) (\\d+)]").find(text)!!.destructured
        // The page must be as wide as the screen's root view.
        assertEquals(screen.width, width.toInt())
        assertTrue(text, height.toInt() > screen.getChildAt(0).height) // the whole screen, with the export picture shown
    }

    /** Stores a tailor profile with [uom], then opens the screen as MeasuresFragment.onMeasureButtonClick does. */
    private fun open(uom: String): Activity {
        // The profile stored here decides the unit the screen uses.
        backend.setTailor(JsonObject().apply { addProperty("tailor_no", AppDriver.TAILOR_NO); addProperty("uom", uom) })
        UserDataPrefs.extractUserInfo(backend.getTailor(AppDriver.TAILOR_NO).toString(), app)
        val intent = Intent(app, TakeMesurementsActivity::class.java).putExtra("Contact", customer as Serializable)
        val activity = AppDriver.start(intent) as AppCompatActivity
        // Done when the activity's lifecycle scope has no child jobs left.
        AppDriver.waitUntil { activity.lifecycleScope.coroutineContext.job.children.none() } // the stored record's lookup
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Lists every item of the field's dropdown adapter in order.
     */
    private fun items(activity: Activity, id: Int): List<Any?> =
        activity.findViewById<AutoCompleteTextView>(id).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    /** Opens the field's dropdown and taps [value] in it. */
    private fun choose(activity: Activity, id: Int, value: String) {
        val field = activity.findViewById<AutoCompleteTextView>(id)
        field.showDropDown()
        // The popup's content is either the list itself or a group with the list first.
        val list = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as android.view.ViewGroup).getChildAt(0) as ListView }
        // first throws if the value is not in the list, so a wrong value fails the test here.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == value }
        list.performItemClick(null, position, position.toLong())
    }

    /**
     * Reads every measurement row on the IO dispatcher, blocking until done.
     */
    private fun rows() = runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).measurementDao().getAllMeasurements() }
}

/**
 * PdfDocument has no native side under Robolectric (none in its graphics runtime): this stand-in lets pages be
 * started and drawn as the platform does and writes the finished pages, with their sizes, as a bare PDF.
 */
@Implements(PdfDocument::class)
class PdfPages {
    /**
     * The PdfDocument this shadow belongs to; its finished pages give the sizes written.
     */
    @RealObject
    private lateinit var document: PdfDocument

    /**
     * A fixed non-zero handle; none of the methods here use it.
     */
    @Implementation
    fun nativeCreateDocument(): Long = 1

    /**
     * Finishing a page and closing need no work, since the page sizes are read from the document
     * itself.
     */
    @Implementation
    fun nativeFinishPage(document: Long) = Unit

    @Implementation
    fun nativeClose(document: Long) = Unit

    /**
     * Writes the catalog as object 1 and the page tree as object 2, then one page object per
     * finished page numbered from 3. Two pages give objects 3 and 4, Kids [3 0 R 4 0 R] and Count
     * 2.
     */
    @Implementation
    fun nativeWriteTo(handle: Long, out: OutputStream, chunk: ByteArray) {
        val pages = document.pages.mapIndexed { i, page ->
            "${i + 3} 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 ${page.pageWidth} ${page.pageHeight}]>> endobj\n"
        }
        // Each page is referred to by its object number, matching the numbers given above.
        val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
        out.write(("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n" +
            "2 0 obj <</Type /Pages /Kids [$kids] /Count ${pages.size}>> endobj\n" +
            pages.joinToString("") + "trailer <</Root 1 0 R>>\n%%EOF\n").toByteArray())
    }

    companion object {
        @JvmStatic
        @Implementation
        fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1
    }
}
