/*
 * Removes a contact from the database and from the fragment's two in-memory lists, reloads the
 * sorted contacts on the IO dispatcher, shows them on Main, then passes the contact and tailorId
 * to sendRequest.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeasuresFragment.deleteContact(contact: Contact, tailorId: String) {
    AppDatabase.getDatabase(requireContext()).contactDao().delete(contact)
    // update in-memory lists
    allContactList -= contact
    searchList -= contact

    // compute updated list and refresh adapter on IO/Main respectively
    val updated = withContext(Dispatchers.IO) {
        AppDatabase.getDatabase(requireContext()).contactDao().getAllSortedContacts()
    }
    withContext(Dispatchers.Main) {
        contactsAdapter.submitList(updated)
    }

    // Called only after the adapter has the new list, with the action string "deleted".
    sendRequest(contact, tailorId, "deleted")
}
