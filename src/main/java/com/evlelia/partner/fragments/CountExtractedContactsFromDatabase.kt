/*
 * Returns the count of extracted contacts from a database instance that the caller already holds.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase

private fun countExtractedContacts(database: AppDatabase): Int {
    return database.contactDao().getCountOfExtractedContacts()
}
