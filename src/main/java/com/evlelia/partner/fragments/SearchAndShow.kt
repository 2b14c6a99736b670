/*
 * Runs searchContacts on the IO dispatcher, then replaces the adapter's list with the results on
 * Main.
 */
package com.evlelia.partner.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeasuresFragment.searchAndShow(query: String) {
    // perform search off main
    val results = withContext(Dispatchers.IO) { searchContacts(query) }
    withContext(Dispatchers.Main) {
        // update adapter
        contactsAdapter.submitList(results)
    }
}
