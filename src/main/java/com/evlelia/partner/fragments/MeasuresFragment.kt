/*
 * Shows the stored contacts in a list with a progress bar of how many are marked, and lets the
 * user search them, pick a number from the phone book, mark or remove a contact, or open the
 * measurement screen for one. Database reads and writes run on Dispatchers.IO inside
 * lifecycleScope coroutines. Each result replaces the RecyclerView's adapter with a new
 * ContactsAdapter instead of changing the old one. The adapter calls back into the click handlers
 * here, which change the database and then call updateProgress and reload the list. updateProgress
 * calls checkAndShowDialog, which, once every contact is marked, posts a flag to the server with
 * Volley and shows a one-time dialog; customer status changes go out as separate OkHttp multipart
 * posts.
 */
package com.evlelia.partner.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.button.MaterialButton
import com.evlelia.partner.R
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.activities.SettingUpActivity
import com.evlelia.partner.activities.TakeMesurementsActivity
import com.evlelia.partner.adapters.ContactsAdapter
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.databinding.FragmentMeasuresBinding
import com.evlelia.partner.models.ContactViewModel
import com.evlelia.partner.models.UserData
import com.evlelia.partner.utils.ServerSetting
import com.evlelia.partner.utils.UserDataPrefs
import com.evlelia.partner.utils.Utils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject

class MeasuresFragment : Fragment(),ContactsAdapter.OnItemClickListener {

    /**
     * Registered as a property initializer, so it exists before the fragment is created. A null
     * Uri, as when the picker is cancelled, is ignored.
     */
    private val pickContactLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { contactUri: Uri? ->
        contactUri?.let { handleContactUri(it) }
    }
    /**
     * Set just before the picker opens and read once in onResume. When the user comes back from
     * the picker, the reload is skipped, so the list that the picked number's search produced is
     * not replaced.
     */
    private var isPhoneBookSearched = false

    internal lateinit var binding: FragmentMeasuresBinding
    internal lateinit var contactsAdapter: ContactsAdapter
    /**
     * Holds whatever list was last loaded or shown, not always every contact: updateContactList
     * can set it to a filtered query result.
     */
    internal var allContactList: List<Contact> = mutableListOf()
    /**
     * Result of the latest non-empty search. It is shown instead of allContactList, which is left
     * as it was.
     */
    internal var searchList: List<Contact> = mutableListOf()
    private lateinit var viewModel: ContactViewModel // Declare a lateinit var for the ViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeasuresBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // Gives the RecyclerView an adapter at once, built from the current list, which is empty
        // on first creation. The coroutine below swaps in the loaded list when the query finishes.
        contactsAdapter = ContactsAdapter(allContactList, this@MeasuresFragment)
        binding.recyclerView.adapter = contactsAdapter

        lifecycleScope.launch {
            val contactList = withContext(Dispatchers.IO) { getSortedContacts() }
            withContext(Dispatchers.Main) {
                allContactList = contactList
                contactsAdapter = ContactsAdapter(allContactList, this@MeasuresFragment)
                binding.recyclerView.adapter = contactsAdapter
            }
        }

        // Launches its own coroutine, so it runs alongside the list load above and does not wait
        // for it.
        updateProgress()

        binding.refreshButton.setOnClickListener {
            val i = Intent(requireContext(), SettingUpActivity::class.java)
            // The extra's value matches its key. This code only sets it; SettingUpActivity is the
            // one that reads it.
            i.putExtra("REFRESH","REFRESH")
            startActivity(i)
        }

        binding.phoneBook.setOnClickListener{
            // Check for permission IF ENABLE THEN OPEN THE PHONEBOOK
            if (checkPermission()) {
                isPhoneBookSearched = true
                pickContactLauncher.launch(null)
            }
        }



        // Runs on every edit, and each run starts a new query coroutine. Earlier coroutines are
        // not cancelled, so each one checks the field again before touching the adapter.
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString()
                // An empty search field restores the full starting list. Any other text is searched
                // for anywhere in the phone number.
                if (searchText.isEmpty()) {
                    lifecycleScope.launch {
                        // getSortedContacts already switches to Dispatchers.IO itself, so this
                        // launch can stay on the main thread.
                        val contactList = getSortedContacts()
                        if (binding.searchEt.text.toString() != searchText) return@launch // a newer search has run
                        allContactList = contactList
                        contactsAdapter = ContactsAdapter(allContactList, this@MeasuresFragment)
                        binding.recyclerView.adapter = contactsAdapter
                    }
                } else {
                    lifecycleScope.launch {
                        searchList = withContext(Dispatchers.IO) {
                            // The text is wrapped in % signs before it reaches the DAO, so a
                            // search for 98 becomes the pattern %98%.
                            AppDatabase.getDatabase(requireContext()).contactDao().getAllSortedContacts("%$searchText%")
                        }
                        if (binding.searchEt.text.toString() != searchText) return@launch // a newer search has run
                        contactsAdapter = ContactsAdapter(searchList, this@MeasuresFragment)
                        binding.recyclerView.adapter = contactsAdapter
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        return binding.root
    }

    /**
     * Compares two separate count queries. With no contacts at all, 0 == 0 gives true.
     * updateProgress avoids that case by returning before it calls checkAndShowDialog.
     */
    private suspend fun areAllContactsMarked(): Boolean {
        return withContext(Dispatchers.IO) {
            val context = requireContext()
            val database = AppDatabase.getDatabase(context)
            val totalContacts = database.contactDao().getCountOfTotalContacts()
            val markedContacts = database.contactDao().getMarkedContactsCount()
            return@withContext totalContacts == markedContacts
        }
    }

    /**
     * Exits quietly unless every contact is marked, user data is stored, the dialog was never
     * shown on this device, and the stored popupMsg is neither "true" nor "1". Only then does it
     * post the update flag and show the dialog.
     */
    private suspend fun checkAndShowDialog() {
        if (!areAllContactsMarked()) {
            Log.d("CheckContacts", "Not all contacts are marked.")
            return
        }

        val context = requireContext()
        val userData = UserDataPrefs.getUserDataFromPreferences(context) ?: return


        val sharedPreferences = requireContext().getSharedPreferences("dialog_prefs", Context.MODE_PRIVATE)
        val hasShownDialog = sharedPreferences.getBoolean("has_shown_free_dress_dialog", false)

        if (hasShownDialog || (userData.popupMsg == "true" || userData.popupMsg == "1")) {
            return
        }
        // Only queues a Volley request and returns, so the dialog below is shown whether or not
        // the server call succeeds.
        hitUpdateFlag(userData.tailorNo, userData.emailId,userData)
        withContext(Dispatchers.Main) {
            showFreeDressUnlockedDialog(requireContext())
            // Written after the dialog is shown, so any later passes through updateProgress stop
            // at the hasShownDialog check.
            sharedPreferences.edit().putBoolean("has_shown_free_dress_dialog", true).apply()
        }


    }

    /**
     * Posts the given number and email with flag "Updated" and popupmsg "true". Every other field
     * is sent as an empty string.
     */
    private fun hitUpdateFlag(
        mobileNo: String?, mail: String?, userData: UserData) {

        Log.d("URL>>>>","https://api.tailorshop.example/wp-json/mycustom/v1/settailor")
        val jsonObject = JSONObject()
        try {
            jsonObject.put("tailor_no", mobileNo)
            jsonObject.put("tailor_lang", "")
            jsonObject.put("email_id", mail)
            jsonObject.put("first_name", "")
            jsonObject.put("last_name", "")
            jsonObject.put("tailor_shop_name", "")
            jsonObject.put("shop_address_or_link", "")
            jsonObject.put("visiting_card", "")
            jsonObject.put("speciality", "")
            jsonObject.put("role", "")
            jsonObject.put("no_if_tailoring_machine", "")
            jsonObject.put("shop_pictures", "")
            jsonObject.put("fabric_store_link", "")
            jsonObject.put("qr_code", "")
            jsonObject.put("affiliate_status", "")
            jsonObject.put("upi_id", "")
            jsonObject.put("upi_verified_status", "")
            jsonObject.put("update_status", "")
            jsonObject.put("tailor_enabled", "")
            jsonObject.put("wa_group_or_channel_link", "")
            jsonObject.put("ts_has_wa_group_or_channel_admin", "")
            jsonObject.put("backend_status", "")
            jsonObject.put("access_y_n", "")
            jsonObject.put("flag", "Updated")
            jsonObject.put("popupmsg", "true")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Log.d("POST_DATA>>>>>",jsonObject.toString())

        val jsonObjectRequest = JsonObjectRequest(Request.Method.POST,
            "https://api.tailorshop.example/wp-json/mycustom/v1/settailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET", jsonObject, { response ->

                Log.d("RESPONSE>>>>","Response: $response")

            }) { error ->
            // Handle error
            error.printStackTrace()
            Log.d("RESPONSE>>>>","Response: $error")
            // The callback can arrive after the fragment is detached, so the toast is shown only
            // while a context is still attached.
            context?.let { Toast.makeText(it,"Something went wrong!!",Toast.LENGTH_SHORT).show() }

        }

        VolleySingleton.getInstance(requireActivity()).requestQueue.add(jsonObjectRequest)

    }


    /**
     * Puts the DAO's extracted contacts first, then all customer contacts. The two lists are
     * joined as they are, with no removal of duplicates here.
     */
    suspend fun getSortedContacts(): List<Contact> {
        return withContext(Dispatchers.IO) {
            val context = requireContext()
            val database = AppDatabase.getDatabase(context)
            val firstFiveExtractedContacts = database.contactDao().getFirstFiveExtractedContacts()

            val allCustomerContacts = database.contactDao().getAllCustomerContacts()

            return@withContext firstFiveExtractedContacts + allCustomerContacts
        }
    }


    internal fun showFreeDressUnlockedDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated with a null parent because AlertDialog sets up the view's container itself.
        val dialogView = inflater.inflate(R.layout.free_dress_unlocked_dialog_layout, null)

        val okButton = dialogView.findViewById<MaterialButton>(R.id.okButton)
        val dialogBuilder = AlertDialog.Builder(context)
            .setView(dialogView)
        val dialog = dialogBuilder.create()

        okButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }



    /**
     * A total of zero hides the progress bar and skips the dialog check. Otherwise the
     * percentages are shown and the dialog check runs.
     */
    internal fun updateProgress() {
        // Worked example: total 8 with 3 marked gives unmarkedCount 5 and complete (8 − 5) / 8 ×
        // 100 = 37.5. The texts read "37.50%" and "62.50%", and the bar is set to 37.
        lifecycleScope.launch {
            val total = withContext(Dispatchers.IO) {
                AppDatabase.getDatabase(requireContext()).contactDao().getCountOfTotalContacts()
            }
            if (total == 0) {
                withContext(Dispatchers.Main) { binding.progressIndicator.visibility = View.GONE }
                return@launch
            }
            withContext(Dispatchers.Main) { binding.progressIndicator.visibility = View.VISIBLE }
            val unmarkedCount = withContext(Dispatchers.IO) {
                val dao = AppDatabase.getDatabase(requireContext()).contactDao()
                // Counts the total again rather than reusing total, so a change between the two
                // queries can make the two numbers disagree.
                dao.getCountOfTotalContacts() - dao.getMarkedContactsCount()
            }
            val complete = (total - unmarkedCount).toDouble() / total.toDouble() * 100
            val pending = 100 - complete
            // String.format uses the default locale, so some locales show a comma as the decimal
            // separator.
            val completePer = String.format("%.2f", complete)
            val pendingPer = String.format("%.2f", pending)
            withContext(Dispatchers.Main) {
                binding.percentageTextStart.text = "$completePer%"
                binding.percentageTextEnd.text = "$pendingPer%"
                binding.progressIndicator.progress = complete.toInt()
            }

            // Runs only after the bar is updated and only when at least one contact exists.
            checkAndShowDialog()
        }
    }

    private fun handleContactUri(contactUri: Uri) {
        val projection = arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)
        // The Uri comes from the picker and points at a single contact. use closes the cursor even
        // if reading it throws.
        activity?.contentResolver?.query(contactUri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                val hasPhone = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0

                if (hasPhone) {
                    // Retrieve the first phone number
                    val phoneProjection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    activity?.contentResolver?.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        phoneProjection,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(contactUri.lastPathSegment),
                        null
                    )?.use { phoneCursor ->
                        if (phoneCursor.moveToFirst()) {
                            val phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // Put the picked number into the search field
                            val phone = Utils.numberFormat(phoneNumber)
                            // Setting the text fires the search TextWatcher, which runs a search
                            // for this number.
                            binding.searchEt.setText(phone)

                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the matching rows if the formatted number is already stored. Otherwise it inserts a
     * new contact and puts it at the head of the current list. A null number exits before any
     * database work.
     */
    private fun updateContactList(name: String?, phoneNumber: String?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val context = requireContext()
            val database = AppDatabase.getDatabase(context)

            val formattedPhone = if (phoneNumber != null){
                Utils.numberFormat(phoneNumber)
            }else{
                return@launch
            }

            // Check if a contact with the given phone number exists
            val existingContact = database.contactDao().getContactByPhoneNumber(formattedPhone)


             if (existingContact != null) {

                 // The formatted number is passed as it is, without % signs, unlike the search
                 // field's pattern.
                 val contacts = database.contactDao().getAllSortedContacts(formattedPhone)

                 withContext(Dispatchers.Main)
                 {
                     allContactList = contacts
                     contactsAdapter = ContactsAdapter(allContactList, this@MeasuresFragment)
                     binding.recyclerView.adapter = contactsAdapter
                 }

            } else {
                 // If the contact doesn't exist, insert it into the database
                val newContact = Contact(
                    name = name ?: "",
                    phoneNumber = formattedPhone
                )
                database.contactDao().insert(newContact)

                 withContext(Dispatchers.Main)
                 {
                     allContactList = listOf(newContact) + allContactList
                     contactsAdapter = ContactsAdapter(allContactList, this@MeasuresFragment)
                     binding.recyclerView.adapter = contactsAdapter
                 }
            }
        }
    }

    /**
     * Only checks the permission. When it is missing, the user sees a toast and the picker does
     * not open; no request is made here.
     */
    private fun checkPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED){
            Toast.makeText(requireContext(), "Contacts Permission Denied!!", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Anything other than a granted request 100 is reported as denied
        if (requestCode != 100 || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireContext(), "Contacts Permission denied", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onYesButtonClick(contact: Contact) {
        lifecycleScope.launch {
            val context = requireContext()
            val database = AppDatabase.getDatabase(context)
            // Saves the contact as the adapter passes it, with any change to its mark already
            // made.
            database.contactDao().update(contact)
            // Runs after the update, so the counts include this mark.
            updateProgress()
         }
        // This runs right away on the main thread and does not wait for the database update
        // launched above.
        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())
        if (userData != null) {
            // Sent to the server as "customer" only when user data is stored.
            sendRequest(contact, userData.id, "customer")
        }
    }

    /**
     * Deletes only the local row after confirmation. Unlike onDeleteButtonClick, it sends nothing
     * to the server and needs no stored user data.
     */
    override fun onNoButtonClick(contact: Contact) {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle("Confirm Remove?")
        alertDialogBuilder.setPositiveButton("Confirm") { _, _ ->

            lifecycleScope.launch {
                // updateProgress and loadStartingContacts each launch their own coroutine, but
                // both start only after this delete finishes.
                AppDatabase.getDatabase(requireContext()).contactDao().delete(contact)
                updateProgress()
                loadStartingContacts()
            }
        }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->

            dialog.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }



    override fun onDeleteButtonClick(contact: Contact) {
        val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())
        // With no stored user data there is no tailor id, so no confirmation dialog appears and
        // nothing is deleted.
        if (userData != null)
        {
            val tailorId = userData.id
            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setTitle("Confirm Remove?")
            alertDialogBuilder.setPositiveButton("Confirm") { _, _ ->


                lifecycleScope.launch()
                {
                    AppDatabase.getDatabase(requireContext()).contactDao().delete(contact)
                    // Only enqueues the call. The local delete has already finished and is kept
                    // whatever the server replies.
                    sendRequest(contact, tailorId, "removed")
                    updateProgress()
                    loadStartingContacts()
                }

            }
            alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }

    }

    override fun onMeasureButtonClick(contact: Contact)
    {
        val i = Intent(requireContext(), TakeMesurementsActivity::class.java)
        // Contact is put into the Intent as an extra, so its type must be one an Intent extra can
        // carry.
        i.putExtra("Contact", contact)
        startActivity(i)
    }



    /**
     * isCustomer is sent as c_status; callers here pass "customer" or "removed". A new
     * OkHttpClient is built for every call.
     */
    internal fun sendRequest(contact: Contact,tailorId: String,isCustomer: String) {
        val client = OkHttpClient()

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("customer_name", contact.name) // Customer name
            .addFormDataPart("customer_no", contact.phoneNumber) // Customer number
            .addFormDataPart("c_status", isCustomer) // Status
            .addFormDataPart("tailor_id", tailorId) // Tailor ID
            .build()

        val request = okhttp3.Request.Builder()
            .url(ServerSetting.rewrite("https://api.tailorshop.example/wp-json/mycustom/v1/savecustomer?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET"))
            .post(requestBody)
            .build()

        // enqueue runs the call on OkHttp's own threads, and these callbacks never touch the UI.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // The body is never read. Closing the response releases its connection.
                response.close()
            }
        })

    }

    /**
     * Reloads the starting list like onCreateView does, and also shows the empty-list text when
     * nothing is stored.
     */
    private fun loadStartingContacts()
    {
        lifecycleScope.launch {
            val contactList = withContext(Dispatchers.IO) { getSortedContacts() }
            withContext(Dispatchers.Main) {
                allContactList = contactList
                contactsAdapter = ContactsAdapter(allContactList, this@MeasuresFragment)
                binding.recyclerView.adapter = contactsAdapter
                binding.noContactsText.visibility = if (contactList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Reloads on every resume except the first one after returning from the phone book picker.
     * That resume only clears the flag.
     */
    override fun onResume() {
        super.onResume()
        if (isPhoneBookSearched){
            isPhoneBookSearched = false
        }else{
            loadStartingContacts()
        }
    }

    override fun onItemClick(contact: Contact) {

    }

}
