/*
 * Switches the earnings fragment's marketing section between its complete and pending layouts,
 * based on a pending contact count and a flag stored in preferences.
 */
package com.evlelia.partner.fragments

import android.content.Context
import android.view.View

private fun applyMarketingLayout(fragment: EarningsFragment, count: Int) {
    val context = fragment.requireContext()
    val sharedPrefs = context.getSharedPreferences("dialog_prefs", Context.MODE_PRIVATE)
    // A missing key reads as false, so the pending layout can show until something stores true.
    val hasShownDialog = sharedPrefs.getBoolean("has_shown_free_dress_dialog", false)

    // Both conditions must hold: a count of 0, or a set flag, shows the complete layout.
    if (count > 0 && !hasShownDialog) {
        fragment.binding.markingCompleteLayoutDigital.visibility = View.GONE
        fragment.binding.markingIncompleteLayoutDigital.visibility = View.VISIBLE
        fragment.binding.marketingPendingText.text = "pending $count contacts*"
    }else{
        fragment.binding.markingCompleteLayoutDigital.visibility = View.VISIBLE
        fragment.binding.markingIncompleteLayoutDigital.visibility = View.GONE
    }
}
