package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase

/**
 * Clears the local measurement and contact tables.
 */
class LocalDatabaseCleaner(private val db: AppDatabase) {

    /**
     * If deleting measurements throws, the contact delete never runs and contacts stay.
     */
    suspend fun clear() {
        db.measurementDao().deleteAll()
        db.contactDao().deleteAllContacts()
    }
}
