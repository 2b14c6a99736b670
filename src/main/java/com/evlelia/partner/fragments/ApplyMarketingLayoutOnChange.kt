package com.evlelia.partner.fragments

import android.content.Context
import android.view.View

private fun applyMarketingLayoutOnChange(vm: EarningsFragment, count: Int){
    val context = vm.requireContext()

    // Same prefs file and key as applyMarketingLayout, so both read one flag.
    val sharedPrefs = context.getSharedPreferences("dialog_prefs", Context.MODE_PRIVATE)
    val hasShownDialog = sharedPrefs.getBoolean("has_shown_free_dress_dialog", false)

    // Once the dialog flag is set, the complete layout shows even with contacts pending.
    if (count > 0 && !hasShownDialog) {
        vm.binding.markingCompleteLayoutDigital.visibility = View.GONE
        vm.binding.markingIncompleteLayoutDigital.visibility = View.VISIBLE
        vm.binding.marketingPendingText.text = "pending $count contacts*"
    }else{
        vm.binding.markingCompleteLayoutDigital.visibility = View.VISIBLE
        vm.binding.markingIncompleteLayoutDigital.visibility = View.GONE
    }
}
