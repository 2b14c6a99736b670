/*
 * Collects a partner's signup details and four pictures, uploads the pictures, registers the
 * partner with a web service, then reads the record back to decide whether to move on to
 * SettingUpActivity. Pictures come from the camera or gallery through showOptionDialog.
 * imagePickViewCode is set by the tapped view and tells onActivityResult, the UCrop launcher and
 * setImageToView which of the four bitmap fields and views to fill. A signup tap runs
 * validateAndHitSignupApi, which checks every field and then, on the IO dispatcher, uploads the
 * four bitmaps in parallel through Retrofit; each success stores a returned URL in its field. Back
 * on Main, hitSignupApi posts a JSON body with Volley, and its success leads to checkIfUserExists
 * and handleApiResponse.
 */
package com.evlelia.partner.activities

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.evlelia.partner.R
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.apiclient.RetrofitClient
import com.evlelia.partner.databinding.ActivitySignupFormBinding
import com.evlelia.partner.utils.ApiEndpoints
import com.evlelia.partner.utils.Constants
import com.evlelia.partner.utils.UserDataPrefs
import com.evlelia.partner.utils.Utils
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONException
import org.json.JSONObject

class SignupFormActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate. The unsynchronized
     * lazy mode relies on every access happening on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignupFormBinding.inflate(layoutInflater)
    }

    /**
     * Which picture slot the next camera or gallery result fills: 1 visiting card, 2 shop, 3 user,
     * 4 apparel. The four image taps set it, and onActivityResult and setImageToView read it
     * later. At 0 no slot matches, so setImageToView ignores the picture.
     */
    private var imagePickViewCode = 0
    /**
     * Request code for the combined camera and contacts request made when the screen opens.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 1001
    private val CONTACTS_PERMISSION_REQUEST_CODE = 1002
    /**
     * Non-null only while a dialog is on screen; showProgressDialog and hideProgressDialog use
     * this to avoid stacking dialogs.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Request code for the camera-only permission asked when Camera is picked without a grant; a
     * grant under this code opens the camera at once.
     */
    private val ImageCode = 9090
    /**
     * The four chosen pictures; validation requires all of them to be non-null before any upload
     * starts.
     */
    var visitingCardBitmap: Bitmap? = null
    var userPictureBitmap: Bitmap? = null
    var shopPictureBitmap: Bitmap? = null
    var apparelPictureBitmap: Bitmap? = null
    /**
     * Server URLs written by uploadImageToServer after each successful upload. They are never
     * cleared, so a later attempt overwrites values left by an earlier one.
     */
    var visitingCardUrl = ""
    var userPictureUrl = ""
    var shopPictureUrl = ""
    var apparelPictureUrl = ""
    private var role = ""
    private var speciality = ""
    private var measurementUnit = ""
    /**
     * Taken from the launching intent's MobileNo extra; hitSignupApi only proceeds when it is
     * exactly 10 characters long.
     */
    private var mobileNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Asks for camera and contacts access as soon as the screen opens;
        // onRequestPermissionsResult handles the answer.
        checkAndRequestPermissions()

        if (intent != null) {
            // The string template turns a missing extra into the text null, four characters long,
            // which later fails the 10-character check in hitSignupApi.
            mobileNo = "${intent.getStringExtra("MobileNo")}"
            binding.phoneNumberText.text = "Phone Number: $mobileNo"
        }

        with(binding) {
            // Both dropdown fields get their fixed choice lists here, and the keyboard is hidden
            // whenever either gains focus.
            setUpAutoCompleteTextView(autoCompleteMyLanguage, Constants.LANGUAGE_VALUES)

            setUpAutoCompleteTextView(
                autocompleteTextViewTailoringMachineCount,
                Constants.TAILORING_MACHINE_COUNT_VALUES
            )

            //Visiting Card Picture
            uploadVisitingCardPicture.setOnClickListener {
                // Each image view records its slot before the Camera/Gallery dialog opens, so the
                // later result lands in the right field.
                imagePickViewCode = 1
                showOptionDialog()
            }

            //Shop Picture
            wholeShopPicture.setOnClickListener {
                imagePickViewCode = 2
                showOptionDialog()
            }

            yourPicture.setOnClickListener {
                imagePickViewCode = 3
                showOptionDialog()
            }

            stichedApparelPicture.setOnClickListener {
                imagePickViewCode = 4
                showOptionDialog()
            }

            signupBtn.setOnClickListener {
                val intent = Intent(this@SignupFormActivity, SettingUpActivity::class.java)
                finish()
                startActivity(intent)
            }

            // A tap validates the whole form and, if everything passes, uploads the pictures and
            // signs up.
            signupBtn.setOnClickListener {
                validateAndHitSignupApi()
            }

            // Listeners to clear errors on valid input
            firstNameEt.addTextChangedListener(object : TextWatcher {
                // beforeTextChanged fires on every edit, so any keystroke clears the error even if
                // the new text is still invalid. The check runs again only on the next signup tap.
                // The other watchers below follow the same pattern.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    firstNameLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            // Must run after setContentView, since it looks up the terms text view by id.
            setSpannableTermsText()

            surNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    surNameLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            mailEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    emailLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            autoCompleteMyLanguage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    languageLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            shopNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    shopNameLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            shopAddressEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    shopAddressLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            autocompleteTextViewTailoringMachineCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    machineCountLayout.error = ""
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {}
            })

            // Hide radio button errors on selection
            radioGroupRole.setOnCheckedChangeListener { _, _ ->
                hideRoleRadioError()
            }

            // Any selection in a group clears that group's error colors; the role group above
            // works the same way.
            specialityRadioGroup.setOnCheckedChangeListener { _, _ ->
                hideSpecialityRadioError()
            }

            measurementRadioGroup.setOnCheckedChangeListener { _, _ ->
                hideUomRadioError()
            }

            // Unchecking tints the box red immediately, without waiting for a signup tap; checking
            // restores white.
            termsAndConditionsCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Clear the error when checkbox is checked
                    hideCheckTermsError()
                } else {
                    // Tint the checkbox with the error color
                    showCheckTermsError()
                }
            }

        }

    }

    /**
     * The terms checkbox shows its error state only through its button tint.
     */
    private fun showCheckTermsError() {
        with(binding) {
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            termsAndConditionsCheckBox.buttonTintList = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideCheckTermsError() {
        with(binding) {
            termsAndConditionsCheckBox.buttonTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    /**
     * The four image views mark a missing picture with a red stroke. Each matching hide function
     * resets the stroke to white and is called by setImageToView once a bitmap for that slot is
     * stored.
     */
    internal fun showVisitingCardRadioError() {
        with(binding) {
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            uploadVisitingCardPicture.strokeColor = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideVisitingCardRadioError() {
        with(binding) {
            uploadVisitingCardPicture.strokeColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    internal fun showYourPictureRadioError() {
        with(binding) {
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            yourPicture.strokeColor = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideYourPictureRadioError() {
        with(binding) {
            yourPicture.strokeColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    internal fun showShopPictureRadioError() {
        with(binding) {
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            wholeShopPicture.strokeColor = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideShopPictureRadioError() {
        with(binding) {
            wholeShopPicture.strokeColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    internal fun showApparelPictureRadioError() {
        with(binding) {
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            stichedApparelPicture.strokeColor = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideApparelPictureRadioError() {
        with(binding) {
            stichedApparelPicture.strokeColor = ColorStateList.valueOf(Color.WHITE)
        }
    }

    /**
     * Colors the label, both option texts and both buttons with the Material error color;
     * hideRoleRadioError puts all five back to white. The speciality and measurement-unit pairs
     * below do the same for their groups.
     */
    private fun showRoleRadioError() {
        with(binding) {
            roleText.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            radioButtonOwner.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            radioButtonEmployee.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            radioButtonOwner.buttonTintList = ColorStateList.valueOf(errorColor)
            radioButtonEmployee.buttonTintList = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideRoleRadioError() {
        with(binding) {
            roleText.setTextColor(resources.getColor(R.color.white))
            radioButtonOwner.setTextColor(resources.getColor(R.color.white))
            radioButtonEmployee.setTextColor(resources.getColor(R.color.white))
            radioButtonOwner.buttonTintList = ColorStateList.valueOf(Color.WHITE)
            radioButtonEmployee.buttonTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    private fun showSpecialityRadioError() {
        with(binding){
            specialityText.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            radioButtonMen.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            radioButtonWomen.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            radioButtonMen.buttonTintList = ColorStateList.valueOf(errorColor)
            radioButtonWomen.buttonTintList = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideSpecialityRadioError() {
        with(binding){
            specialityText.setTextColor(resources.getColor(R.color.white))
            radioButtonMen.setTextColor(resources.getColor(R.color.white))
            radioButtonWomen.setTextColor(resources.getColor(R.color.white))
            radioButtonMen.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            radioButtonWomen.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        }
    }

    private fun showUomRadioError() {
        with(binding){
            uomText.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            radioButtonInch.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            radioButtonCM.setTextColor(
                resources.getColor(
                    com.google.android.material.R.color.design_default_color_error
                )
            )
            val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
            radioButtonInch.buttonTintList = ColorStateList.valueOf(errorColor)
            radioButtonCM.buttonTintList = ColorStateList.valueOf(errorColor)
        }
    }

    private fun hideUomRadioError() {
        with(binding){
            uomText.setTextColor(resources.getColor(R.color.white))
            radioButtonInch.setTextColor(resources.getColor(R.color.white))
            radioButtonCM.setTextColor(resources.getColor(R.color.white))
            radioButtonInch.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            radioButtonCM.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        }
    }

    /**
     * Posted to the UI thread so coroutines on the IO dispatcher can call it. The null check means
     * a second call while a dialog is showing does nothing.
     */
    private fun showProgressDialog() {
        runOnUiThread {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this@SignupFormActivity).apply {
                    setMessage("Please wait for a minute, Processing...")
                    setCancelable(false)
                    show()
                }
            }
        }
    }

    /**
     * Clearing the field lets the next showProgressDialog create a fresh dialog; calling this with
     * no dialog showing has no effect.
     */
    internal fun hideProgressDialog() {
        runOnUiThread {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * Builds the list of missing permissions and asks for all of them in one request under
     * CAMERA_PERMISSION_REQUEST_CODE; when both are already granted, nothing is requested.
     */
    private fun checkAndRequestPermissions() {
        val permissionsNeeded = mutableListOf<String>()

        // Check if Camera permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsNeeded.add(Manifest.permission.CAMERA)
        }

        // Check if Contacts permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsNeeded.add(Manifest.permission.READ_CONTACTS)
        }

        // If there are permissions that need to be requested, request them
        if (permissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionsNeeded.toTypedArray(),
                CAMERA_PERMISSION_REQUEST_CODE
            )
        } else {
            // Permissions are already granted, proceed with your app's functionality
            proceedWithApp()
        }
    }

    /**
     * Handles two kinds of request: the camera-only request from showOptionDialog and the request
     * made when the screen opens. The two checks run independently, each matching its own code.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is asked under ImageCode, so the first result decides; an empty
        // array, as when the request is interrupted, does nothing.
        if (requestCode == ImageCode && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this, "Camera Permission Denied!!", Toast.LENGTH_SHORT).show()
            }
        }
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE || requestCode == CONTACTS_PERMISSION_REQUEST_CODE) {
            // all returns true on an empty array, so an interrupted request counts as granted. A
            // denial of either permission opens the blocking dialog.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                proceedWithApp()
            } else {
                showPermissionDeniedDialog()
            }
        }
    }

    /**
     * Not cancelable, so the user must either request again, which repeats the whole cycle, or
     * leave the screen. If the system no longer shows the prompt, the request comes back denied at
     * once and this dialog reappears.
     */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permissions Required")
            .setMessage("Camera and Contacts permissions are required to use this app. Please grant the permissions.")
            .setPositiveButton("Grant Permissions") { dialog, _ ->
                dialog.dismiss()
                checkAndRequestPermissions()
            }
            .setNegativeButton("Exit App") { dialog, _ ->
                dialog.dismiss()
                finish() // Close the screen if permissions are not granted
            }
            .setCancelable(false)
            .show()
    }

    private fun proceedWithApp() {
    }

    /**
     * The string resource must contain the phrase Terms and Conditions. including the period, in
     * any case. Otherwise indexOf gives -1, end becomes 20 and setSpan throws.
     */
    private fun setSpannableTermsText() {
        val termsTextView = findViewById<TextView>(R.id.termsAndConditionsText)
        // Create a SpannableString from the full text
        val text = getString(R.string.i_have_read_and_i_accept_terms_and_conditions)
        val spannableString = SpannableString(text)

        // Find the index of "Terms and Conditions." in the text
        val start = text.indexOf("Terms and Conditions.", startIndex = 0, ignoreCase = true)
        // The phrase is 21 characters long, so if it starts at index 30 the spans cover 30 up to
        // 51, with the end excluded.
        val end = start + "Terms and Conditions.".length

        // Create a ClickableSpan for the Terms and Conditions part
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Open the terms screen
                val intent = Intent(this@SignupFormActivity, TermsActivity::class.java)
                startActivity(intent)
            }
        }

        // Apply the ClickableSpan to the Terms and Conditions part
        spannableString.setSpan(
            UnderlineSpan(), // Underline style
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping this span opens TermsActivity; LinkMovementMethod, set below, is what routes
        // touches to it.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Set the color for the underlined part to white
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE), // White color for the underline section
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set the SpannableString to the TextView
        termsTextView.text = spannableString

        // Set the color for the rest of the text
        termsTextView.setTextColor(Color.WHITE)

        // Make the text clickable
        termsTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Runs every check without returning early, so all missing or invalid entries are marked at
     * once; valid ends true only if none failed. The values are read into locals before the
     * coroutine starts, so edits made during the upload do not change what is sent.
     */
    private fun validateAndHitSignupApi() {
        with(binding) {
            val myEmail = mailEt.text.toString().trim()
            val myFirstName = firstNameEt.text.toString().trim()
            val myLastName = surNameEt.text.toString().trim()
            val myShopName = shopNameEt.text.toString().trim()
            val myShopAddress = shopAddressEt.text.toString().trim()

            val fullLanguage = autoCompleteMyLanguage.text.toString()
            // Splits on single spaces, drops the first word and keeps the last remaining one. For
            // text A B it keeps B; for A B C it keeps C. A value with no space yields an empty
            // string and fails the language check.
            val myLanguage = fullLanguage.split(" ").drop(1).lastOrNull()?.trim().orEmpty()

            val myMachinesCount =
                autocompleteTextViewTailoringMachineCount.text.toString().trim()

            val isTermsAccepted = termsAndConditionsCheckBox.isChecked

            // checkedRadioButtonId is -1 when nothing in the group is selected.
            val roleId = radioGroupRole.checkedRadioButtonId
            val specialityId = specialityRadioGroup.checkedRadioButtonId
            val uomId = measurementRadioGroup.checkedRadioButtonId
            var valid = true

            val mRole = if (roleId != -1) {
                val selectedRadioButton = findViewById<RadioButton>(roleId)
                // The selected button's visible label is what gets sent as the role.
                selectedRadioButton.text.toString().trim()
            } else {
                // A missing choice shows a toast and the error colors, and yields an empty string;
                // valid set to false keeps that string from being sent.
                Toast.makeText(this@SignupFormActivity, "Please Select Role!!", Toast.LENGTH_SHORT).show()
                showRoleRadioError()
                valid = false
                ""
            }
            val mSpeciality = if (specialityId != -1) {
                val selectedRadioButton = findViewById<RadioButton>(specialityId)
                // Apostrophes are removed from the label, so a label such as Men's is sent as
                // Mens.
                selectedRadioButton.text.toString().trim().replace("'", "")
            } else {
                Toast.makeText(
                    this@SignupFormActivity,
                    "Please Select Speciality!!",
                    Toast.LENGTH_SHORT
                ).show()
                showSpecialityRadioError()
                valid = false
                ""
            }

            val mMeasurementUnit = if (uomId != -1) {
                val selectedRadioButton = findViewById<RadioButton>(uomId)
                selectedRadioButton.text.toString().trim()
            } else {
                Toast.makeText(
                    this@SignupFormActivity,
                    "Please Select Measurement Unit!!",
                    Toast.LENGTH_SHORT
                ).show()
                showUomRadioError()
                valid = false
                ""
            }

            if (!isValidEmail(myEmail)) {
                valid = false
                emailLayout.error = "Enter a valid email address"
            }
            if (myFirstName.isEmpty()) {
                valid = false
                firstNameLayout.error = "Enter your first name"
            }
            if (myLastName.isEmpty()) {
                valid = false
                surNameLayout.error = "Enter your last name"
            }
            if (myLanguage.isEmpty()) {
                valid = false
                languageLayout.error = "Please Select your Language"
            }
            if (myShopName.isEmpty()) {
                valid = false
                shopNameLayout.error = "Enter your shop name"
            }
            if (myShopAddress.isEmpty()) {
                valid = false
                shopAddressLayout.error = "Enter your shop address"
            }
            if (myMachinesCount.isEmpty()) {
                valid = false
                machineCountLayout.error = "Please Select your Machine Count"
            }

            // Pictures are checked by bitmap presence. Each missing one gets its own toast, and
            // its view gets the red stroke.
            if(visitingCardBitmap == null){
                showToast("Please Select Visiting Card Picture")
                showVisitingCardRadioError()
                valid = false
            }

            if(shopPictureBitmap == null){
                showToast("Please Select Shop Picture")
                showShopPictureRadioError()
                valid = false
            }

            if(userPictureBitmap == null){
                showToast("Please Select Your Picture")
                showYourPictureRadioError()
                valid = false
            }

            if(apparelPictureBitmap == null){
                showToast("Please Select Apparel Picture")
                showApparelPictureRadioError()
                valid = false
            }

            if (!isTermsAccepted) {
                valid = false
                showToast("Please check Terms and Conditions")
                showCheckTermsError()
            }

            if (valid) {
                // Uploads run on the IO dispatcher in the activity's scope, so they stop when it is
                // destroyed. showProgressDialog and hideProgressDialog go through runOnUiThread, so
                // they can be called from here. The signup call itself is made back on Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    showProgressDialog()
                    // Suspends this coroutine until all four uploads finish; the result is false
                    // if any upload fails or throws.
                    val allUploaded = uploadImagesSimultaneously()
                     withContext(Dispatchers.Main) {
                            // The dialog is dismissed before the signup request is sent, so the
                            // network call in hitSignupApi runs with no dialog showing.
                            hideProgressDialog()
                            if(allUploaded){
                                // When every upload succeeded, each URL field was just set by its
                                // upload, so this branch normally runs; the else branch marks any
                                // slot whose URL is still empty.
                                if(visitingCardUrl.isNotEmpty() && userPictureUrl.isNotEmpty() && shopPictureUrl.isNotEmpty() &&
                                    apparelPictureUrl.isNotEmpty()){
                                    hitSignupApi(myEmail, myFirstName, myLastName, myShopName, myShopAddress,
                                        myLanguage, myMachinesCount, isTermsAccepted, mRole, mMeasurementUnit, mSpeciality,
                                        visitingCardUrl, userPictureUrl, shopPictureUrl, apparelPictureUrl)
                                }
                                else{
                                    if(visitingCardUrl.isEmpty()){
                                        showVisitingCardRadioError()
                                    }
                                    if(shopPictureUrl.isEmpty()){
                                        showShopPictureRadioError()
                                    }
                                    if(userPictureUrl.isEmpty()){
                                        showYourPictureRadioError()
                                    }
                                    if(apparelPictureUrl.isEmpty()){
                                        showApparelPictureRadioError()
                                    }
                                }
                            }
                            else{
                                // One toast covers any failed upload. The bitmaps are kept, so
                                // another tap uploads all four again.
                                showToast("Image update Error!! Please Try Again")
                            }
                        }
                }
            }
        }
    }

    /**
     * Runs on the caller's dispatcher, here IO. The four uploads run concurrently as children of
     * coroutineScope; if any throws, the others are cancelled and the exception reaches the catch.
     * Otherwise the result is true only when each job's first value is true.
     */
    suspend fun uploadImagesSimultaneously(): Boolean {
        return try {
            coroutineScope {
                val uploadJobs = listOf(
                    async { convertBitmapAndUpload(visitingCardBitmap, "visitingCardPic", 1) },
                    async { convertBitmapAndUpload(shopPictureBitmap, "shopPicture", 2) },
                    async { convertBitmapAndUpload(userPictureBitmap, "userPicture", 3) },
                    async { convertBitmapAndUpload(apparelPictureBitmap, "apparelPicture", 4) }
                )

                val results = uploadJobs.awaitAll() // Wait for all uploads
                results.all { it.first } // Check if all succeeded
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false // Return false if any error occurs
        }
    }


    /**
     * Returns a pair whose first value is the upload outcome; the second is null on every path. A
     * null bitmap or a failed file conversion reports false without contacting the server.
     */
    suspend fun convertBitmapAndUpload(bitmap: Bitmap?, fileName: String, imageId: Int): Pair<Boolean, String?> {
        if (bitmap == null) return Pair(false, null)
        val file = Utils.bitmapToFile(this, bitmap, fileName)
        if (file != null) {
            val uploadSuccess =uploadImageToServer(file, imageId)
            Log.d("IMAGE UPLOAD","IMAGE SENT FOR UPLOAD"+ imageId +" and FILE NAME"+ fileName)
            return Pair(uploadSuccess, null)
        } else {
            // Called from a background coroutine, so the toast is posted to the UI thread. The
            // message uses the key, giving text such as Please Select shopPicture Picture.
            runOnUiThread { showToast("Please Select $fileName Picture") }
            return Pair(false, null)
        }
    }


    suspend fun uploadImageToServer(file: File, imageId: Int): Boolean {
        // Sends the file as a multipart part named file with a generic image media type.
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestBody)

        return try {
            // ApiEndpoints.await suspends until the Retrofit call completes; any exception thrown,
            // such as from a network failure, is logged and reported as false.
            val response = ApiEndpoints.await(
                RetrofitClient.getInstance()
                    .uploadImage("YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET", multipartBody)
            )
            if (response.isSuccessful) {
                // A successful response without a body or without a file_url returns false and
                // leaves the URL field unchanged.
                val fileUrl = response.body()?.file_url ?: return false
                // imageId uses the same numbering as imagePickViewCode; any other value stores
                // nothing but still returns true.
                when (imageId) {
                    1 -> {
                        visitingCardUrl = fileUrl
                        Log.d("IMAGE URL", "IMAGE ID${imageId}, \nURL$fileUrl")
                    }
                    2 -> {
                        shopPictureUrl = fileUrl
                        Log.d("IMAGE URL", "IMAGE ID${imageId}, \nURL$fileUrl")
                    }
                    3 -> {
                        userPictureUrl = fileUrl
                        Log.d("IMAGE URL", "IMAGE ID${imageId}, \nURL$fileUrl")
                    }
                    4 -> {
                        apparelPictureUrl = fileUrl
                        Log.d("IMAGE URL", "IMAGE ID${imageId}, \nURL$fileUrl")
                    }
                }
                true
            } else {
                Log.e("Upload", "Upload failed: ${response.message()}")
                false
            }
        } catch (e: Exception) {
            Log.e("Upload", "Upload error: ${e.message}")
            false
        }
    }



    internal fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the signup only when the stored mobile number is exactly 10 characters and terms are
     * accepted; otherwise it only dismisses any progress dialog. The POST response body is not
     * read; success is confirmed by fetching the record back in checkIfUserExists.
     */
    internal fun hitSignupApi(
        mail: String, firstName: String, lastName: String,
        shopName: String, shopAddress: String, myLanguage: String,
        myMachinesCount: String, termsChecked: Boolean,
        role: String, measurementUnit: String, speciality: String,
        visitingCardUrl: String, userPictureUrl: String, shopPictureUrl: String, apparelPictureUrl: String
    ) {


        // Check if mobile no is valid
        if (mobileNo.isNotEmpty() && mobileNo.length == 10 && termsChecked) {


            // The three picture URLs are joined by the literal text %20, so a, b and c become
            // a%20b%20c. The visiting card URL goes in its own field.
            val updateShopPictures =
                "$shopPictureUrl%20$userPictureUrl%20$apparelPictureUrl"

            val url =
                "https://partner-api.example/wp-json/mycustom/v1/settailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET"

            // Log the endpoint without its credentials
            Log.d("URL", url.substringBefore("?"))

            // Prepare the request body
            val jsonObject = JSONObject()
            try {
                jsonObject.put("tailor_no", mobileNo)
                jsonObject.put("tailor_lang", myLanguage)
                jsonObject.put("email_id", mail)
                jsonObject.put("first_name", firstName)
                jsonObject.put("last_name", lastName)
                jsonObject.put("tailor_shop_name", shopName)
                jsonObject.put("shop_address_or_link", shopAddress)
                jsonObject.put("visiting_card", visitingCardUrl)
                jsonObject.put("speciality", speciality)
                jsonObject.put("role", role)
                jsonObject.put("no_if_tailoring_machine", myMachinesCount)
                // Every new signup is sent with flag New. Fields this form does not collect are
                // sent as empty strings rather than left out.
                jsonObject.put("flag", "New")
                jsonObject.put("shop_pictures", updateShopPictures)
                jsonObject.put("fabric_store_link", "")
                jsonObject.put("qr_code", "")
                jsonObject.put("affiliate_status", "")
                jsonObject.put("upi_id", "")
                jsonObject.put("upi_verified_status", "")
                jsonObject.put("update_status", "")
                jsonObject.put("tailor_enabled", "")
                jsonObject.put("wa_group_or_channel_link", "")
                jsonObject.put("ts_has_wa_group_or_channel_admin", "")
                jsonObject.put("access_y_n", "")

                jsonObject.put("uom", measurementUnit)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Log.d("JSON>>>", jsonObject.toString())

            // Creating the request
            val jsonObjectRequest = JsonObjectRequest(
                Request.Method.POST, url, jsonObject,
                Response.Listener { response ->
                    Log.d("RESPONSE>>>>", "Response: $response")
                    // Handle success
                    checkIfUserExists(mobileNo)
                },
                Response.ErrorListener { error ->
                    error.printStackTrace()
                    Log.d("RESPONSE>>>>", "Response: $error")
                    Toast.makeText(this@SignupFormActivity, "Something went wrong!!", Toast.LENGTH_SHORT)
                        .show()
                    hideProgressDialog()
                }
            )
            // Volley delivers both callbacks on the main thread, so they can show toasts and call
            // dialog methods directly.
            VolleySingleton.getInstance(this).addToRequestQueueWithLongTimeout(jsonObjectRequest)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Reads the record back by number after the POST. tailorNo is appended to the query without
     * encoding.
     */
    private fun checkIfUserExists(tailorNo: String) {
        val url = "https://partner-api.example/wp-json/mycustom/v1/gettailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_no=$tailorNo"
        val request = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response -> handleApiResponse(response, tailorNo) },
            {
                // Any network or parse error ends the flow with a toast.
                Toast.makeText(this@SignupFormActivity, "Something went wrong!!", Toast.LENGTH_LONG).show()
                hideProgressDialog()
            }
        )
        VolleySingleton.getInstance(this).addToRequestQueueWithLongTimeout(request)
    }
    /**
     * optString returns text for numeric values too, so a status of 200 matches whether it is sent
     * as a number or as a string. A missing status gives an empty string and takes the error
     * branch.
     */
    private fun handleApiResponse(response: JSONObject, tailorNo: String) {
        val status = response.optString("status")
        val message = response.optString("message")
        if (status == "200") {
            // After a successful POST, "not registered" means the new record was not found. Any
            // other message with status 200 only hides the progress dialog.
            if (message.contains("not registered", ignoreCase = true)) {
                Toast.makeText(this@SignupFormActivity, "Something went wrong!!", Toast.LENGTH_LONG).show()
                hideProgressDialog()
            } else if (message.contains("already signed up", ignoreCase = true)) {
                // Stores the returned user data before leaving. Finishing this form means back
                // does not return to it from SettingUpActivity.
                UserDataPrefs.extractUserInfo(response.toString(), this@SignupFormActivity)
                hideProgressDialog()
                val intent = Intent(this, SettingUpActivity::class.java)
                finish()
                startActivity(intent)
            } else hideProgressDialog()
        } else {
            Toast.makeText(this@SignupFormActivity, "Something went wrong!!", Toast.LENGTH_LONG).show()
            hideProgressDialog()
        }
    }

    /**
     * Hides the soft keyboard using the window token of whichever view currently has focus.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = currentFocus
        imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
    }

    private fun isValidEmail(email: String): Boolean {
        // Empty text is rejected before the platform EMAIL_ADDRESS pattern is tried, and the whole
        // string must match that pattern.
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Attaches the given choices as a one-line dropdown and hides the keyboard whenever the field
     * gains focus.
     */
    private fun setUpAutoCompleteTextView(
        autoCompleteTextView: AutoCompleteTextView,
        values: List<String>
    ) {
        autoCompleteTextView.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, values)
        )

        autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
            }
        }
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Camera opens directly when permission is held. Otherwise it asks under ImageCode, and
     * onRequestPermissionsResult opens the camera after a grant. Gallery needs no runtime
     * permission here.
     */
    private fun showOptionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose an option")
        builder.setItems(arrayOf("Camera", "Gallery")) { _, which ->
            when (which) {
                0 -> { // Camera option
                    if (checkCameraPermission()) {
                        openCamera()
                    } else {
                        // Activity.requestPermissions exists only from API 23; earlier versions
                        // grant permissions at install.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), ImageCode)
                        }
                    }
                }

                1 -> { // Gallery option
                    selectImage()
                }
            }
        }
        builder.create().show()
    }

    /**
     * Uses the system photo picker when the device supports it: API 30 or later with the R
     * extension at version 2 or more. Otherwise it falls back to a generic content picker filtered
     * to images.
     */
    private fun selectImage() {
        val pickIntent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                Intent(MediaStore.ACTION_PICK_IMAGES)
            } else {
                Intent(Intent.ACTION_GET_CONTENT)
            }
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        val chooser = Intent.createChooser(pickIntent, "Select Image")
        // Request code 300 marks a gallery result in onActivityResult.
        startActivityForResult(chooser, 300)
    }

    private fun openCamera() {
        // Without an output URI, the camera app returns only a small thumbnail bitmap in the data
        // extra, which onActivityResult reads under request code 400.
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, 400)
    }

    /**
     * Both result kinds branch on imagePickViewCode. The visiting card slot takes the picture as
     * is, while the other three go through a square UCrop step whose result arrives at
     * activityResultLauncher.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 300 && resultCode == RESULT_OK) {
            val selectedImageUri: Uri? = data?.data


            selectedImageUri?.let {
                try {
                    // Decodes the full image from its content URI; an unreadable image raises
                    // IOException, and only a toast follows.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it)
                    if(imagePickViewCode == 1) {
                        setImageToView(bitmap)
                    }
                    else{
                        // Each crop writes to a new random file name in the cache directory, so
                        // earlier crops are not overwritten.
                        val fileName = "${UUID.randomUUID()}.jpg"
                        val destinationUri = Uri.fromFile(File(cacheDir, fileName))
                        launchUCropper(selectedImageUri, destinationUri)
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Error Processing Image", Toast.LENGTH_SHORT).show()
                }
            }
        }

        if (requestCode == 400 && resultCode == RESULT_OK && data != null) {
            // The extra is the thumbnail described in openCamera; a missing extra skips the whole
            // branch.
            val bitmap = data.extras?.get("data") as Bitmap?

            bitmap?.let {
                if (imagePickViewCode == 1) {
                    setImageToView(it)
                } else {
                    // UCrop takes a URI, so the thumbnail is first written to a file; if that
                    // fails, a toast is shown instead of cropping.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Write the captured bitmap to a file so it can be cropped
                        val sourceUri = Utils.bitmapToFile(
                            this@SignupFormActivity,
                            it,
                            UUID.randomUUID().toString())?.let { file -> Uri.fromFile(file) }
                        sourceUri?.let { source ->
                            val destinationUri = Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + ".jpg")) // Specify the output file destination
                            launchUCropper(source, destinationUri)
                        } ?: run {
                            Toast.makeText(this@SignupFormActivity, "Error Processing Image", Toast.LENGTH_SHORT).show()
                        }
                    }
                } }
            }
        }

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires. A non-OK result, including a cancelled crop, is ignored,
     * and the slot keeps its previous picture.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val resultUri = UCrop.getOutput(result.data!!)!!
                // The cropped file is decoded and stored through setImageToView, which still
                // relies on the imagePickViewCode set before the crop began.
                val bitmap = MediaStore.Images.Media.getBitmap(this@SignupFormActivity.contentResolver, resultUri)
                // Set the cropped image to the view
                setImageToView(bitmap)
            }
        }

    // Function to launch UCrop for image cropping
    private fun launchUCropper(sourceUri: Uri, destinationUri: Uri) {
        // Crops to a 1:1 square and caps the output at 2000 by 2000 pixels; the result comes back
        // through activityResultLauncher.
        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(1f, 1f)  // Square crop
            .withMaxResultSize(2000, 2000)  // Maximum size for the output image
            .start(this@SignupFormActivity, activityResultLauncher)
    }


    /**
     * Shows the bitmap in the slot's view, keeps it for upload and clears that slot's error
     * stroke. A new picture replaces the old bitmap, but the slot's URL field keeps any earlier
     * upload until the next upload overwrites it.
     */
    private fun setImageToView(bitmap: Bitmap) {
        with(binding) {
            when (imagePickViewCode) {
                1 -> {
                    uploadVisitingCardPicture.setImageBitmap(bitmap)
                    visitingCardBitmap = bitmap
                    Log.d("IMAGE>>>>>", visitingCardUrl)
                    hideVisitingCardRadioError()
                }
                2 -> {
                    wholeShopPicture.setImageBitmap(bitmap)
                    shopPictureBitmap = bitmap
                    hideShopPictureRadioError()
                }
                3 -> {
                    yourPicture.setImageBitmap(bitmap)
                    userPictureBitmap = bitmap
                    hideYourPictureRadioError()
                }
                4 -> {
                    stichedApparelPicture.setImageBitmap(bitmap)
                    apparelPictureBitmap = bitmap
                    hideApparelPictureRadioError()
                }
            }
        }
    }
}
