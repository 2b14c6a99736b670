/*
 * Shows the starting contacts, or the no-contacts message when the list is empty, and scrolls to
 * the top in both cases.
 */
package com.evlelia.partner.fragments

import android.view.View
import com.evlelia.partner.database.Contact

private suspend fun MeasuresFragment.showStartingContacts(contactList: List<Contact>) {
        if (contactList.isNotEmpty()) {
            contactsAdapter.submitList(contactList)
            binding.noContactsText.visibility = View.GONE
            // Progress is refreshed only when contacts exist.
            updateProgress()
            binding.recyclerView.scrollToPosition(0)
        } else {
            binding.noContactsText.visibility = View.VISIBLE
            binding.recyclerView.scrollToPosition(0)
        }
}
