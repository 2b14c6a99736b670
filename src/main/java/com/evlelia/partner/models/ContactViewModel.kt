/*
 * ViewModel that routes all contact reads and writes through ContactRepository. List queries are
 * exposed as LiveData, and each write launches its own coroutine on viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
package com.evlelia.partner.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.evlelia.partner.database.Contact
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ContactViewModel(private val repository: ContactRepository) : ViewModel() {
    /**
     * Both list properties are fetched once at construction, so every observer shares the same
     * LiveData instance.
     */
    val allContacts: LiveData<List<Contact>> = repository.getAllContacts()
    val sortedContacts: LiveData<List<Contact>> = repository.getSortedContacts()

    fun searchContacts(query: String): LiveData<List<Contact>> {
        return repository.searchContacts(query)
    }

    /**
     * Returns before the insert completes; join the returned Job if later work depends on the row
     * existing.
     */
    fun addContact(contact: Contact): Job {
        return viewModelScope.launch {
            repository.insert(contact)
        }
    }

    fun addContacts(contacts: List<Contact>): Job {
        return viewModelScope.launch {
            repository.insertAll(contacts)
        }
    }

    fun updateContact(contact: Contact): Job {
        return viewModelScope.launch {
            repository.update(contact)
        }
    }

    fun deleteContact(contact: Contact): Job {
        return viewModelScope.launch {
            repository.delete(contact)
        }
    }

    fun getContactByPhoneNumber(phoneNumber: String): LiveData<Contact?> {
        // The builder runs the suspend lookup once an observer becomes active and emits a single
        // value, which may be null.
        return liveData {
            emit(repository.getContactByPhoneNumber(phoneNumber))
        }
    }

}
