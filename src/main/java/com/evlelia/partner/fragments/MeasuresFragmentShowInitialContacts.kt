/*
 * Gives the initial contacts to the adapter, while an empty list leaves its current rows in place.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.Contact

private suspend fun MeasuresFragment.showInitialContacts(contactList: List<Contact>) {
            if (contactList.isNotEmpty()) {
                contactsAdapter.submitList(contactList)
            }
}
