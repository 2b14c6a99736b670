/*
 * Fetches all contacts, as sorted by the DAO, for the starting list, on the caller's dispatcher.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact

private suspend fun MeasuresFragment.queryStartingContacts(): List<Contact> {
        val context = requireContext()
        return AppDatabase.getDatabase(context).contactDao().getAllSortedContacts()
}
