/*
 * Replaces the adapter's rows with a filtered list and scrolls back to the first row.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.Contact

private suspend fun MeasuresFragment.showFilteredContacts(contactList: List<Contact>) {
                    contactsAdapter.submitList(contactList)
                    binding.recyclerView.scrollToPosition(0)
}
