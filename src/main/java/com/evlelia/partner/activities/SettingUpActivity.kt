package com.evlelia.partner.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.IsCustomer
import com.evlelia.partner.databinding.ActivitySettingUpBinding
import com.evlelia.partner.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Copies the phone's contacts into the contacts table while the progress screen shows. Started
 * with the extra LOGIN or REFRESH it then opens HomeActivity; without an extra (after sign-up) it
 * shows the success screen, whose Continue opens HomeActivity.
 */
class SettingUpActivity : AppCompatActivity() {

    private val binding: ActivitySettingUpBinding by lazy {
        ActivitySettingUpBinding.inflate(layoutInflater)
    }

    // Refused, the setup goes on with the contacts already stored.
    private val requestContactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            setUp(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.continueBtn.setOnClickListener { openHome() }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            setUp(true)
        } else {
            requestContactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun setUp(readContacts: Boolean) {
        lifecycleScope.launch {
            if (readContacts) {
                withContext(Dispatchers.IO) { storeNewContacts(readPhoneContacts()) }
            }
            if (intent.hasExtra("LOGIN") || intent.hasExtra("REFRESH")) {
                openHome()
            } else {
                binding.progressScreen.visibility = View.GONE
                binding.signupSuccessScreen.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every phone number of the phone's contacts with its contact's display name.
     */
    private fun readPhoneContacts(): List<Pair<String, String>> {
        val phoneContacts = mutableListOf<Pair<String, String>>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val number = cursor.getString(numberIndex) ?: continue
                phoneContacts.add(Pair(cursor.getString(nameIndex) ?: "", number))
            }
        }
        return phoneContacts
    }

    /**
     * Inserts the contacts whose number is not in the table yet, so stored rows (customers,
     * deleted ones) stay as they are and a number shared by two contacts is stored once.
     */
    private suspend fun storeNewContacts(phoneContacts: List<Pair<String, String>>) {
        val dao = AppDatabase.getDatabase(this).contactDao()
        // Deleted rows are included.
        val storedNumbers = dao.getAllPhoneNumbers().toHashSet()
        val newContacts = mutableListOf<Contact>()
        for ((name, number) in phoneContacts) {
            val phoneNumber = Utils.numberFormat(number)
            if (phoneNumber.isNotEmpty() && storedNumbers.add(phoneNumber)) {
                newContacts.add(
                    Contact(
                        name = Utils.encodeForUrl(name),
                        phoneNumber = phoneNumber,
                        isCustomer = IsCustomer.extracted.value
                    )
                )
            }
        }
        if (newContacts.isNotEmpty()) {
            dao.insertAll(newContacts)
        }
    }

    private fun openHome() {
        // CLEAR_TOP replaces a HomeActivity already below (the REFRESH case), so Back does not
        // return to the old one.
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
