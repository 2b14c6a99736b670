package com.evlelia.partner.fragments

import android.content.Context
import android.view.View

private fun applyMarketingLayout(vm: EarningsFragment, count: Int) {
    val context = vm.requireContext()
    val sharedPrefs = context.getSharedPreferences("dialog_prefs", Context.MODE_PRIVATE)
    val hasShownDialog = sharedPrefs.getBoolean("has_shown_free_dress_dialog", false)

    // The pending layout shows only while contacts remain and the free dress dialog flag is unset;
    // once set, the complete layout shows at any count.
    if (count > 0 && !hasShownDialog) {
        vm.binding.markingCompleteLayoutDigital.visibility = View.GONE
        vm.binding.markingIncompleteLayoutDigital.visibility = View.VISIBLE
        vm.binding.marketingPendingText.text = "pending $count contacts*"
    }else{
        vm.binding.markingCompleteLayoutDigital.visibility = View.VISIBLE
        vm.binding.markingIncompleteLayoutDigital.visibility = View.GONE
    }
}
