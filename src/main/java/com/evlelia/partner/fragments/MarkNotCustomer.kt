/*
 * Deletes a contact and refreshes the adapter with the reloaded sorted list, as deleteContact
 * does, but leaves allContactList and searchList untouched and takes the user id from stored
 * preferences.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import com.evlelia.partner.utils.UserDataPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeasuresFragment.markNotCustomer(contact: Contact) {
    AppDatabase.getDatabase(requireContext()).contactDao().delete(contact)
    val contactList = withContext(Dispatchers.IO) {
        AppDatabase.getDatabase(requireContext()).contactDao().getAllSortedContacts()
    }
    withContext(Dispatchers.Main) {
        // Submit updated list to adapter to keep UI in sync
        contactsAdapter.submitList(contactList)
    }

    val userData = UserDataPrefs.getUserDataFromPreferences(requireContext())
    val userId = userData?.id
    // If no user data is stored or it has no id, sendRequest is skipped, but the database delete
    // still stands.
    userId?.let {
        sendRequest(contact, it, "notcustomer")
    }
}
