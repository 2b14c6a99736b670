/*
 * Returns the count of extracted contacts from the app database. Because it calls requireContext,
 * the fragment must be attached.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase

private fun countExtractedContactsOnChange(fragment: EarningsFragment): Int {
    val database = AppDatabase.getDatabase(fragment.requireContext())
    return database.contactDao().getCountOfExtractedContacts()
}
