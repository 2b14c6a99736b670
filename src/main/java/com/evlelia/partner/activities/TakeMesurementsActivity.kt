/*
 * Lets a user view, edit, save and share one customer's body measurements, along with a
 * measurement photo. The Contact in the launching intent supplies the phone number and name, and
 * the record that getLatestMeasurementByPhoneNumber returns for that phone is copied into the
 * form. Dropdown picks, notes edits, gender switches, attaching or deleting the picture, and back
 * presses all funnel into validateAndSaveMeasurements. That method builds a fresh Measurement from
 * whichever gender group is checked, stamps it with the current time and hands it to the DAO's
 * insert. The unit preference sets `uom` before the dropdown adapters are built, and the share
 * button either sends imagePath or renders the root layout into a one-page PDF.
 */
package com.evlelia.partner.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evlelia.partner.R
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.Measurement
import com.evlelia.partner.databinding.ActivityTakeMesurementsBinding
import com.evlelia.partner.utils.Constants
import com.evlelia.partner.utils.UserDataPrefs
import com.evlelia.partner.utils.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the screen state that every save reads: the contact identity, `uom` and imagePath.
 * onCreate ignores savedInstanceState, so these fields start from their defaults whenever the
 * activity is created.
 */
class TakeMesurementsActivity : AppCompatActivity() {

    /**
     * Inflated the first time setContentView(binding.root) touches it; every later view access
     * goes through this single instance.
     */
    private val binding: ActivityTakeMesurementsBinding by lazy {
        ActivityTakeMesurementsBinding.inflate(layoutInflater)
    }


    /**
     * Only chooses which of the two Constants lists a dropdown offers; values already stored or
     * typed are never converted between units.
     */
    enum class UnitType {
        INCHES, CM
    }
    private var unitOfMeasurement = "Inch"
    /**
     * Falls back to INCHES when there are no saved user data or the stored unit is not recognised.
     */
    private var uom : UnitType = UnitType.INCHES
    private var progressDialog: ProgressDialog? = null
    /**
     * Request code for the camera permission request, checked again in onRequestPermissionsResult.
     */
    private val ImageCode = 9090
    /**
     * phoneNumber and customerName stay null when the intent carries no Contact, and
     * validateAndSaveMeasurements then returns without saving anything.
     */
    private var phoneNumber :String? = null
    private var customerName : String?=null
    private var isEditable = false
    /**
     * An empty string means "no picture". The share and delete handlers test isNotEmpty on it, and
     * each saved Measurement stores its current value.
     */
    private var imagePath : String = ""

    /**
     * The order matters: enableFields sets the default gender before any listener exists, and
     * `uom` is resolved before setUpFemaleAutoComplete and setUpMaleAutoComplete pick their inch
     * or cm lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // The gender listener is attached further down, so checking the women button here does not
        // trigger a save.
        enableFields()

        // The safe cast turns a missing extra or one of another type into null, and the whole
        // contact block is then skipped.
        val contactData = intent.getSerializableExtra("Contact") as? Contact

        contactData?.let { args ->
                binding.phoneNoText.text = "Phone Number: ${args.phoneNumber}"
                // Only the label is decoded with Utils.decodeUrl; customerName keeps the raw name,
                // and that raw name is what gets saved.
                binding.customerNameText.text = "Customer Name: ${Utils.decodeUrl(args.name)}"
            phoneNumber = args.phoneNumber
            customerName = args.name

            // The query runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes.
            val database = AppDatabase.getDatabase(this)
            lifecycleScope.launch {
                val measurement = database.measurementDao().getLatestMeasurementByPhoneNumber(args.phoneNumber)
                // A null result means there is no stored record for this phone, so the form keeps
                // its empty, enabled defaults.
                if (measurement != null) {
                    // Load existing measurement data into fields
                    loadMeasurementIntoFields(measurement)
                } else {
                   enableFields()
                }
            }
        }
        // If userData is null, `uom` stays INCHES and the unit label keeps whatever text the
        // layout gives it.
        val userData = UserDataPrefs.getUserDataFromPreferences( this@TakeMesurementsActivity)
        if (userData != null) {
            // The match is exact and case-sensitive. A stored "CM" or "inch", for example, falls
            // through to the else branch and is treated as inches.
            when(userData.uom){
                "Inch" ->{
                    binding.measurementUnitTextView.text = "In Inches"
                    uom = UnitType.INCHES
                }
                 "cm" ->{
                    binding.measurementUnitTextView.text = "In cm"
                    uom = UnitType.CM
                }
                else ->{
                    binding.measurementUnitTextView.text = "In Inches"
                    uom = UnitType.INCHES
                }
            }
        }

        // The action depends on which tab is open. With the picture tab (contentCardTwo) showing,
        // the stored image is shared; otherwise the measurement layout is exported as a PDF.
        binding.shareMeasurementButton.setOnClickListener{
            if (binding.contentCardTwo.visibility == View.VISIBLE) {
                // If contentCardTwo is visible, share the image
                if(imagePath.isNotEmpty())
                    shareImage(imagePath)
                else
                    Toast.makeText(this@TakeMesurementsActivity, "No image to share", Toast.LENGTH_SHORT).show()
            } else {
                // If contentCardTwo is not visible, export content as PDF
                binding.measurementBookPicExport.visibility = View.VISIBLE // Make sure the image is visible
                binding.shareMeasurementButton.visibility = View.INVISIBLE // Hide the toolbar button
                // exportAsPdf draws the view tree exactly as it stands, so the visibility swaps
                // above must be applied before it runs. The restore lines run once the chooser has
                // been started, not when sharing finishes.
                lifecycleScope.launch(Dispatchers.Main) {
                        delay(50) // Short delay to allow UI to update
                        exportAsPdf()
                        binding.measurementBookPicExport.visibility = View.GONE // Hide the export image again
                        binding.shareMeasurementButton.visibility = View.VISIBLE // Show the toolbar button again
                    }
                }
            }
        // Clears the picture from both image views and saves a new record with an empty imagePath.
        // This handler does not touch the image file on disk.
        binding.deleteMeasurementPic.setOnClickListener{
            if(imagePath.isNotEmpty()) {
                imagePath = ""
                binding.measurementBookPic.setImageDrawable(ContextCompat.getDrawable(this@TakeMesurementsActivity , R.drawable.phonebook_icon))
                binding.measurementBookPicExport.setImageDrawable(null)
                validateAndSaveMeasurements()
                Toast.makeText(this@TakeMesurementsActivity, "Measurement Pic Deleted", Toast.LENGTH_SHORT).show()
            }
            else
                Toast.makeText(this@TakeMesurementsActivity, "No image to delete", Toast.LENGTH_SHORT).show()
        }

        // cardFirst and cardTwo behave as a pair of tabs. Each handler turns its own header blue
        // with white text, greys out the other, and shows only its own content, so any change to
        // one handler must be mirrored in the other.
        binding.cardFirst.setOnClickListener{
            binding.cardFirst.setBackgroundColor(resources.getColor(R.color.blue))
            binding.contentCardFirst.visibility = View.VISIBLE
            binding.iconCardFirst.setColorFilter(ContextCompat.getColor(this, R.color.white))
            binding.titleCardFirst.setTextColor(resources.getColor(R.color.white))
            binding.dateCardFirst.setTextColor(resources.getColor(R.color.white))
            binding.timeCardFirst.setTextColor(resources.getColor(R.color.white))
            binding.cardTwo.setBackgroundColor(resources.getColor(R.color.white))
            binding.contentCardTwo.visibility = View.GONE
            binding.iconCardTwo.setColorFilter(ContextCompat.getColor(this, R.color.text_color))
            binding.titleCardTwo.setTextColor(resources.getColor(R.color.text_color))
            binding.dateCardTwo.setTextColor(resources.getColor(R.color.text_color))
            binding.timeCardTwo.setTextColor(resources.getColor(R.color.text_color))
        }
        binding.cardTwo.setOnClickListener{
            binding.cardTwo.setBackgroundColor(resources.getColor(R.color.blue))
            binding.contentCardTwo.visibility = View.VISIBLE
            binding.iconCardTwo.setColorFilter(ContextCompat.getColor(this, R.color.white))
            binding.titleCardTwo.setTextColor(resources.getColor(R.color.white))
            binding.dateCardTwo.setTextColor(resources.getColor(R.color.white))
            binding.timeCardTwo.setTextColor(resources.getColor(R.color.white))
            binding.cardFirst.setBackgroundColor(resources.getColor(R.color.white))
            binding.contentCardFirst.visibility = View.GONE
            binding.iconCardFirst.setColorFilter(ContextCompat.getColor(this, R.color.text_color))
            binding.titleCardFirst.setTextColor(resources.getColor(R.color.text_color))
            binding.dateCardFirst.setTextColor(resources.getColor(R.color.text_color))
            binding.timeCardFirst.setTextColor(resources.getColor(R.color.text_color))
        }

        // Saving happens on every edit. Typing three characters, for example, makes three calls to
        // validateAndSaveMeasurements, each building a Measurement with its own timestamp.
        binding.notesEt.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
               validateAndSaveMeasurements()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Swapping gender shows the other field group, rebuilds that group's adapters with the
        // current `uom`, and saves. The hidden group keeps its text, but only the fields that
        // validateAndSaveMeasurements reads for the checked gender are saved.
        binding.genderRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId ==  R.id.radioButtonWomen){
                binding.femaleParams.visibility = View.VISIBLE
                binding.maleParams.visibility = View.GONE
                setUpFemaleAutoComplete()
                validateAndSaveMeasurements()
            }
            else if(checkedId == R.id.radioButtonMen) {
                binding.femaleParams.visibility = View.GONE
                binding.maleParams.visibility = View.VISIBLE
                setUpMaleAutoComplete()
                validateAndSaveMeasurements()
            }
        }
        // Both groups are prepared up front so that the hidden group's dropdowns already work when
        // the gender is switched.
        setUpFemaleAutoComplete()
        setUpMaleAutoComplete()

    }

    /**
     * Fills the 14 female dropdowns. Several share Constants lists with the male group, so editing
     * one of those lists changes both groups.
     */
    private fun setUpFemaleAutoComplete() {
       setUpAutoCompleteTextView(binding.autoCompleteBust , Constants.BUST_VALUES_INCHES ,Constants.BUST_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteShoulder , Constants.SHOULDER_VALUES_INCHES ,Constants.SHOULDER_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteUpperBust , Constants.UPPER_BUST_VALUES_INCHES ,Constants.UPPER_BUST_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteUnderBust , Constants.UNDER_BUST_VALUES_INCHES ,Constants.UNDER_BUST_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteWaist , Constants.WAIST_VALUES_INCHES ,Constants.WAIST_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteHip , Constants.HIP_VALUES_INCHES ,Constants.HIP_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteArmHole , Constants.ARM_HOLE_VALUES_INCHES ,Constants.ARM_HOLE_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteAroundArm , Constants.AROUND_ARM_VALUES_INCHES ,Constants.AROUND_ARM_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteFrontNeckDepth , Constants.FRONT_NECK_DEPTH_VALUES_INCHES ,Constants.FRONT_NECK_DEPTH_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteBackNeckDepth , Constants.BACK_NECK_DEPTH_VALUES_INCHES ,Constants.BACK_NECK_DEPTH_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteTopLength , Constants.TOP_LENGTH_VALUES_INCHES ,Constants.TOP_LENGTH_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteBottomLength , Constants.BOTTOM_LENGTH_VALUES_INCHES ,Constants.BOTTOM_LENGTH_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteInseam , Constants.INSEAM_VALUES_INCHES ,Constants.INSEAM_VALUES_CM, uom)
       setUpAutoCompleteTextView(binding.autoCompleteAroundAnkle , Constants.AROUND_ANKLE_VALUES_INCHES ,Constants.AROUND_ANKLE_VALUES_CM, uom)
    }
    /**
     * Fills the 12 male dropdowns; chest, upper chest and collar appear only in this group.
     */
    private fun setUpMaleAutoComplete() {
        setUpAutoCompleteTextView(binding.autoCompleteChestMale, Constants.CHEST_VALUES_INCHES , Constants.CHEST_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteUpperChestMale, Constants.UPPER_CHEST_VALUES_INCHES , Constants.UPPER_CHEST_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteShoulderMale, Constants.SHOULDER_VALUES_INCHES , Constants.SHOULDER_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteWaistMale, Constants.WAIST_VALUES_INCHES , Constants.WAIST_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteHipMale, Constants.HIP_VALUES_INCHES , Constants.HIP_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteArmHoleMale, Constants.ARM_HOLE_VALUES_INCHES , Constants.ARM_HOLE_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteAroundArmMale, Constants.AROUND_ARM_VALUES_INCHES , Constants.AROUND_ARM_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteTopLengthMale, Constants.TOP_LENGTH_VALUES_INCHES , Constants.TOP_LENGTH_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteBottomLengthMale, Constants.BOTTOM_LENGTH_VALUES_INCHES , Constants.BOTTOM_LENGTH_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteCollarMale, Constants.COLLAR_VALUES_INCHES , Constants.COLLAR_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteInseamMale, Constants.INSEAM_VALUES_INCHES , Constants.INSEAM_VALUES_CM, uom)
        setUpAutoCompleteTextView(binding.autoCompleteAroundAnkleMale, Constants.AROUND_ANKLE_VALUES_INCHES , Constants.AROUND_ANKLE_VALUES_CM, uom)
    }

    /**
     * Gender is matched against Constants.Gender.X.toString(). Any other stored value leaves both
     * radio buttons unchecked while the female section stays visible. Empty stored values are
     * shown as "NA", and that text is what later saves read back from the fields, so an empty
     * waist comes back as "NA" on the next insert.
     */
    private fun loadMeasurementIntoFields(measurement: Measurement) {
        if(measurement.gender == Constants.Gender.MALE.toString()){
            binding.radioButtonMen.isChecked = true
            binding.radioButtonWomen.isChecked = false
            binding.femaleParams.visibility = View.GONE
            binding.maleParams.visibility = View.VISIBLE
        }
        else if(measurement.gender == Constants.Gender.FEMALE.toString()){
            binding.radioButtonWomen.isChecked = true
            binding.radioButtonMen.isChecked = false
            binding.femaleParams.visibility = View.VISIBLE
            binding.maleParams.visibility = View.GONE
        }
        else {
            binding.radioButtonWomen.isChecked = true
            binding.femaleParams.visibility = View.VISIBLE
            binding.maleParams.visibility = View.GONE
            binding.radioButtonWomen.isChecked = false
            binding.radioButtonMen.isChecked = false
        }

        // The false argument to setText turns off filtering, so filling the fields does not pop up
        // their dropdowns. Values that exist in both groups are written to both fields, so
        // switching gender after loading shows the same number.
        binding.autoCompleteShoulder.setText( if(measurement.shoulder.isNotEmpty()) measurement.shoulder else "NA" , false)
        binding.autoCompleteShoulderMale.setText( if(measurement.shoulder.isNotEmpty()) measurement.shoulder else "NA", false)
        binding.autoCompleteUpperBust.setText( if(measurement.upperBust.isNotEmpty()) measurement.upperBust else "NA", false)
        binding.autoCompleteBust.setText( if(measurement.bust.isNotEmpty()) measurement.bust else "NA", false)

        binding.autoCompleteUnderBust.setText( if(measurement.underBust.isNotEmpty()) measurement.underBust else "NA" , false)
        binding.autoCompleteWaist.setText( if(measurement.waist.isNotEmpty()) measurement.waist else "NA", false)
        binding.autoCompleteWaistMale.setText( if(measurement.waist.isNotEmpty()) measurement.waist else "NA", false)

        binding.autoCompleteHip.setText( if(measurement.hip.isNotEmpty()) measurement.hip else "NA" , false)
        binding.autoCompleteHipMale.setText( if(measurement.hip.isNotEmpty()) measurement.hip else "NA", false)

        binding.autoCompleteArmHole.setText( if(measurement.armHole.isNotEmpty()) measurement.armHole else "NA", false)
        binding.autoCompleteArmHoleMale.setText( if(measurement.armHole.isNotEmpty()) measurement.armHole else "NA", false)

        binding.autoCompleteAroundArm.setText( if(measurement.aroundArm.isNotEmpty()) measurement.aroundArm else "NA" , false)
        binding.autoCompleteAroundArmMale.setText( if(measurement.aroundArm.isNotEmpty()) measurement.aroundArm else "NA" , false)

        binding.autoCompleteCollarMale.setText( if(measurement.collar.isNotEmpty()) measurement.collar else "NA" , false)

        binding.autoCompleteTopLength.setText( if(measurement.topLength.isNotEmpty()) measurement.topLength else "NA", false)
        binding.autoCompleteTopLengthMale.setText( if(measurement.topLength.isNotEmpty()) measurement.topLength else "NA", false)

        binding.autoCompleteBottomLength.setText( if(measurement.bottomLength.isNotEmpty()) measurement.bottomLength else "NA", false)
        binding.autoCompleteBottomLengthMale.setText( if(measurement.bottomLength.isNotEmpty()) measurement.bottomLength else "NA", false)

        binding.autoCompleteInseam.setText( if(measurement.inseam.isNotEmpty()) measurement.inseam else "NA", false)
        binding.autoCompleteInseamMale.setText( if(measurement.inseam.isNotEmpty()) measurement.inseam else "NA", false)

        binding.autoCompleteFrontNeckDepth.setText( if(measurement.frontNeckDepth.isNotEmpty()) measurement.frontNeckDepth else "NA", false)

        binding.autoCompleteBackNeckDepth.setText( if(measurement.backNeckDepth.isNotEmpty()) measurement.backNeckDepth else "NA", false)

        binding.autoCompleteChestMale.setText( if (measurement.chest.isNotEmpty()) measurement.chest else "NA", false)
        binding.autoCompleteAroundAnkle.setText( if (measurement.aroundAnkle.isNotEmpty()) measurement.aroundAnkle else "NA", false)
        binding.autoCompleteAroundAnkleMale.setText( if (measurement.aroundAnkle.isNotEmpty()) measurement.aroundAnkle else "NA", false)
        binding.autoCompleteUpperChestMale.setText( if (measurement.upperChest.isNotEmpty()) measurement.upperChest else "NA", false)

        // imagePath is adopted before the views are filled, so share and delete act on the loaded
        // picture straight away.
        imagePath = measurement.imagePath
        // Once the TextWatcher from onCreate is attached, this setText also runs
        // validateAndSaveMeasurements.
        binding.notesEt.setText( measurement.notes.ifEmpty { "NA" })

        // The label shows just the file name taken from the stored path, whereas a freshly
        // attached picture shows the generated imageName.
        if(imagePath.isEmpty())
            binding.attachMeasurementPic.text = "Attach Measurement Pic"
        else binding.attachMeasurementPic.text = Utils.getFileNameFromPath(imagePath)
        // The same path is loaded into the on-screen image and into the export-only image, so a
        // PDF made later contains the picture.
        Glide.with(this@TakeMesurementsActivity)
            .load(measurement.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.measurementBookPic)
        Glide.with(this@TakeMesurementsActivity)
            .load(measurement.imagePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.measurementBookPicExport)
        // Both cards show the single timeStamp of the loaded record, which is the millisecond
        // string written by validateAndSaveMeasurements.
        binding.timeCardTwo.text = Utils.daysAgo(measurement.timeStamp)
        binding.timeCardTwo.visibility = View.VISIBLE
        binding.timeCardFirst.text = Utils.daysAgo(measurement.timeStamp)
        binding.timeCardFirst.visibility = View.VISIBLE
        binding.dateCardTwo.text = Utils.formatDate(measurement.timeStamp)
        binding.dateCardTwo.visibility = View.VISIBLE
        binding.dateCardFirst.text = Utils.formatDate(measurement.timeStamp)
        binding.dateCardFirst.visibility = View.VISIBLE
        // enableFields hides the share button, so it reappears only after a record has been loaded
        // or an insert has finished.
        binding.shareMeasurementButton.visibility = View.VISIBLE
    }
    /**
     * Shares a stored picture through a content URI. If the file at that path no longer exists,
     * only a toast is shown.
     */
    private fun shareImage(imagePath: String) {
        val file = File(imagePath)
        if (file.exists()) {
            // The authority must match the FileProvider declared for the app. exportAsPdf spells the
            // same authority literally, and the two agree only while the package name is
            // com.evlelia.partner.
            val uri = FileProvider.getUriForFile(this@TakeMesurementsActivity, applicationContext.packageName + ".fileprovider", file)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Without this read grant, the receiving app could not open the FileProvider URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } else {
            Toast.makeText(this@TakeMesurementsActivity, "Image file does not exist", Toast.LENGTH_SHORT).show()
        }
    }
     /**
      * Builds a single-page PDF from the current screen and opens a share chooser for it. Layout
      * pixels map one-to-one onto page units with no scaling: a root 1080 wide whose first child
      * is 3000 tall gives a 1080 x 3000 page.
      */
     private fun exportAsPdf() {
        // The timestamped name makes every export a new file in the cache directory; nothing here
        // deletes earlier exports.
        val pdfFile = File(applicationContext.cacheDir, "measurement${System.currentTimeMillis()}.pdf")
        try {
            val document = PdfDocument()
            // Page height is taken from the first child of the root layout
            val pageHeight = binding.main.getChildAt(0).height
            val pageWidth = binding.main.width

            // Create a single PageInfo for the entire content
            val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
            val page = document.startPage(pageInfo)
            val canvas = page.canvas
            // Draw background on the PDF canvas
            val paint = Paint()
            paint.color = Color.WHITE // Set background color
            canvas.drawRect(0f, 0f, pageWidth.toFloat(), pageHeight.toFloat(), paint)
            // Draw the layout onto the page
            binding.main.draw(canvas)
            document.finishPage(page)
            // Closing in finally frees the document even when writing fails. Such an IOException
            // then reaches the outer catch, and no chooser is started.
            try {
                FileOutputStream(pdfFile).use { document.writeTo(it) }
            } finally {
                document.close()
            }

            val pdfUri = FileProvider.getUriForFile(applicationContext, "com.evlelia.partner.fileprovider", pdfFile)
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, pdfUri)
                type = "application/pdf"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            startActivity(Intent.createChooser(sendIntent, "Share PDF via"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the form into its editable default state: women checked, female section shown, the
     * listed inputs enabled, and the share button hidden until a save or load shows it again.
     */
    private fun enableFields() {
        binding.radioButtonWomen.isChecked = true
        binding.femaleParams.visibility = View.VISIBLE
        binding.maleParams.visibility = View.GONE
        isEditable = true
        binding.autoCompleteShoulder.isEnabled = true
        binding.autoCompleteShoulderMale.isEnabled = true
        binding.autoCompleteUpperBust.isEnabled = true
        binding.autoCompleteBust.isEnabled = true
        binding.autoCompleteUnderBust.isEnabled = true
        binding.autoCompleteWaist.isEnabled = true
        binding.autoCompleteWaistMale.isEnabled = true
        binding.autoCompleteHip.isEnabled = true
        binding.autoCompleteHipMale.isEnabled = true
        binding.autoCompleteArmHole.isEnabled = true
        binding.autoCompleteArmHoleMale.isEnabled = true
        binding.autoCompleteAroundArm.isEnabled = true
        binding.autoCompleteAroundArmMale.isEnabled = true
        binding.autoCompleteCollarMale.isEnabled = true
        binding.autoCompleteTopLength.isEnabled = true
        binding.autoCompleteTopLengthMale.isEnabled = true
        binding.autoCompleteBottomLength.isEnabled = true
        binding.autoCompleteBottomLengthMale.isEnabled = true
        binding.autoCompleteInseam.isEnabled = true
        binding.autoCompleteInseamMale.isEnabled = true
        binding.autoCompleteFrontNeckDepth.isEnabled = true
        binding.autoCompleteBackNeckDepth.isEnabled = true
        binding.notesEt.isEnabled = true
        binding.radioButtonMen.isEnabled = true
        binding.radioButtonWomen.isEnabled = true
        binding.shareMeasurementButton.visibility = View.GONE
        binding.attachMeasurementPic.isEnabled = true
        // Tapping the picture is the only way to attach an image, and this listener is installed
        // only here.
        binding.measurementBookPic.setOnClickListener {
            showOptionDialog()
        }
    }

    /**
     * Builds a complete Measurement from the form and passes it to the DAO, using the current time
     * as its timestamp. Bust, upper bust, under bust and both neck depths always come from the
     * female fields, and chest and upper chest from the male fields, whatever gender is checked.
     * If no radio is checked, the record is saved as FEMALE.
     */
    private fun validateAndSaveMeasurements() {
            // Collecting input values
            val gender : String = if(binding.radioButtonMen.isChecked) Constants.Gender.MALE.toString()
            else if(binding.radioButtonWomen.isChecked) Constants.Gender.FEMALE.toString()
            else Constants.Gender.FEMALE.toString()
            // Stored as a string of epoch milliseconds, which Utils.daysAgo and Utils.formatDate
            // later receive.
            val timestamp = System.currentTimeMillis().toString()
            val notes = binding.notesEt.text.toString()
            var shoulder = ""; var upperBust = ""; var bust = ""; var underBust = ""; var waist = ""; var hip = "";
            var armHole = ""; var aroundArm = ""; var frontNeckDepth = ""; var backNeckDepth = "";
            var topLength = ""; var bottomLength = ""; var collar = ""; var inseam = ""; var chest = ""; var aroundAnkle = ""; var upperChest = "";

            if(gender == Constants.Gender.MALE.toString()){
                shoulder = binding.autoCompleteShoulderMale.text.toString()
                waist = binding.autoCompleteWaistMale.text.toString()
                hip = binding.autoCompleteHipMale.text.toString()
                armHole = binding.autoCompleteArmHoleMale.text.toString()
                aroundArm = binding.autoCompleteAroundArmMale.text.toString()
                topLength = binding.autoCompleteTopLengthMale.text.toString()
                bottomLength = binding.autoCompleteBottomLengthMale.text.toString()
                collar = binding.autoCompleteCollarMale.text.toString()
                inseam = binding.autoCompleteInseamMale.text.toString()
                aroundAnkle = binding.autoCompleteAroundAnkleMale.text.toString()
            }
            else if(gender == Constants.Gender.FEMALE.toString()){
                shoulder = binding.autoCompleteShoulder.text.toString()
                waist = binding.autoCompleteWaist.text.toString()
                hip = binding.autoCompleteHip.text.toString()
                armHole = binding.autoCompleteArmHole.text.toString()
                aroundArm = binding.autoCompleteAroundArm.text.toString()
                topLength = binding.autoCompleteTopLength.text.toString()
                bottomLength = binding.autoCompleteBottomLength.text.toString()
                collar = binding.autoCompleteCollarMale.text.toString()
                inseam = binding.autoCompleteInseam.text.toString()
                aroundAnkle = binding.autoCompleteAroundAnkle.text.toString()
            }

            // Common fields
            upperBust = binding.autoCompleteUpperBust.text.toString()
            bust = binding.autoCompleteBust.text.toString()
            underBust = binding.autoCompleteUnderBust.text.toString()
            frontNeckDepth = binding.autoCompleteFrontNeckDepth.text.toString()
            backNeckDepth = binding.autoCompleteBackNeckDepth.text.toString()
            chest = binding.autoCompleteChestMale.text.toString()
            upperChest = binding.autoCompleteUpperChestMale.text.toString()



            // Without a contact, nothing is written and the share button is left as it is.
            if (phoneNumber.isNullOrEmpty() || customerName.isNullOrEmpty() ) {
                return
            }
            val measurement = Measurement(
                phoneNumber = phoneNumber!!,
                name = customerName!!,
                gender = gender,
                timeStamp = timestamp,
                notes = notes,
                imagePath = imagePath,
                shoulder =  shoulder,
                upperBust = upperBust,
                bust = bust,
                underBust = underBust,
                waist = waist,
                hip = hip,
                armHole = armHole,
                aroundArm = aroundArm,
                aroundAnkle = aroundAnkle,
                frontNeckDepth = frontNeckDepth,
                backNeckDepth = backNeckDepth,
                topLength = topLength,
                bottomLength = bottomLength,
                collar = collar,
                inseam = inseam ,
                chest = chest,
                upperChest = upperChest
            )
            val database = AppDatabase.getDatabase(this@TakeMesurementsActivity)
            // The share button becomes visible only after insert returns without throwing. If the
            // activity is destroyed first, lifecycleScope cancels the coroutine.
            lifecycleScope.launch {
                database.measurementDao().insert(measurement)
                withContext(Dispatchers.Main) {
                    binding.shareMeasurementButton.visibility = View.VISIBLE
                }
            }
        }

    /**
     * Each call replaces the adapter and the item listener on the field.
     */
    private fun setUpAutoCompleteTextView(
        autoCompleteTextView: AutoCompleteTextView,
        inchValues: List<Double>,
        cmValues: List<Double>,
        uom: UnitType
    ) {
        // The when is exhaustive over UnitType, so adding a unit requires a new branch and a new
        // pair of lists.
        val valuesList = when (uom) {
            UnitType.INCHES -> inchValues
            UnitType.CM -> cmValues
        }
        // The items are Doubles, shown and inserted through toString, so picking 32.5 puts the
        // text "32.5" into the field.
        val adapter = ArrayAdapter(
            this@TakeMesurementsActivity,
            android.R.layout.simple_dropdown_item_1line,
            valuesList
        )
        autoCompleteTextView.setAdapter(adapter)
        // Picking an item saves at once. Text typed into these fields is stored only when some
        // other trigger later calls validateAndSaveMeasurements.
        autoCompleteTextView.setOnItemClickListener { _, _, _, _ ->
            validateAndSaveMeasurements()
        }
        // Match the dropdown width to the field once it has been laid out
        autoCompleteTextView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                autoCompleteTextView.dropDownWidth = autoCompleteTextView.width
                // The listener removes itself after its first call, so later changes to the
                // field's width do not update dropDownWidth.
                autoCompleteTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }




    /**
     * True only when CAMERA is granted at runtime.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this@TakeMesurementsActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The item index follows the order of the array: 0 is the camera and 1 is the gallery.
     */
    private fun showOptionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this@TakeMesurementsActivity)
        alertDialogBuilder.setTitle(Constants.CHOOSE_AN_OPTION)
            .setItems(arrayOf<CharSequence>(Constants.CAMERA, Constants.GALLERY)) { _: DialogInterface?, i: Int ->
                when (i) {
                    0 -> if (checkCameraPermission()) {
                        openCamera()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            ImageCode
                        )
                    }

                    1 -> selectImage()
                }
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Uses the system photo picker when the R extension level is at least 2, and
     * ACTION_GET_CONTENT otherwise. getExtensionVersion exists only from R, which is why it is
     * nested inside the SDK check.
     */
    private fun selectImage() {

        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                Intent(MediaStore.ACTION_PICK_IMAGES)
            } else {
                Intent(Intent.ACTION_GET_CONTENT)
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }

        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false) // Single image selection
        val chooserIntent = Intent.createChooser(intent, "Select Image")
        // Request code 300 is the one onActivityResult checks for the gallery branch.
        startActivityForResult(chooserIntent, 300)
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera app returns only a small bitmap in the "data" extra,
     * which the 400 branch of onActivityResult reads.
     */
    private fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, 400)
    }
    /**
     * Both branches decode a bitmap, save it through Utils.saveImageToPublicDirectory, show it and
     * save the record. Cancelled results, and results with any other request code, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 300 && resultCode == RESULT_OK) {
            data?.data?.let { selectedImageUri ->
                try {
                    // Load selected image
                    val selectedImageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)

                    // Save the selected image and get the path
                    val imageName = "IMG_${System.currentTimeMillis()}.jpg"
                    // imagePath is replaced before the save below, so the new record points at the
                    // newly written file.
                    imagePath = Utils.saveImageToPublicDirectory(this, selectedImageBitmap, "MeasurementBookPics" ,imageName)
                    Log.d("ImagePath", "Image saved at: $imagePath")

                    // Both image views are updated, so the next PDF export includes the new
                    // picture as well.
                    setImageToView(selectedImageBitmap, imageName)
                    validateAndSaveMeasurements()

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this@TakeMesurementsActivity, "Could not attach the picture", Toast.LENGTH_SHORT).show()
                }
            }

        } else if (requestCode == 400 && resultCode == RESULT_OK) {
            data?.extras?.let { bundle ->
                bundle.get("data")?.let { capturedData ->
                    val capturedImageBitmap = capturedData as Bitmap
                    val imageName = "IMG_${System.currentTimeMillis()}.jpg"
                    imagePath = Utils.saveImageToPublicDirectory(this, capturedImageBitmap,"MeasurementBookPics", imageName)
                    Log.d("ImagePath", "Image saved at: $imagePath")

                    setImageToView(capturedImageBitmap, imageName)
                    validateAndSaveMeasurements()
                }
            }
        }
    }
    /**
     * Sets the visible picture, the export-only copy and the name label together, so they stay
     * consistent with each other.
     */
    private fun setImageToView(bitmap: Bitmap, imageName: String) {
        binding.measurementBookPic.setImageBitmap(bitmap)
        binding.measurementBookPicExport.setImageBitmap(bitmap)
        binding.attachMeasurementPic.text = imageName // Set the image name in the TextView
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only CAMERA is ever requested with ImageCode, so grantResults[0] is its result. An empty
        // array, which can occur if the request is interrupted, is ignored.
        if (requestCode == ImageCode && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this@TakeMesurementsActivity, "Camera Permission Denied!!", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Saves the current form as a new record, with the time of the back press, before the activity
     * finishes.
     */
    override fun onBackPressed() {
        validateAndSaveMeasurements()
        super.onBackPressed()
    }
}
