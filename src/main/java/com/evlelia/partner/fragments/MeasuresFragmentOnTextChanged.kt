/*
 * Reloads every contact in sorted order off the main thread, then shows the list and scrolls to
 * its top.
 */
package com.evlelia.partner.fragments

import com.evlelia.partner.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MeasuresFragment.onTextChanged() {
                val list = withContext(Dispatchers.IO) {
                    val context = requireContext()
                    AppDatabase.getDatabase(context).contactDao().getAllSortedContacts()
                }
                // The adapter and views must be updated on the main thread, so the result is
                // handed back there.
                withContext(Dispatchers.Main) {
                    contactsAdapter.submitList(list)
                    binding.recyclerView.scrollToPosition(0)
                }
}
