/*
 * Room queries over the contacts table, where deletion is soft: rows with isDeleted 'false' are
 * live, and most reads filter on that. isCustomer holds 'extracted', 'customer' or 'notcustomer',
 * and the count queries let callers track how many contacts are still unmarked.
 */
package com.evlelia.partner.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ContactDao {
    // Returns all non-deleted contacts sorted alphabetically by `name`
    @Query("SELECT * FROM contacts Where isDeleted = 'false' ORDER BY name ASC")
    fun getAllSortedContacts(): List<Contact>

    /**
     * Same rows as getAllSortedContacts, but as LiveData that re-emits when the table changes.
     */
    @Query("SELECT * FROM contacts WHERE isDeleted = 'false' ORDER BY name ASC")
    fun getSortedContacts(): LiveData<List<Contact>>

    /**
     * Match uses LIKE, so callers add % wildcards for partial numbers; a plain number matches
     * exactly.
     */
    @Query("SELECT * FROM contacts WHERE phoneNumber LIKE :phoneNumber AND isDeleted = 'false' ORDER BY name ASC ")
    fun getAllSortedContacts(phoneNumber: String?): List<Contact>

    /**
     * Unlike most queries here, includes soft-deleted rows.
     */
    @Query("SELECT * FROM contacts")
    fun getAllContacts(): LiveData<List<Contact>>

    @Query("SELECT * FROM contacts WHERE isCustomer = 'customer'")
    fun getAllCustomerContacts(): List<Contact>

    @Query("SELECT phoneNumber FROM contacts ORDER BY name")
    fun getAllPhoneNumbers(): List<String>

    /**
     * Pages live rows, e.g. limit 20 with offset 40 returns rows 41 to 60.
     */
    @Query("SELECT * FROM contacts WHERE isDeleted = 'false' LIMIT :limit OFFSET :offset")
    suspend fun getContacts(limit: Int, offset: Int): List<Contact>

    @Query("SELECT * FROM contacts WHERE isDeleted = 'false' AND (name LIKE :query OR phoneNumber LIKE :query)")
    fun searchContacts(query: String?): LiveData<List<Contact>>

    @Query("SELECT * FROM contacts WHERE isDeleted = 'false' AND (phoneNumber LIKE :query)")
    fun searchAllContacts(query: String?): List<Contact>

    @Query("SELECT COUNT(id) FROM contacts where isCustomer = 'extracted' AND isDeleted = 'false'")
    fun getCountOfExtractedContacts(): Int

    @Query("SELECT COUNT(id) FROM contacts where isDeleted = 'false'")
    fun getCountOfTotalContacts(): Int

    @Query("""SELECT * FROM contacts WHERE isCustomer = 'extracted' AND isDeleted = 'false' ORDER BY id ASC LIMIT 5""")
    fun getFirstFiveExtractedContacts(): List<Contact>

    @Query("SELECT COUNT(id) FROM contacts where isCustomer IN ('customer', 'notcustomer') AND isDeleted = 'false'")
    fun getMarkedContactsCount(): Int

    /**
     * Ignores isDeleted, so a soft-deleted contact is still found; returns null when no row
     * matches.
     */
    @Query("SELECT * FROM contacts WHERE phoneNumber = :phoneNumber")
    suspend fun getContactByPhoneNumber(phoneNumber: String): Contact?

    @Insert
    suspend fun insert(contact: Contact)

    @Insert
    suspend fun insertAll(contacts: List<Contact>)

    @Update
    suspend fun update(contact: Contact)

    /**
     * Removes the row itself, unlike the soft delete done by setting isDeleted.
     */
    @Delete
    suspend fun delete(contact: Contact)

    @Query("DELETE FROM contacts")
    suspend fun deleteAllContacts()
}
