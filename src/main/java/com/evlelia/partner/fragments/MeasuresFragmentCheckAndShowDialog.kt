/*
 * Shows the free-dress-unlocked dialog, then records in preferences that it has been shown.
 */
package com.evlelia.partner.fragments

import android.content.SharedPreferences

private suspend fun MeasuresFragment.checkAndShowDialog(prefs: SharedPreferences) {
        val context = requireContext()
        showFreeDressUnlockedDialog(context)
        prefs.edit().putBoolean("has_shown_free_dress_dialog", true).apply()
}
