/*
 * Shows a tailor's store profile and web-store link, lets the user edit that profile along with
 * four pictures, and can delete the account. Data starts in the preferences-backed user record
 * that updateUi copies into the views. The Edit/Update button toggles isEditable, and its second
 * press runs validateAndHitSignupApi: that uploads any newly picked bitmaps in parallel, fills the
 * URL fields, posts the profile, then re-fetches it with checkIfUserExists so handleApiResponse
 * can save it and call updateUi again. Pictures come from the gallery or camera through
 * onActivityResult, usually after a square crop, and land in setImageToView, which uses the
 * imagePickViewCode set by the tapped tile to choose the slot. The dropdown tiles act as an
 * accordion, and the scroll methods let HomeActivity jump to sections of this page.
 */
package com.evlelia.partner.fragments

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.evlelia.partner.R
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.activities.ContactSupportActivity
import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.activities.SettingUpActivity
import com.evlelia.partner.activities.SplashActivity
import com.evlelia.partner.apiclient.RetrofitClient
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.databinding.FragmentStoreBinding
import com.evlelia.partner.utils.ApiEndpoints.await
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements HomeActivity.StoreScrollListener so the hosting activity can call scrollToBenefits,
 * scrollToMyProfile and scrollToTop on this page.
 */
class StoreFragment : Fragment(), HomeActivity.StoreScrollListener {
    /**
     * Bitmap chosen for the apparel slot (imagePickViewCode 4); while it is non-null,
     * uploadImagesSimultaneously uploads it on the next save.
     */
    private var apparelPictureBitmap: Bitmap? = null
    private lateinit var binding: FragmentStoreBinding
    /**
     * Editing-mode flag, written only by enableFields and disableFields and read by the
     * Edit/Update button and the four picture tiles.
     */
    private var isEditable = false
    /**
     * Activity-level preferences from getPreferences, assigned in onCreateView; onResume reads
     * them, so they must be set before the first resume.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Preference key holding the session id for which the not-ready notice was last shown.
     */
    private val SESSION_ID_KEY = "session_id"
    /**
     * Request code for the camera permission request; onRequestPermissionsResult reacts only to
     * this value.
     */
    private val ImageCode = 9090
    private var visitingCardBitmap: Bitmap? = null
    private var shopPictureBitmap: Bitmap? = null
    private var userPictureBitmap: Bitmap? = null
    /**
     * Slot the next picked image fills: 1 visiting card, 2 shop, 3 user, 4 apparel. It stays 0
     * until a tile is tapped, and setImageToView ignores any other value.
     */
    private var imagePickViewCode = 0
    /**
     * The one shared progress dialog; it is null when none is showing, so showProgressDialog then
     * builds a new one with the given message.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Picture URLs sent on save; uploadImageToServer sets them after a successful upload, and
     * validateAndHitSignupApi fills any that are still empty from the saved user record.
     */
    private var visitingCardUrl = ""
    private var userPictureUrl = ""
    private var shopPictureUrl = ""
    private var apparelPictureUrl = ""
    /**
     * Role and speciality text taken from the checked radio buttons during a save; the values stay
     * in these fields between saves.
     */
    private var role = ""
    private var speciality = ""
    /**
     * Unit of measurement copied from the user record by updateUi; it is only checked when missing
     * items are reported.
     */
    private var measurementUnit = ""

    /**
     * Phone number and id from the saved user record, set by updateUi; hitSignupApi sends mobileNo
     * and posts nothing unless it has exactly 10 characters.
     */
    private var mobileNo = ""
    private var id = ""
    /**
     * Timestamp id made once per view creation; onResume compares it with the saved id so the
     * notice appears at most once per created view.
     */
    private var currentSessionId = ""

    /** ViewPager2 resumes only the page on screen, so the notice waits until the Store tab is opened. */
    override fun onResume() {
        super.onResume()
        // The empty default means a first run always differs from the fresh timestamp id.
        val savedSessionId = sharedPreferences.getString(SESSION_ID_KEY, "")
        // Check session ID and show dialog accordingly
        if (!isLinkAndQrAvailable() && savedSessionId != currentSessionId) {
            showAlertDialog()
            saveSessionId(currentSessionId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        val root = binding.root


        // Preferences must be ready before onResume reads the saved session id.
        sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE)
        currentSessionId = generateSessionId()
        // updateUi fills the form from the stored record, then disableFields makes it read-only
        // until Edit is pressed.
        updateUi()
        disableFields()


        // Each tile first closes the other open sections, then toggles its own, so at most one
        // section is open; the button/view pair passed here must match the pair listed in
        // collapseAllExcept.
        binding.micrositeTile.setOnClickListener {
            collapseAllExcept(binding.micrositeDropDown)
            toggleVisibility(binding.micrositeDropDown, binding.micrositeHideableItems)
        }
        binding.digitalMarketingTile.setOnClickListener {
            collapseAllExcept(binding.digitalMarketingDropDown)
            toggleVisibility(binding.digitalMarketingDropDown, binding.marketingHideableItems)
        }
        binding.commissionTile.setOnClickListener {
            collapseAllExcept(binding.commissionDropDown)
            toggleVisibility(binding.commissionDropDown, binding.commissionHideableItems)
        }
        binding.measurementsTile.setOnClickListener {
            collapseAllExcept(binding.measurementsDropDown)
            toggleVisibility(binding.measurementsDropDown, binding.measurementsHideableItems)
        }
        binding.customersTile.setOnClickListener {
            collapseAllExcept(binding.customersDropDown)
            toggleVisibility(binding.customersDropDown, binding.morecustomersHideableItems)
        }
        binding.dressTile.setOnClickListener {
            collapseAllExcept(binding.dressDropDown)
            toggleVisibility(binding.dressDropDown, binding.dressHideableItems)
        }
        binding.additiosnalBenefitsTile.setOnClickListener {
            collapseAllExcept(binding.additiosnalDropDown)
            toggleVisibility(binding.additiosnalDropDown, binding.additiosnalHideable)
        }

        // Copy, open and share all act on the link text on screen, which updateUi sets to the
        // stored link or to Constants.DEFAULT_LINK.
        binding.copyLinkBtn.setOnClickListener {
            copyToClipboard(binding.webStoreLink.text.toString())
        }

        binding.openLinkBtn.setOnClickListener {
            openInBrowser(binding.webStoreLink.text.toString())
        }

        binding.shareLinkBtn.setOnClickListener {
            shareLink(binding.webStoreLink.text.toString())
        }

        binding.contactBtn.setOnClickListener {
            val intent = Intent(requireContext(), ContactSupportActivity::class.java)
            startActivity(intent)
        }

        // One button serves both modes. In edit mode a press relabels it, locks the fields and
        // starts the save; otherwise it unlocks the fields and relabels itself. disableFields runs
        // before validateAndHitSignupApi, so the form is already read-only while uploads run.
        binding.editUpdateButton.setOnClickListener {
            if (isEditable) {
                binding.editUpdateButton.setText(Constants.EDIT)
                disableFields()
                validateAndHitSignupApi()
            } else {
                enableFields()
                binding.editUpdateButton.setText(Constants.UPDATE)
            }
        }
        // Picture tiles open the camera/gallery choice only while editing; the code stored here is
        // read later by onActivityResult and setImageToView to route the image to this slot.
        binding.uploadVisitingCardPicture.setOnClickListener {
            if(isEditable){
                imagePickViewCode = 1
                showOptionDialog()
            } else{
                Utils.showToast(requireContext(),"Please click the Edit button to enable editing.")
            }
        }
        binding.wholeShopPicture.setOnClickListener {
            if(isEditable){
                imagePickViewCode = 2
                showOptionDialog()
            } else{
                Utils.showToast(requireContext(),"Please click the Edit button to enable editing.")
            }
        }
        binding.yourPicture.setOnClickListener {
            if(isEditable){
                imagePickViewCode = 3
                showOptionDialog()
            } else{
                Utils.showToast(requireContext(),"Please click the Edit button to enable editing.")
            }
        }
        binding.stichedApparelPicture.setOnClickListener {
            if(isEditable){
                imagePickViewCode = 4
                showOptionDialog()
            } else{
                Utils.showToast(requireContext(),"Please click the Edit button to enable editing.")
            }
        }
        // Account deletion always goes through this confirmation; only the positive button calls
        // deleteUserIfExists.
        binding.deleteTile.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Confirm Delete Account!!")
            builder.setMessage("Are you sure you want to delete your account permanently?\nAll your data will be lost.\nYou cannot recover your account once deleted.")

            builder.setPositiveButton("Delete Account") { dialog, _ ->
                dialog.dismiss()
                deleteUserIfExists()
            }

            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.show()
        }
        // Each watcher clears its layout's error as soon as the text starts to change, undoing the
        // errors set by validateAndHitSignupApi.
        binding.firstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.firstNameLayout.error = ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.surNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.surNameLayout.error = ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })


        binding.myLanguageEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.myLanguageLayout.error = ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.shopNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.shopNameLayout.error = ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.shopAddressEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.shopAddressLayout.error = ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        // Any change in either radio group resets the red colors set by showRoleRadioError or
        // showSpecialityRadioError.
        binding.radioGroupRole.setOnCheckedChangeListener { _, _ ->
            hideRoleRadioError()
        }
        binding.specialityRadioGroup.setOnCheckedChangeListener { _, _ ->
            hideSpecialityRadioError()
        }


        val markYourCustomerText = binding.markYourCustomerText
        // Keys must appear verbatim in the TextView's text; a phrase that is not found gets no
        // span and stays plain. The first phrase switches HomeActivity to its measurements page,
        // and the second opens SettingUpActivity with a REFRESH extra.
        val markYourCustomerMap = mapOf<String, () -> Unit>(
            "contacts as customers here" to {
                (activity as HomeActivity).goToMeasurements()
            },
            "refresh icon" to {
                // Handle the second clickable text action here
                val intent = Intent(requireContext(), SettingUpActivity::class.java)
                intent.putExtra("REFRESH", "REFRESH")
                startActivity(intent)
            }
        )

        setupClickableTexts(markYourCustomerText, markYourCustomerMap)

        // Set up the clickable text for "We are confident" view
        val weAreConfidentText = binding.weAreConfidentText
        val weAreConfidentMap = mapOf<String, () -> Unit>(
            "My Benefits" to {
                val spacingBelow = (20 * resources.displayMetrics.density).toInt() // 20dp gap above the target
                val scrollView = binding.scrollView
                // post defers the scroll until after layout, so benefitsView.top is measured; at
                // density 2.0 the gap is 40px and the scroll stops 40px above the section.
                scrollView.post {
                    scrollView.scrollTo(0, binding.benefitsView.top - spacingBelow)
                }

            },
            "Contact THE STITCHING" to {
                val intent = Intent(requireContext(), ContactSupportActivity::class.java)
                startActivity(intent)
            }
        )

        setupClickableTexts(weAreConfidentText, weAreConfidentMap)

        // Set up the clickable text for "We offer simple" view
        val weOfferSimpleText = binding.weOfferSimpleText
        // Only the first match of this phrase is made clickable and underlined; tapping it opens
        // the same delete confirmation as the delete tile.
        setupClickableText(weOfferSimpleText, "Delete My Account", "Delete My Account") {

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Confirm Delete Account!!")
            builder.setMessage("Are you sure you want to delete your account permanently?\nAll your data will be lost.\nYou cannot recover your account once deleted.")

            builder.setPositiveButton("Delete Account") { dialog, _ ->
                dialog.dismiss()
                deleteUserIfExists()
            }

            builder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.show()
        }

        return root

    }

    // Function to collapse all layouts except the one clicked
    private fun collapseAllExcept(currentDropdown: MaterialButton) {
        // Check each dropdown and hide the text if it's not the one currently clicked
        val dropdowns = listOf(
            binding.micrositeDropDown to binding.micrositeHideableItems,
            binding.digitalMarketingDropDown to binding.marketingHideableItems,
            binding.commissionDropDown to binding.commissionHideableItems,
            binding.measurementsDropDown to binding.measurementsHideableItems,
            binding.customersDropDown to binding.morecustomersHideableItems,
            binding.dressDropDown to binding.dressHideableItems,
            binding.additiosnalDropDown to binding.additiosnalHideable
        )

        // Only sections that are open and are not the clicked one are closed and reset to the down
        // arrow; the clicked one is left to toggleVisibility, so pressing an open tile closes it
        // rather than reopening it.
        dropdowns.forEach { (dropdown, textView) ->
            if (dropdown != currentDropdown && textView.visibility == View.VISIBLE) {
                textView.visibility = View.GONE
                dropdown.setIconResource(R.drawable.rounded_keyboard_arrow_down_24) // Set icon to down arrow
            }
        }
    }

    /**
     * True only when the stored fabricStoreLink is non-empty and differs from
     * Constants.DEFAULT_LINK; a missing user record gives false, so onResume shows the notice.
     */
    private fun isLinkAndQrAvailable(): Boolean {

        val user = UserDataPrefs.getUserDataFromPreferences(requireContext())
        val link = user?.fabricStoreLink

        return link?.isNotEmpty() == true && link != Constants.DEFAULT_LINK
    }

    /**
     * A new id for each view creation; onResume only compares it as a plain string.
     */
    private fun generateSessionId(): String {
        return System.currentTimeMillis().toString() // Unique ID based on current time
    }

    /**
     * apply() writes to disk asynchronously, but the new value is visible to the next getString at
     * once.
     */
    private fun saveSessionId(sessionId: String) {
        sharedPreferences.edit().putString(SESSION_ID_KEY, sessionId).apply()
    }

    /**
     * Informational dialog with one dismiss button; it changes no state.
     */
    private fun showAlertDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage("This screen will be ready in 24 hours from the sign up time.")
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Finds only the first occurrence of each phrase. Example: in "Tap Delete My Account now" the
     * phrase starts at 4, so both spans cover 4 to 21. Any spans already on the text are dropped,
     * because the text is rebuilt from toString().
     */
    fun setupClickableText(
        textView: TextView,
        clickableText: String,
        underlinedText: String,
        onClick: () -> Unit
    ) {
        val text = textView.text.toString()
        val spannableString = SpannableString(text)

        // Make the clickable text
        val clickableStart = text.indexOf(clickableText)
        val clickableEnd = clickableStart + clickableText.length
        // indexOf gives -1 when the phrase is absent; the end is computed anyway, but the span is
        // set only when a match exists.
        if (clickableStart != -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke()
                    }
                },
                clickableStart,
                clickableEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Underline the given text
        val underlineStart = text.indexOf(underlinedText)
        val underlineEnd = underlineStart + underlinedText.length
        if (underlineStart != -1) {
            spannableString.setSpan(
                UnderlineSpan(),
                underlineStart,
                underlineEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString
        // LinkMovementMethod is what lets a ClickableSpan receive taps; without it the text would
        // not react.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Unlike setupClickableText, this marks every non-overlapping occurrence of each key and adds
     * no underline. Example: for "ab ab" and the key "ab", spans cover 0 to 2 and 3 to 5.
     */
    fun setupClickableTexts(
        textView: TextView,
        clickableTexts: Map<String, () -> Unit>
    ) {
        val text = textView.text.toString()
        val spannableString = SpannableString(text)

        // Every occurrence of each key becomes clickable
        for ((clickableText, onClick) in clickableTexts) {
            var clickableStart = text.indexOf(clickableText)
            while (clickableStart != -1) {
                val clickableEnd = clickableStart + clickableText.length
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClick.invoke()
                        }
                    },
                    clickableStart,
                    clickableEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search resumes at the end of the last match, so overlapping occurrences are
                // skipped, and the loop ends once indexOf returns -1.
                clickableStart = text.indexOf(clickableText, clickableEnd)
            }
        }

        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Uses the same first-match lookup as setupClickableText and adds a bold span; each of the
     * three phrases is looked up on its own, so any of them may be absent or overlap the others.
     */
    fun setupStyledClickableText(
        textView: TextView,
        clickableText: String,
        underlinedText: String,
        boldText: String,
        onClick: () -> Unit
    ) {
        val text = textView.text.toString()
        val spannableString = SpannableString(text)

        // Make the clickable text
        val clickableStart = text.indexOf(clickableText)
        val clickableEnd = clickableStart + clickableText.length
        if (clickableStart != -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick.invoke()
                    }
                },
                clickableStart,
                clickableEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Underline additional text (if needed)
        val underlineStart = text.indexOf(underlinedText)
        val underlineEnd = underlineStart + underlinedText.length
        if (underlineStart != -1) {
            spannableString.setSpan(
                UnderlineSpan(),
                underlineStart,
                underlineEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Bold text
        val boldStart = text.indexOf(boldText)
        val boldEnd = boldStart + boldText.length
        if (boldStart != -1) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                boldEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The crop is square and capped at 2000 by 2000 pixels; its result goes to
     * activityResultLauncher, which applies the cropped bitmap to the slot in imagePickViewCode.
     */
    private fun launchUCropper(fileUri: Uri, destinationUri: Uri) {

        // Set the aspect ratio to 1:1 (square shape)
        val uCrop = UCrop.of(fileUri, destinationUri)
            .withAspectRatio(1f, 1f) // 1:1 ratio for square
            .withMaxResultSize(2000, 2000) // Optional: Set the maximum crop result size

        uCrop.start(requireContext(), activityResultLauncher)
    }


    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. A cancelled crop returns a non-OK code and is ignored, so the slot
     * keeps its previous picture.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = result.data!!
            val croppedUri = UCrop.getOutput(resultIntent)!!
            // Decodes the cropped file from its URI; imagePickViewCode still holds the value set
            // when the tile was tapped, so the right slot is filled.
            val bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, croppedUri)
            setImageToView(bitmap)
        }
    }

    /**
     * A red stroke marks a picture slot that was still empty on save; the matching hide method
     * resets it to white once setImageToView fills the slot.
     */
    private fun showVisitingCardRadioError() {
        val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
        binding.uploadVisitingCardPicture.setStrokeColor(ColorStateList.valueOf(errorColor))
    }

    private fun hideVisitingCardRadioError() {
        binding.uploadVisitingCardPicture.setStrokeColor(ColorStateList.valueOf(Color.WHITE))
    }

    private fun showYourPictureRadioError() {
        val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
        binding.yourPicture.setStrokeColor(ColorStateList.valueOf(errorColor))
    }

    private fun hideYourPictureRadioError() {
        binding.yourPicture.setStrokeColor(ColorStateList.valueOf(Color.WHITE))
    }
    private fun showShopPictureRadioError() {
        val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
        binding.wholeShopPicture.setStrokeColor(ColorStateList.valueOf(errorColor))
    }

    private fun hideShopPictureRadioError() {
        binding.wholeShopPicture.setStrokeColor(ColorStateList.valueOf(Color.WHITE))
    }

    private fun showApparelPictureRadioError() {
        val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
        binding.stichedApparelPicture.setStrokeColor(ColorStateList.valueOf(errorColor))
    }

    private fun hideApparelPictureRadioError() {
        binding.stichedApparelPicture.setStrokeColor(ColorStateList.valueOf(Color.WHITE))
    }

    /**
     * Colors the label, both option texts and both button tints with the material error color;
     * hideRoleRadioError returns all five to white.
     */
    private fun showRoleRadioError() {
        binding.roleText.setTextColor(resources.getColor(com.google.android.material.R.color.design_default_color_error))
        binding.radioButtonOwner.setTextColor(resources.getColor(com.google.android.material.R.color.design_default_color_error))
        binding.radioButtonEmployee.setTextColor(resources.getColor(com.google.android.material.R.color.design_default_color_error))

        val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
        binding.radioButtonOwner.buttonTintList = ColorStateList.valueOf(errorColor)
        binding.radioButtonEmployee.buttonTintList = ColorStateList.valueOf(errorColor)
    }

    private fun hideRoleRadioError() {
        binding.roleText.setTextColor(resources.getColor(R.color.white))
        binding.radioButtonOwner.setTextColor(resources.getColor(R.color.white))
        binding.radioButtonEmployee.setTextColor(resources.getColor(R.color.white))

        // Reset tint colors to white
        binding.radioButtonOwner.buttonTintList = ColorStateList.valueOf(Color.WHITE)
        binding.radioButtonEmployee.buttonTintList = ColorStateList.valueOf(Color.WHITE)
    }

    /**
     * Same five-part error styling as the role group, for the speciality group;
     * hideSpecialityRadioError reverses it.
     */
    private fun showSpecialityRadioError() {
        binding.specialityText.setTextColor(resources.getColor(com.google.android.material.R.color.design_default_color_error))
        binding.radioButtonMen.setTextColor(resources.getColor(com.google.android.material.R.color.design_default_color_error))
        binding.radioButtonWomen.setTextColor(resources.getColor(com.google.android.material.R.color.design_default_color_error))

        val errorColor = resources.getColor(com.google.android.material.R.color.design_default_color_error)
        binding.radioButtonMen.buttonTintList = ColorStateList.valueOf(errorColor)
        binding.radioButtonWomen.buttonTintList = ColorStateList.valueOf(errorColor)
    }

    private fun hideSpecialityRadioError() {
        binding.specialityText.setTextColor(resources.getColor(R.color.white))
        binding.radioButtonMen.setTextColor(resources.getColor(R.color.white))
        binding.radioButtonWomen.setTextColor(resources.getColor(R.color.white))

        // Reset tint colors to white
        binding.radioButtonMen.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
        binding.radioButtonWomen.buttonTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
    }

    /**
     * Reads the tailor number from the stored record; with no record or an empty number nothing is
     * sent and no message appears. The number is URI-encoded before it is appended to the query.
     */
    private fun deleteUserIfExists() {
        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())

        if (userData != null) {
            val mobileNo = userData.tailorNo

            if (mobileNo.isNotEmpty()) {
                val apiUrl =
                    "https://shop-backend.example/wp-json/mycustom/v1/deletetailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_no=" + Uri.encode(mobileNo)

                // Create the request
                val request = JsonObjectRequest(
                    Request.Method.GET, apiUrl, null,
                    Response.Listener { response ->
                        if (!isAdded) return@Listener // the user has left the screen
                        // Local data is cleared only after the server answers with success;
                        // SplashActivity then starts in a new task with the old task cleared, so
                        // Back cannot return to this screen.
                        deleteLocalDatabase()
                        Toast.makeText(
                            requireContext(),
                            "Your Account has been Deleted!!",
                            Toast.LENGTH_SHORT
                        ).show()

                        val intent = Intent(requireContext(), SplashActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        startActivity(intent)
                        activity?.finish()
                    },
                    Response.ErrorListener { error ->
                        if (!isAdded) return@ErrorListener
                        Toast.makeText(
                            requireContext(),
                            "Network Error!! Please try later",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                )

                // Uses the queue helper's long-timeout variant for this request.
                VolleySingleton.getInstance(requireContext())
                    .addToRequestQueueWithLongTimeout(request)
            }
        }
    }

    /**
     * Room rejects clearAllTables on the main thread, so it runs on Dispatchers.IO inside the
     * fragment's lifecycleScope.
     */
    private fun deleteLocalDatabase() {
        val db = AppDatabase.getDatabase(requireContext())
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                db.clearAllTables()
            }
        }
    }

    /**
     * If a dialog already exists it is reused with its original message; a new message takes
     * effect only after dismissProgressDialog has set the field to null. The dialog cannot be
     * cancelled, so every path that shows it needs a dismiss call.
     */
    private fun showProgressDialog(context: Context, message: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(message)
            progressDialog?.setCancelable(false)
        }
        progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    // Function to toggle visibility and arrow direction
    private fun toggleVisibility(dropDown: MaterialButton, hideableView: View) {
        // INVISIBLE also counts as closed, so any hidden state opens the section and flips the
        // arrow up.
        if (hideableView.visibility == View.GONE || hideableView.visibility == View.INVISIBLE) {
            hideableView.visibility = View.VISIBLE
            dropDown.setIconResource(R.drawable.rounded_keyboard_arrow_up_24) // Set icon to up arrow
        } else {
            hideableView.visibility = View.GONE
            dropDown.setIconResource(R.drawable.rounded_keyboard_arrow_down_24) // Set icon to down arrow
        }
    }

    /**
     * Runs the whole save: it reads the form, uploads new pictures off the main thread, fills
     * missing URLs from the saved record, and then either posts the profile through hitSignupApi
     * or marks each missing item. The progress dialog shown here is closed on each failure branch
     * below or by the network callbacks that follow.
     */
    private fun validateAndHitSignupApi() {
        val user = UserDataPrefs.getUserDataFromPreferences(requireContext())

        // Without a stored record there is no email or phone number to send.
        if (user == null) {
            Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_SHORT).show()
            return
        }

        // viewLifecycleOwner's scope ties this coroutine to the view, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showProgressDialog(requireContext(), "Updating Profile...")

            val mail: String = user.emailId
            val phone: String = user.tailorNo
            val firstName: String = binding.firstNameEt.text.toString().trim()
            val lastName: String = binding.surNameEt.text.toString().trim()
            val shopName: String = binding.shopNameEt.text.toString().trim()
            val shopAddress: String = binding.shopAddressEt.text.toString().trim()
            // Keeps the last word after the first one and falls back to English when nothing is
            // left. Examples: "A B C" gives "C"; "English" leaves an empty list after drop(1) and
            // so gives "English".
            val myLanguage: String = binding.myLanguageEt.text.toString().split(" ").drop(1).lastOrNull()?.trim() ?: "English"
            val myMachinesCount: String = binding.tailoringMachinesCountEt.text.toString().trim()
            // checkedRadioButtonId is -1 when no button in the group is checked.
            val selectedRoleId = binding.radioGroupRole.checkedRadioButtonId
            val selectedSpecialityId = binding.specialityRadioGroup.checkedRadioButtonId

            if (selectedRoleId != -1) {
                val roleRadioButton: RadioButton? = view?.findViewById(selectedRoleId)
                // The checked button's visible label is what gets sent as the role.
                role = roleRadioButton?.text.toString().trim()
            } else {
                Toast.makeText(requireContext(), "Please Select Role!!", Toast.LENGTH_SHORT).show()
            }

            if (selectedSpecialityId != -1) {
                val specialityRadioButton: RadioButton? = view?.findViewById(selectedSpecialityId)
                // Apostrophes are removed, so a label such as Men's would be sent as Mens.
                speciality = specialityRadioButton?.text.toString().trim().replace("'", "")
            } else {
                Toast.makeText(requireContext(), "Please Select Speciality!!", Toast.LENGTH_SHORT).show()
            }

            // Perform all image uploads simultaneously
            val isUploadSuccessful = withContext(Dispatchers.IO) {
                uploadImagesSimultaneously()
            }

            // Stored pictures are one string joined by the literal "%20" in shop, user, apparel
            // order, the same order hitSignupApi builds. Example: "s.jpg%20u.jpg%20a.jpg" splits
            // into three parts, while a string with one part leaves the user and apparel URLs
            // null.
            val imageUrls = user.shopPictures.split("%20")
            val shopPictureUrlFromApi = imageUrls.getOrNull(0)
            val userPictureUrlFromApi = imageUrls.getOrNull(1)
            val apparelPictureUrlFromApi = imageUrls.getOrNull(2)

            // A URL field is empty only if no upload set it, so stored URLs fill the slots the
            // user did not change and fresh uploads take priority.
            if (shopPictureUrl.isEmpty() && shopPictureUrlFromApi != null) {
                shopPictureUrl = shopPictureUrlFromApi
            }

            if (userPictureUrl.isEmpty() && userPictureUrlFromApi != null) {
                userPictureUrl = userPictureUrlFromApi

            }
            if (apparelPictureUrl.isEmpty() && apparelPictureUrlFromApi != null) {
                apparelPictureUrl  = apparelPictureUrlFromApi
            }
            if (visitingCardUrl.isEmpty()) {
                visitingCardUrl = user.visitingCard
            }


            // A failed upload ends the save before validation, and the fields stay locked.
            if (isUploadSuccessful) {

                // Every value must be non-empty; the else branch marks each empty one so the user
                // sees all problems at once.
                if (mail.isNotEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty()
                    && phone.isNotEmpty() && shopName.isNotEmpty() && shopAddress.isNotEmpty()
                    && myLanguage.isNotEmpty() && myMachinesCount.isNotEmpty()
                    && role.isNotEmpty() && speciality.isNotEmpty() && visitingCardUrl.isNotEmpty()
                    && userPictureUrl.isNotEmpty() && shopPictureUrl.isNotEmpty() && apparelPictureUrl.isNotEmpty()
                ) {
                    // API call to update the profile
                    hitSignupApi(
                        mail,
                        firstName,
                        lastName,
                        shopName,
                        shopAddress,
                        myLanguage,
                        myMachinesCount,
                        role,
                        speciality,
                        visitingCardUrl,
                        userPictureUrl,
                        shopPictureUrl,
                        apparelPictureUrl,
                    )

                } else {
                    dismissProgressDialog()
                    if (firstName.isEmpty()) binding.firstNameLayout.error = "Enter your first name"
                    if (lastName.isEmpty()) binding.surNameLayout.error = "Enter your last name"
                    if (myLanguage.isEmpty()) binding.myLanguageLayout.error = "Please Select your Language"
                    if (role.isEmpty()) showRoleRadioError()
                    if (shopName.isEmpty()) binding.shopNameLayout.error = "Enter your shop name"
                    if (shopAddress.isEmpty()) binding.shopAddressLayout.error = "Enter your shop address"
                    if (myMachinesCount.isEmpty()) binding.tailoringMachinesCountLayout.error = "Please Select your Machine Count"
                    if (speciality.isEmpty()) showSpecialityRadioError()
                    // measurementUnit is not part of the condition above, so this toast only
                    // appears together with another missing value.
                    if (measurementUnit.isEmpty()) Utils.showToast(requireContext(), "Please Select measurement Unit")
                    if (visitingCardUrl.isEmpty()){
                        Utils.showToast(requireContext(),"Please Add Visiting Card Picture")
                        showVisitingCardRadioError()
                    }
                    if (shopPictureUrl.isEmpty()){
                        Utils.showToast(requireContext(),"Please Add shop picture")
                        showShopPictureRadioError()
                    }
                    if (userPictureUrl.isEmpty()){
                        Utils.showToast(requireContext(),"Please Add your Picture")
                        showYourPictureRadioError()
                    }
                    if (apparelPictureUrl.isEmpty()){
                        Utils.showToast(requireContext(),"Please Add apparel picture")
                        showApparelPictureRadioError()
                    }
                }
            } else {
                dismissProgressDialog()
                Utils.showToast(requireContext(), "Image upload failed")
            }
        }
    }

    /**
     * Starts one async per slot inside coroutineScope so the uploads run together; a slot with no
     * new bitmap yields true. The result is true only if every slot succeeded, so a good shop
     * upload with a failed apparel upload gives false. An exception in any child cancels the rest
     * and is caught here as false.
     */
    suspend fun uploadImagesSimultaneously(): Boolean {
        return try {
            coroutineScope {
                // Launch each upload in parallel using async; a missing picture counts as success
                val visitingCardDeferred = visitingCardBitmap?.let {
                    async { convertBitmapAndUpload(it, "VisitingCard", 1) }
                } ?: async { true }

                val shopPictureDeferred = shopPictureBitmap?.let {
                    async { convertBitmapAndUpload(it, "Shop", 2) }
                } ?: async { true }

                val userPictureDeferred = userPictureBitmap?.let {
                    async { convertBitmapAndUpload(it, "User", 3) }
                } ?: async { true }

                val apparelPictureDeferred = apparelPictureBitmap?.let {
                    async { convertBitmapAndUpload(it, "Apparel", 4) }
                } ?: async { true }

                // Wait for all uploads to complete
                awaitAll(
                    visitingCardDeferred,
                    shopPictureDeferred,
                    userPictureDeferred,
                    apparelPictureDeferred
                ).all { it } // Return true if all uploads were successful
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false // Return false if any error occurs
        }
    }

    /**
     * Writes the bitmap to a file with Utils.bitmapToFile and uploads it. A null bitmap gives
     * false, and a failed file write gives false after a toast.
     */
    suspend fun convertBitmapAndUpload(bitmap: Bitmap?, fileName: String, imageId: Int): Boolean {
        if (bitmap != null) {
            val file = Utils.bitmapToFile(requireContext(), bitmap, fileName)
            if (file != null) {
                return uploadImageToServer(file,imageId)
            } else {
                // Toasts need the main thread, and this runs on IO when called from
                // uploadImagesSimultaneously.
                withContext(Dispatchers.Main) { Utils.showToast(requireContext(), "Please Select ${fileName} Picture") }
            }
        }
        return false
    }

    suspend fun uploadImageToServer(file: File, imageId:Int): Boolean {
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)

        try {
            val response = await(RetrofitClient.getInstance().uploadImage(
                "YOUR_CONSUMER_KEY",
                "YOUR_CONSUMER_SECRET",
                multipartBody
            ))

            if (response.isSuccessful) {
                val fileUrl = response.body()?.file_url
                if (fileUrl != null) {
                    // An imageId outside 1 to 4 stores nothing but still returns true.
                    when (imageId) {
                        1 -> visitingCardUrl = fileUrl
                        2 -> shopPictureUrl = fileUrl
                        3 -> userPictureUrl = fileUrl
                        4 -> apparelPictureUrl = fileUrl
                    }
                    return true
                }
            } else {
                Log.e("Upload", "Upload failed: ${response.message()}")
            }
        } catch (e: Exception) {
            Log.e("Upload", "Upload error: ${e.message}")
        }
        return false
    }

    /**
     * Posts the whole profile, then re-reads it through checkIfUserExists so the saved record
     * matches the server. mobileNo comes from updateUi and must have exactly 10 characters;
     * otherwise only the progress dialog is closed.
     */
    private fun hitSignupApi(
        mail: String,
        firstName: String,
        lastName: String,
        shopName: String,
        shopAddress: String,
        myLanguage: String,
        myMachinesCount: String,
        role: String,
        speciality: String,
        visitingCardUrl:String,
        userPictureUrl: String,
        shopPictureUrl:String,
        apparelPictureUrl:String,
    ) {

        if (mobileNo.isNotEmpty() && mobileNo.length == 10) {
            // Joined with the literal "%20" in shop, user, apparel order, which the splits in
            // updateUi and validateAndHitSignupApi expect; for example s, u and a become
            // "s%20u%20a".
            val shopPictures = "$shopPictureUrl%20$userPictureUrl%20$apparelPictureUrl"

            val url =
                "https://shop-backend.example/wp-json/mycustom/v1/settailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET"
            // Log the endpoint without the credentials in the query
            Log.d("URL>>>>", url.substringBefore("?"))

            // Fields the form does not edit are sent as empty strings, and flag is set to
            // "Updated".
            val postData = JSONObject().apply {
                try {
                    put("tailor_no", mobileNo)
                    put("tailor_lang", myLanguage)
                    put("email_id", mail)
                    put("first_name", firstName)
                    put("last_name", lastName)
                    put("tailor_shop_name", shopName)
                    put("shop_address_or_link", shopAddress)
                    put("visiting_card", visitingCardUrl)
                    put("speciality", speciality)
                    put("role", role)
                    put("no_if_tailoring_machine", myMachinesCount)
                    put("shop_pictures", shopPictures)
                    put("fabric_store_link", "")
                    put("qr_code", "")
                    put("affiliate_status", "")
                    put("upi_id", "")
                    put("upi_verified_status", "")
                    put("update_status", "")
                    put("tailor_enabled", "")
                    put("wa_group_or_channel_link", "")
                    put("ts_has_wa_group_or_channel_admin", "")
                    put("backend_status", "")
                    put("access_y_n", "")
                    put("flag", "Updated")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            Log.d("POST_DATA>>>>>", postData.toString())

            // The success path leaves the dialog open; checkIfUserExists and handleApiResponse
            // close it.
            val request = JsonObjectRequest(
                Request.Method.POST, url, postData,
                { response ->
                    Log.d("RESPONSE>>>>", "Response: $response")
                    checkIfUserExists(mobileNo)
                },
                { error ->
                    error.printStackTrace()
                    Log.d("RESPONSE>>>>", "Response: $error")
                    Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_SHORT)
                        .show()
                    dismissProgressDialog()
                }
            )
            VolleySingleton.getInstance(requireActivity()).requestQueue.add(request)

        } else dismissProgressDialog()
    }

    /**
     * Fetches the tailor record by its URI-encoded number and passes it to handleApiResponse; a
     * network error shows a toast and closes the dialog.
     */
    private fun checkIfUserExists(tailorNo: String) {
        val url =
            "https://shop-backend.example/wp-json/mycustom/v1/gettailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_no=" + Uri.encode(tailorNo)
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                handleApiResponse(response, tailorNo)
            },
            { error ->
                Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_LONG).show()
                dismissProgressDialog()
            }
        )
        VolleySingleton.getInstance(requireContext()).requestQueue.add(jsonObjectRequest)
    }

    /**
     * status is compared as a string, and optString also turns a numeric 200 into "200". With
     * status 200 the message decides, ignoring case: "not registered" is an error, while "already
     * signed up" saves the record with UserDataPrefs.extractUserInfo and redraws through updateUi.
     * Every branch closes the progress dialog.
     */
    private fun handleApiResponse(response: JSONObject, tailorNo: String) {
        val status = response.optString("status")
        val message = response.optString("message")
        when (status) {
            "200" -> {
                when {
                    message.contains("not registered", true) -> {
                        Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_LONG)
                            .show()
                        dismissProgressDialog()
                    }

                    message.contains("already signed up", true) -> {
                        // Extract user info and save locally
                        UserDataPrefs.extractUserInfo(response.toString(), requireContext())
                        updateUi()
                        dismissProgressDialog()
                    }

                    else -> dismissProgressDialog()
                }
            }

            else -> {
                Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_LONG).show()
                dismissProgressDialog()
            }
        }
    }

    /**
     * Copies the stored record into the fields and pictures; with no record nothing changes. It
     * also sets mobileNo, id and measurementUnit, which later saves rely on.
     */
    private fun updateUi() {
        val user = UserDataPrefs.getUserDataFromPreferences(requireContext())

        if (user != null) {
            mobileNo = user.tailorNo
            id = user.id
            binding.shopTitleText.text = user.tailorShopName
            binding.mobileNoText.text = "Phone Number: ${user.tailorNo}"
            binding.mailAddressText.text = "Email Address: ${user.emailId}"
            binding.measurementUnitText.text = "Unit of Measurement: ${user.uom}"
            measurementUnit = user.uom
            Log.d("UOM>>>>", user.uom)
            // An empty link shows Constants.DEFAULT_LINK, which isLinkAndQrAvailable treats as not
            // available.
            binding.webStoreLink.text =
                if (user.fabricStoreLink.isEmpty()) Constants.DEFAULT_LINK else user.fabricStoreLink
            // With no QR code the default QR image is loaded; sample_qr is shown while loading and
            // when loading fails.
            if (user.qrCode.isEmpty()) {
                Glide.with(requireContext())
                    .load(Constants.DEFAULT_QR_LINK)  // Image URL
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                    .placeholder(R.drawable.sample_qr)  // Placeholder image
                    .error(R.drawable.sample_qr)  // Error image
                    .into(binding.tailorWebStoreQr)  // ImageView to set the image
            } else {
                Glide.with(requireContext())
                    .load(user.qrCode)  // Image URL
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                    .placeholder(R.drawable.sample_qr)  // Placeholder image
                    .error(R.drawable.sample_qr)  // Error image
                    .into(binding.tailorWebStoreQr)  // ImageView to set the image
            }
            // Split on the literal "%20" in shop, user, apparel order; missing parts give null
            // URLs for those slots.
            val imageUrls = user.shopPictures.split("%20")
            val shopPictureUrl = imageUrls.getOrNull(0)
            val userPictureUrl = imageUrls.getOrNull(1)
            val apparelPictureUrl = imageUrls.getOrNull(2)
            val visitingCardUrl = user.visitingCard
            Glide.with(requireContext())
                .load(visitingCardUrl)  // Image URL
                .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                .into(binding.uploadVisitingCardPicture)
            Glide.with(requireContext())
                .load(shopPictureUrl)  // Image URL
                .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                .into(binding.wholeShopPicture)
            Glide.with(requireContext())
                .load(userPictureUrl)  // Image URL
                .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                .into(binding.yourPicture)
            Glide.with(requireContext())
                .load(apparelPictureUrl)  // Image URL
                .diskCacheStrategy(DiskCacheStrategy.ALL)  // Cache the image
                .into(binding.stichedApparelPicture)
            binding.firstNameEt.setText(user.firstName)
            binding.surNameEt.setText(user.lastName)
            binding.shopNameEt.setText(user.tailorShopName)
            binding.shopAddressEt.setText(user.shopAddressOrLink)
            binding.myLanguageEt.setText(Utils.getFullLanguageName(user.tailorLang))
            binding.tailoringMachinesCountEt.setText(user.noIfTailoringMachine)


            // The adapters are set on every updateUi call and replace any earlier ones.
            setUpAutoCompleteTextView(binding.myLanguageEt, Constants.LANGUAGE_VALUES)
            setUpAutoCompleteTextView(
                binding.tailoringMachinesCountEt,
                Constants.TAILORING_MACHINE_COUNT_VALUES
            )

            // Set radio buttons based on the value of tRole
            if (user.tRole == Constants.OWNER) {
                // Any value other than Constants.OWNER, including an empty one, checks Employee.
                binding.radioButtonOwner.isChecked = true
                binding.radioButtonEmployee.isChecked = false
            } else {
                binding.radioButtonEmployee.isChecked = true
                binding.radioButtonOwner.isChecked = false
            }

            // Set radio buttons based on the value of speciality
            if (user.speciality == Constants.MENS) {
                // Any value other than Constants.MENS, including an empty one, checks Women.
                binding.radioButtonMen.isChecked = true
                binding.radioButtonWomen.isChecked = false
            } else {
                binding.radioButtonWomen.isChecked = true
                binding.radioButtonMen.isChecked = false
            }

        }
    }

    /**
     * Sets isEditable along with enabling the inputs and their layouts; disableFields mirrors it,
     * so the two lists must stay in step. The picture tiles are not disabled here; they check
     * isEditable themselves.
     */
    private fun enableFields() {
        isEditable = true
        binding.firstNameEt.isEnabled = true
        binding.surNameEt.isEnabled = true
        binding.shopNameEt.isEnabled = true
        binding. shopAddressEt.isEnabled = true
        binding.myLanguageEt.isEnabled = true
        binding.tailoringMachinesCountEt.isEnabled = true
        binding.radioGroupRole.isEnabled = true
        binding.radioButtonOwner.isEnabled = true
        binding.radioButtonEmployee.isEnabled = true
        binding.specialityRadioGroup.isEnabled = true
        binding.radioButtonWomen.isEnabled = true
        binding. radioButtonMen.isEnabled = true
        binding.myLanguageLayout.isEnabled = true
        binding.tailoringMachinesCountLayout.isEnabled = true
    }

    private fun disableFields() {
        isEditable = false
        binding.firstNameEt.isEnabled = false
        binding.surNameEt.isEnabled = false
        binding.shopNameEt.isEnabled = false
        binding. shopAddressEt.isEnabled = false
        binding.myLanguageEt.isEnabled = false
        binding.tailoringMachinesCountEt.isEnabled = false
        binding.radioGroupRole.isEnabled = false
        binding.radioButtonOwner.isEnabled = false
        binding.radioButtonEmployee.isEnabled = false
        binding.specialityRadioGroup.isEnabled = false
        binding.radioButtonWomen.isEnabled = false
        binding. radioButtonMen.isEnabled = false
        binding.myLanguageLayout.isEnabled = false
        binding.tailoringMachinesCountLayout.isEnabled = false
    }

    /**
     * "Copied URL" is the clip's label; the copied content is the url argument.
     */
    private fun copyToClipboard(url: String) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied URL", url)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * A chooser makes the user pick the target app each time.
     */
    private fun shareLink(url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * ACTION_VIEW hands the parsed link to whichever app handles it.
     */
    private fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Fills the dropdown with the given values and hides the keyboard when the field gains focus,
     * so values are picked from the list rather than typed.
     */
    private fun setUpAutoCompleteTextView(
        autoCompleteTextView: MaterialAutoCompleteTextView,
        values: List<String>
    ) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            values
        )
        autoCompleteTextView.setAdapter(adapter)

        autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard()
            }
        }
    }

    /**
     * Hides the soft keyboard using the window of the activity's currently focused view.
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Item 0 is the camera and item 1 the gallery, matching the order of the options array.
     * Without camera permission a runtime request is made, and onRequestPermissionsResult opens
     * the camera if it is granted.
     */
    private fun showOptionDialog() {
        val options = arrayOf<CharSequence>(Constants.CAMERA, Constants.GALLERY)
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(Constants.CHOOSE_AN_OPTION)
            .setItems(options) { _, which ->
                when (which) {
                    0 -> if (checkCameraPermission()) {
                        openCamera()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Request camera permission if not granted
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), ImageCode)
                    }

                    1 -> selectImage()
                }
            }
        builder.create().show()
    }

    /**
     * Uses the system photo picker when the R extension level is at least 2, and
     * ACTION_GET_CONTENT otherwise. Either way one image is requested, and the result arrives in
     * onActivityResult with code 300.
     */
    private fun selectImage() {
        val intent: Intent

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            } else {
                intent = Intent(Intent.ACTION_GET_CONTENT)
            }
        } else {
            intent = Intent(Intent.ACTION_GET_CONTENT)
        }

        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 300)
    }

    /**
     * Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in the "data"
     * extra, which onActivityResult reads under code 400.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Start activity with ACTION_IMAGE_CAPTURE to handle the image
        startActivityForResult(takePictureIntent, 400)
    }

    /**
     * Handles gallery (300) and camera (400) results. The visiting-card slot takes the image as it
     * is, while the other slots go through the square crop first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    try {
                        val bitmap =
                            MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri)

                        // The gallery image is decoded for every slot, even when only its URI goes
                        // to the cropper, so a file that cannot be decoded shows the error toast
                        // either way.
                        if (imagePickViewCode == 1) {
                            setImageToView(bitmap)
                        } else {
                            // A random file name gives each crop its own cache file, so one result
                            // never overwrites another.
                            val unique = UUID.randomUUID().toString() + ".jpg"
                            val destUri = Uri.fromFile(File(activity?.cacheDir, unique))
                            launchUCropper(uri, destUri)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(
                            requireContext(),
                            "Error Processing Image",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        } else if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras
            if (extras != null) {
                val imageBitmap = extras["data"]
                if (imageBitmap != null) {
                    val bitmap = imageBitmap as Bitmap

                    if (imagePickViewCode == 1) {
                        setImageToView(bitmap)
                    } else {
                        // The thumbnail is first saved to a file because the cropper takes a URI;
                        // if the save fails, only the error toast is shown.
                        CoroutineScope(Dispatchers.Main).launch {
                            val uri = Utils.bitmapToFile(
                                requireContext(),
                                bitmap,
                                UUID.randomUUID().toString()
                            )?.let { Uri.fromFile(it) }
                            if (uri != null) {
                                val destUri: Uri =
                                    Uri.fromFile(File(requireContext().cacheDir, UUID.randomUUID().toString() + ".jpg"))
                                launchUCropper(uri, destUri)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    "Error Processing Image",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the bitmap in the slot named by imagePickViewCode, keeps it for the next upload and
     * clears that slot's error stroke; codes other than 1 to 4 do nothing.
     */
    private fun setImageToView(bitmap: Bitmap) {
        when (imagePickViewCode) {
            1 -> {
                binding.uploadVisitingCardPicture.setImageBitmap(bitmap)
                visitingCardBitmap = bitmap
                Log.d(
                    "IMAGE>>>>>", visitingCardUrl
                )
                hideVisitingCardRadioError()
            }

            2 -> {
                binding.wholeShopPicture.setImageBitmap(bitmap)
                shopPictureBitmap = bitmap
                hideShopPictureRadioError()
            }

            3 -> {
                binding.yourPicture.setImageBitmap(bitmap)
                userPictureBitmap = bitmap
                hideYourPictureRadioError()
            }

            4 -> {
                binding.stichedApparelPicture.setImageBitmap(bitmap)
                apparelPictureBitmap = bitmap
                hideApparelPictureRadioError()
            }
        }
    }

    /**
     * Only the camera request code is handled; an empty grantResults, as when the request is
     * interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ImageCode) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Camera Permission Denied!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * post runs the scroll after layout, so benefitsView.top is valid; at density 3.0 the 20dp
     * offset is 60px, leaving that gap above the section.
     */
    override fun scrollToBenefits() {
        val spacingBelow = (20 * resources.displayMetrics.density).toInt() // 20dp gap above the target
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.benefitsView.top - spacingBelow)
        }
    }

    /**
     * Same deferred scroll as scrollToBenefits, but it targets profileView with the same 20dp gap
     * above it.
     */
    override fun scrollToMyProfile() {
        val spacingBelow = (20 * resources.displayMetrics.density).toInt() // 20dp gap above the target
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.profileView.top - spacingBelow)
        }
    }

    /**
     * Deferred with post like the other scrolls, so it also works when called before the first
     * layout pass.
     */
    override fun scrollToTop() {
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 0)
        }
    }
}
