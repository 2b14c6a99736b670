/*
 * Runs the same preference check and visibility switch as applyMarketingLayout on the earnings
 * fragment's marketing section.
 */
package com.evlelia.partner.fragments

import android.content.Context
import android.view.View

private fun applyMarketingLayoutOnChange(fragment: EarningsFragment, count: Int){
    val context = fragment.requireContext()

    val sharedPrefs = context.getSharedPreferences("dialog_prefs", Context.MODE_PRIVATE)
    val hasShownDialog = sharedPrefs.getBoolean("has_shown_free_dress_dialog", false)

    // Example: a count of 3 with the flag unset shows the pending layout with the text "pending 3
    // contacts*". A count of 3 with the flag set shows the complete layout.
    if (count > 0 && !hasShownDialog) {
        fragment.binding.markingCompleteLayoutDigital.visibility = View.GONE
        fragment.binding.markingIncompleteLayoutDigital.visibility = View.VISIBLE
        fragment.binding.marketingPendingText.text = "pending $count contacts*"
    }else{
        fragment.binding.markingCompleteLayoutDigital.visibility = View.VISIBLE
        fragment.binding.markingIncompleteLayoutDigital.visibility = View.GONE
    }
}
