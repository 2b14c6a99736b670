/*
 * Loads every contact from the app database in the DAO's sorted order, on whatever dispatcher
 * calls it.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact

private suspend fun MeasuresFragment.queryInitialContacts(): List<Contact> {
            val context = requireContext()
            return AppDatabase.getDatabase(context).contactDao().getAllSortedContacts()
}
