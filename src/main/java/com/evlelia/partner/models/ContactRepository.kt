/*
 * Thin layer over ContactDao: each method forwards its argument to the DAO method of the same name
 * and returns the result unchanged, adding no caching or checks. Queries hand back the DAO's
 * LiveData directly, while writes and the phone lookup are suspend functions that callers must run
 * from a coroutine.
 */
package com.evlelia.partner.models

import androidx.lifecycle.LiveData
import com.evlelia.partner.database.Contact
import com.evlelia.partner.database.ContactDao

class ContactRepository(private val contactDao: ContactDao) {

    fun getAllContacts(): LiveData<List<Contact>> {
        return contactDao.getAllContacts()
    }

    fun getSortedContacts(): LiveData<List<Contact>> {
        return contactDao.getSortedContacts()
    }

    fun searchContacts(query: String): LiveData<List<Contact>> {
        return contactDao.searchContacts(query)
    }

    suspend fun insert(contact: Contact) {
        contactDao.insert(contact)
    }

    suspend fun insertAll(contacts: List<Contact>) {
        contactDao.insertAll(contacts)
    }

    suspend fun update(contact: Contact) {
        contactDao.update(contact)
    }

    suspend fun delete(contact: Contact) {
        contactDao.delete(contact)
    }

    /**
     * A null result, meaning no matching contact, is passed straight through.
     */
    suspend fun getContactByPhoneNumber(phoneNumber: String): Contact? {
        return contactDao.getContactByPhoneNumber(phoneNumber)
    }


}
