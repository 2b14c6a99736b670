/*
 * Shows a partner's earnings summary, lets them enter and resubmit a UPI ID, and switches layouts
 * depending on whether any measurements are saved. onCreateView reads the stored profile from
 * UserDataPrefs and sets the UPI controls from its verification status. It also wires the share,
 * terms and support actions, counts rows in the Room measurement table and starts the earnings
 * request. Saving a UPI ID runs validateAndHitSignupApi, then a POST, then a GET lookup, then
 * UserDataPrefs.extractUserInfo, then updateUI, with one progress dialog shown throughout and
 * dismissed at every end point. HomeActivity drives section scrolling through the
 * EarningsScrollListener callbacks.
 */
package com.evlelia.partner.fragments

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.activities.ContactSupportActivity
import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.activities.TermsActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.databinding.FragmentEarningsBinding
import com.evlelia.partner.models.EarningData
import com.evlelia.partner.utils.Constants
import com.evlelia.partner.utils.UserDataPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * All view access goes through binding, which is set in onCreateView, so the scroll callbacks and
 * the network handlers assume the view has already been created.
 */
class EarningsFragment : Fragment(), HomeActivity.EarningsScrollListener {
    /**
     * UPI ID cached from the stored profile; updateUI replaces it only with a non-empty stored
     * value.
     */
    private var upiId: String? = null
    /**
     * Verification status text; only "submitted" and "verified" get their own UI, and every other
     * value falls into a default branch.
     */
    private var upiVerificationStatus: String? = null
    /**
     * Single shared dialog: showProgressDialog reuses it, and dismissProgressDialog clears it so
     * the next show builds a new one.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Tailor id from the profile, sent as tailor_id in the earnings request; it stays empty when
     * no profile is stored.
     */
    private var tailorId = ""
    /**
     * Mobile number from the profile; hitSignupApi sends only when it is exactly 10 characters
     * long.
     */
    private var mobileNo = ""
    private var isEditable = false
    /**
     * Assigned at the start of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding :FragmentEarningsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEarningsBinding.inflate(inflater, container, false)
        binding.contactBtn.setOnClickListener{
            startActivity(Intent(requireContext(), ContactSupportActivity::class.java))
        }
        // When no profile is stored, everything inside this check is skipped, including the
        // earnings request and the measurement count, and only the UPI button, support heading and
        // marking buttons get wired.
        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())

        if (userData != null) {
            tailorId = userData.id
            mobileNo = userData.tailorNo

            binding.forShopNameText.text = "For ${userData.tailorShopName}"
            upiId = userData.upiId
            upiVerificationStatus = userData.upiVerifiedStatus
            // Branch order matters: an empty ID or empty status is caught first, so a stored ID
            // with no status still shows an empty, editable field labelled "ADD UPI ID". Statuses
            // other than "submitted" or "verified" show the ID locked with "EDIT".
            when {
                upiId.isNullOrEmpty() || upiVerificationStatus.isNullOrEmpty() -> {
                    binding.pendingVerificationMessage.visibility = View.GONE
                    binding.verificationSuccessMessage.visibility = View.GONE
                    binding.upiIdEt.isEnabled = true
                    binding.addUpiIdBtn.text = "ADD UPI ID"
                }
                upiVerificationStatus == "submitted" -> {
                    binding.pendingVerificationMessage.visibility = View.VISIBLE
                    binding.verificationSuccessMessage.visibility = View.GONE
                    binding.upiIdEt.setText(upiId)
                    binding.upiIdEt.isEnabled = false
                    isEditable = false
                    binding.addUpiIdBtn.text = "EDIT"
                }
                upiVerificationStatus == "verified" -> {
                    binding.pendingVerificationMessage.visibility = View.GONE
                    binding.verificationSuccessMessage.visibility = View.VISIBLE
                    binding.upiIdEt.setText(upiId)
                    binding.upiIdEt.isEnabled = false
                    isEditable = false
                    binding.addUpiIdBtn.text = "EDIT"
                }
                else -> {
                    binding.upiIdEt.setText(upiId)
                    binding.pendingVerificationMessage.visibility = View.GONE
                    binding.verificationSuccessMessage.visibility = View.GONE
                    binding.upiIdEt.isEnabled = false
                    isEditable = false
                    binding.addUpiIdBtn.text = "EDIT"
                }
            }

            // Both share buttons send the stored store link, falling back to
            // Constants.DEFAULT_LINK when it is empty.
            binding.shareBtnEarningInfo.setOnClickListener {
                val shareText = userData.fabricStoreLink
                shareLink(shareText.ifEmpty {
                    Constants.DEFAULT_LINK
                })
            }

            binding.shareBtnMyEarning.setOnClickListener {
                val shareText = userData.fabricStoreLink
                shareLink(shareText.ifEmpty {
                    Constants.DEFAULT_LINK
                })
            }
            binding.conditionsApply.setOnClickListener {
                startActivity(Intent(requireContext(),TermsActivity::class.java))
            }
            binding.conditionsApplyText1.setOnClickListener {
                startActivity(Intent(requireContext(),TermsActivity::class.java))
            }
            binding.conditionsApplyText2.setOnClickListener {
                startActivity(Intent(requireContext(),TermsActivity::class.java))
            }
            // Counts measurement rows on the IO dispatcher and shows the complete layout when at
            // least one exists, otherwise the incomplete one; updateLayouts then repeats the count
            // and also toggles pendingTextEarning.
            lifecycleScope.launch {
                val markedCount = withContext(Dispatchers.IO) {
                    AppDatabase.getDatabase(requireContext()).measurementDao().getCount()
                }

                withContext(Dispatchers.Main) {
                    binding.markingCompleteLayout.visibility = if (markedCount > 0) View.VISIBLE else View.GONE
                    binding.markingIncompleteLayout.visibility = if (markedCount > 0) View.GONE else View.VISIBLE
                }

                val db = AppDatabase.getDatabase(requireContext())
                updateLayouts(db,binding.markingCompleteLayout, binding.markingIncompleteLayout, binding.pendingTextEarning)
            }
            // Runs after tailorId is assigned above, because the request URL embeds it.
            callEarningApi()
        }
        // The button's own label acts as the state: "ADD UPI ID" checks and submits, "EDIT"
        // unlocks the field and relabels it "SAVE", and "SAVE" submits. Labels set anywhere else
        // must match these literals exactly, or clicks do nothing.
        binding.addUpiIdBtn.setOnClickListener {
            when (binding.addUpiIdBtn.text) {
                "ADD UPI ID" -> {
                    // An empty or whitespace-only ID only sets a field error and sends nothing;
                    // the "SAVE" path relies on validateAndHitSignupApi for the same check.
                    if (binding.upiIdEt.text.toString().trim().isNotEmpty()) {
                        validateAndHitSignupApi()
                    } else {
                        binding.upiIdEt.error = "Enter your UPI Id"
                    }
                }
                "EDIT" -> {
                    binding.upiIdEt.isEnabled = true
                    binding.addUpiIdBtn.text = "SAVE"
                }
                "SAVE" -> {
                    validateAndHitSignupApi()
                }
            }
        }

        // Makes the "Talk to us" phrase in the heading open support and underlines "extra
        // Benefits"; a phrase missing from the heading's text is left unstyled.
        setupClickableText(binding.talkToUsHeading, "Talk to us", "extra Benefits") {
            // Handle the click
            startActivity(Intent(requireContext(),ContactSupportActivity::class.java))

        }
        // Casts the host to HomeActivity, so this fragment must be hosted there or the cast throws
        // ClassCastException.
        binding.markYesNoEarningBtn.setOnClickListener {
            (activity as HomeActivity).goToMeasurements()
        }
        binding.markYesNoDigitalMarketingBtn.setOnClickListener {
            (activity as HomeActivity).goToMeasurements()
        }
        return binding.root
    }

    /**
     * Can be called from any coroutine: it reads the count on IO and switches to Main to set
     * visibility. A count of 0 shows the incomplete layout and the pending text, and any positive
     * count hides both and shows the complete layout. Null views are skipped.
     */
    suspend fun updateLayouts(
        db: AppDatabase,
        markingCompleteLayout: View?,
        markingIncompleteLayout: View?,
        pendingTextView: TextView?
    ) {
        val markedCount = withContext(Dispatchers.IO) { db.measurementDao().getCount() }

        withContext(Dispatchers.Main) {
            markingCompleteLayout?.visibility = if (markedCount > 0) View.VISIBLE else View.GONE
            markingIncompleteLayout?.visibility = if (markedCount > 0) View.GONE else View.VISIBLE
            pendingTextView?.visibility = if (markedCount > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Works on the view's current text, so call it after that text is set, and it styles only the
     * first occurrence of each phrase. For a text such as "Talk to us for extra Benefits", the
     * click span covers 0..10 and the underline covers 15..29. LinkMovementMethod is what lets the
     * ClickableSpan receive taps.
     */
    fun setupClickableText(
        textView: TextView,
        clickableText: String,
        underlinedText: String,
        onClick: () -> Unit
    ) {
        val text = textView.text.toString()
        val spannableString = SpannableString(text)

        val clickableStart = text.indexOf(clickableText)
        val clickableEnd = clickableStart + clickableText.length
        // indexOf gives -1 when the phrase is absent, and the end offset computed above is then
        // never used.
        if (clickableStart != -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick()
                    }
                },
                clickableStart,
                clickableEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val underlineStart = text.indexOf(underlinedText)
        val underlineEnd = underlineStart + underlinedText.length
        if (underlineStart != -1) {
            spannableString.setSpan(
                UnderlineSpan(),
                underlineStart,
                underlineEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Rereads the profile after extractUserInfo has stored the server's record and redraws the UPI
     * section. Unlike onCreateView, a null or unrecognised status here leaves the field enabled
     * with "ADD UPI ID", and empty stored values keep the cached ones.
     */
    private fun updateUI() {
        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())
        if (userData != null) {
            userData.upiId.takeIf { it.isNotEmpty() }?.let { upiId = it }
        }
        if (userData != null) {
            userData.upiVerifiedStatus.takeIf { it.isNotEmpty() }?.let {
                upiVerificationStatus = it
            }
        }
        when (upiVerificationStatus) {
            "submitted" -> {
                binding.pendingVerificationMessage.visibility = View.VISIBLE
                binding.verificationSuccessMessage.visibility = View.GONE
                binding.upiIdEt.setText(upiId)
                binding.upiIdEt.isEnabled = false
                isEditable = false
                binding.addUpiIdBtn.text = "EDIT"
            }
            "verified" -> {
                binding.pendingVerificationMessage.visibility = View.GONE
                binding.verificationSuccessMessage.visibility = View.VISIBLE
                binding.upiIdEt.setText(upiId)
                binding.upiIdEt.isEnabled = false
                isEditable = false
                binding.addUpiIdBtn.text = "EDIT"
            }
            else -> {
                binding.upiIdEt.setText(upiId)
                binding.pendingVerificationMessage.visibility = View.GONE
                binding.verificationSuccessMessage.visibility = View.GONE
                binding.upiIdEt.isEnabled = true
                isEditable = true
                binding.addUpiIdBtn.text = "ADD UPI ID"
            }
        }
    }

    /**
     * Shows the dialog first, and every path that sends no request dismisses it. A stored email, a
     * stored mobile number and a non-empty trimmed UPI ID are all required. Only a missing UPI ID
     * gets a visible error; a missing email or mobile number just closes the dialog.
     */
    private fun validateAndHitSignupApi() {
        showProgressDialog(requireContext(), "Loading...")

        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())
        if (userData != null) {
            Log.d("USER DATA>>>","USER EXISTS")
            val mail = userData.emailId
            val mobile = userData.tailorNo
            val upi = binding.upiIdEt.text.toString().trim()
            if (mail.isNotEmpty() && mobile.isNotEmpty() && upi.isNotEmpty()) {
                hitSignupApi(mail, upi)
            } else {
                dismissProgressDialog()
                if (upi.isEmpty()) {
                    binding.upiIdEt.error = "Enter your UPI Id"
                }
            }
        } else {
            Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_SHORT).show()
            dismissProgressDialog()
        }
    }

    /**
     * When a dialog already exists it is shown again with its first message, so the message
     * argument only applies when a new dialog is built. It is not cancelable and stays up until
     * dismissProgressDialog runs.
     */
    private fun showProgressDialog(context: Context, message: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context).apply {
                setMessage(message)
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }


    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Posts the profile with upi_verified_status "submitted". On success it ignores the reply body
     * and fetches the stored record through checkIfUserExists, so the dialog stays open across
     * both requests. The number sent is the mobileNo field, not a freshly read value.
     */
    private fun hitSignupApi(mail: String, upiId: String) {
        // Any number that is not exactly 10 characters closes the dialog with no message.
        if (mobileNo.isNotEmpty() && mobileNo.length == 10) {
            val url =
                "https://partner-api.example/wp-json/mycustom/v1/settailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET"
            // Credentials are left out of the log
            Log.d("URL>>>>", url.substringBefore("?"))
            val jsonData = JSONObject().apply {
                put("tailor_no", mobileNo)
                put("tailor_lang", "")
                put("email_id", mail)
                put("upi_id", upiId)
                put("upi_verified_status", "submitted")
            }

            Log.d("POST_DATA>>>>>", "" + jsonData)

            val jsonObjectRequest = JsonObjectRequest(
                Request.Method.POST,
                url, jsonData,

                { response ->
                    Log.d("RESPONSE>>>>", "Response: $response")
                    // A successful POST leads to a GET, so the UPI section is redrawn from what
                    // the server returns rather than from the local input.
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

            VolleySingleton.getInstance(requireActivity()).requestQueue.add(jsonObjectRequest)
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * Looks up the tailor record by number and routes the reply to the JSONObject overload of
     * handleApiResponse; on a network error it shows a toast and closes the dialog.
     */
    private fun checkIfUserExists(tailorNo: String) {
        val url =
            "https://partner-api.example/wp-json/mycustom/v1/gettailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_no=${tailorNo}"
        Log.d("URL>>>>", url.substringBefore("?"))
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                Log.d("RESPONSE>>>>", "Response: $response")
                handleApiResponse(response, tailorNo)
            },
            { error ->
                Log.d("RESPONSE>>>>", "Response: $error")
                Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_LONG).show()
                dismissProgressDialog()
            }
        )

        VolleySingleton.getInstance(requireContext()).requestQueue.add(jsonObjectRequest)
    }

    /**
     * Only a status of "200" counts as success, and optString yields an empty string for a missing
     * key, which lands in the error branch. Within success the message decides, by
     * case-insensitive substring: "not registered" shows an error, and "already signed up" stores
     * the whole response and redraws. Any other message just closes the dialog.
     */
    private fun handleApiResponse(response: JSONObject, mobile: String) {
        val status = response.optString("status")
        val message = response.optString("message")
        when {
            status == "200" -> {
                when {
                    message.contains("not registered", ignoreCase = true) -> {
                        Toast.makeText(requireContext(), "Something went wrong!!", Toast.LENGTH_LONG)
                            .show()
                        dismissProgressDialog()
                    }

                    message.contains("already signed up", ignoreCase = true) -> {
                        // Must come before updateUI, which reads back the preferences this call
                        // writes.
                        UserDataPrefs.extractUserInfo(response.toString(), requireContext())
                        updateUI()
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

    private fun shareLink(link: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Fetches earning records for tailorId. Both callbacks check context, so a reply that arrives
     * after the fragment is detached is dropped instead of throwing from requireContext.
     */
    private fun callEarningApi() {

        val url =
            "https://partner-api.example/wp-json/mycustom/v1/getearning?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_id=${tailorId}"
        Log.d("URL>>>>>", url.substringBefore("?"))
        val jsonObjectRequest = JsonObjectRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                Log.d("RESPONSE>>>", "$response")
                // Resolves to the Context and String overload below, not the JSONObject one used
                // by the tailor lookup.
                context?.let { handleApiResponse(it, response.toString()) }
            },
            { error ->
                context?.let { Toast.makeText(it, "Something went wrong!!", Toast.LENGTH_LONG).show() }
            }
        )
        VolleySingleton.getInstance(requireContext()).requestQueue.add(jsonObjectRequest)
    }

    /**
     * Zero placeholders are shown unless status is "200" and data is a non-empty array. Status is
     * read with asString, so the key has to be present and primitive.
     */
    private fun handleApiResponse(context: Context, jsonResponse: String) {
        val jsonObject = JsonParser.parseString(jsonResponse).asJsonObject
        val status = jsonObject["status"].asString
        val hasData = jsonObject.has("data") && jsonObject["data"].isJsonArray

        when (status) {
            "200" -> {
                if (hasData && jsonObject.getAsJsonArray("data").size() > 0) {
                    processAndDisplayEarningData(jsonResponse)
                } else {
                    binding.totalPaid.text = "Rs. 000"
                    binding.pendingAmount.text = "Rs. 000"
                    binding.monthlyhits.text = "0"
                    binding.totalHitsSoFar.text = "0"
                    binding.monthlyOrders.text = "0"
                    binding.totalOrdersSoFar.text = "0"
                    binding.monthlyTotalEarnings.text = "0"
                    binding.totalEarningSoFar.text = "0"
                }
            }
            else -> {
                binding.totalPaid.text = "Rs. 000"
                binding.pendingAmount.text = "Rs. 000"
                binding.monthlyhits.text = "0"
                binding.totalHitsSoFar.text = "0"
                binding.monthlyOrders.text = "0"
                binding.totalOrdersSoFar.text = "0"
                binding.monthlyTotalEarnings.text = "0"
                binding.totalEarningSoFar.text = "0"
            }
        }
    }
    /**
     * Parses the string again and maps the data entries to EarningData with Gson. Monthly fields
     * come from the single entry with the greatest earning_date, and the totals sum every entry.
     */
    private fun processAndDisplayEarningData(jsonResponse: String) {
        val jsonObject = JsonParser.parseString(jsonResponse).asJsonObject
        val hasData = jsonObject.has("data") && jsonObject["data"].isJsonArray

        if (hasData) {
            val earningsArray: JsonArray = jsonObject.getAsJsonArray("data")
            val earningsList = Gson().fromJson(earningsArray, Array<EarningData>::class.java).toList()

            // Entry with the latest earning date
            val latestMonthData = earningsList.maxByOrNull { it.earning_date }
                ?: earningsList.lastOrNull()

            if (latestMonthData != null) {
                binding.monthlyhits.text = latestMonthData.total_hits
                binding.monthlyOrders.text = latestMonthData.customer_order
                binding.monthlyTotalEarnings.text = latestMonthData.total_earning
            } else {
                binding.monthlyhits.text = "0"
                binding.monthlyOrders.text = "0"
                binding.monthlyTotalEarnings.text = "0"
            }

            var totalEarnings = 0.0
            var totalPaid = 0.0
            var totalPending = 0.0
            var totalHits = 0
            var totalOrders = 0

            // Each field arrives as text, and values that do not parse count as zero. For example,
            // total_hits of "12" and "abc" sum to 12, and paid_amount of "100.5" and "49.5" give
            // 150.0.
            for (earning in earningsList) {
                totalHits += earning.total_hits.toIntOrNull() ?: 0
                totalOrders += earning.customer_order.toIntOrNull() ?: 0
                totalEarnings += earning.total_earning.toDoubleOrNull() ?: 0.0
                totalPaid += earning.paid_amount.toDoubleOrNull() ?: 0.0
                totalPending += earning.remaining_amount.toDoubleOrNull() ?: 0.0
            }

            val averageEarnings = if (totalOrders > 0) totalEarnings / totalOrders else 0.0

            // %.2f rounds to two decimals, so 150.0 is shown as "Rs. 150.00". String.format
            // without a Locale uses the device default, which decides the decimal separator.
            val formattedTotalEarnings = String.format("%.2f", totalEarnings)
            val formattedAverageEarnings = String.format("%.2f", averageEarnings)
            val formattedTotalPaid = String.format("%.2f", totalPaid)
            val formattedTotalPending = String.format("%.2f", totalPending)

            binding.totalHitsSoFar.text = totalHits.toString()
            binding.totalOrdersSoFar.text = totalOrders.toString()
            binding.totalEarningSoFar.text = formattedTotalEarnings

            binding.totalPaid.text = "Rs. $formattedTotalPaid"
            binding.pendingAmount.text = "Rs. $formattedTotalPending"

        } else {
            binding.totalPaid.text = "Rs. 000"
            binding.pendingAmount.text = "Rs. 000"
            binding.monthlyhits.text = "0"
            binding.totalHitsSoFar.text = "0"
            binding.monthlyOrders.text = "0"
            binding.totalOrdersSoFar.text = "0"
            binding.monthlyTotalEarnings.text = "0"
            binding.totalEarningSoFar.text = "0"
        }
    }

    /**
     * Posting to the view's queue runs the scroll after any pending layout pass.
     */
    override fun scrollToTop() {
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, 0)
        }
    }
    /**
     * Leaves a 20 dp gap above the section, converted to pixels by screen density; for example, at
     * density 2.75 that is 55 px.
     */
    override fun scrollToMyUPI() {
        val offset = (20 * resources.displayMetrics.density).toInt()
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.myUpiView.top - offset)
        }
    }
    /**
     * Same 20 dp gap and deferred scroll as scrollToMyUPI, aimed at the digital marketing section.
     */
    override fun scrollToDigitalMarketing() {
        val offset = (20 * resources.displayMetrics.density).toInt()
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.digitalMarketingView.top - offset)
        }
    }
    /**
     * Same 20 dp gap and deferred scroll, aimed at the extras section.
     */
    override fun scrollToExtras() {
        val offset = (20 * resources.displayMetrics.density).toInt()
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.extrasView.top - offset)
        }
    }

    /**
     * Repeats the count-and-toggle sequence from onCreateView so the marking layouts match the
     * database each time the fragment resumes, such as after returning from the measurements
     * screen.
     */
    private fun updateLayoutsOnChange() {
        lifecycleScope.launch {
            val markedCount = withContext(Dispatchers.IO) {
                AppDatabase.getDatabase(requireContext()).measurementDao().getCount()
            }

            withContext(Dispatchers.Main) {
                binding.markingCompleteLayout.visibility = if (markedCount > 0) View.VISIBLE else View.GONE
                binding.markingIncompleteLayout.visibility = if (markedCount > 0) View.GONE else View.VISIBLE
            }

            val db = AppDatabase.getDatabase(requireContext())
            updateLayouts(db,binding.markingCompleteLayout, binding.markingIncompleteLayout, binding.pendingTextEarning)
        }
    }

    /**
     * onResume also follows the first view creation, so on first display this runs in addition to
     * the sequence started in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        updateLayoutsOnChange()
    }
}
