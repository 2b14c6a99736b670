/*
 * Returns the DAO's searchAllContacts result for the query unchanged, so the DAO decides how the
 * query matches.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.database.Contact

suspend fun MeasuresFragment.searchContacts(query: String): List<Contact> {
    return AppDatabase.getDatabase(requireContext()).contactDao().searchAllContacts(query)
}
