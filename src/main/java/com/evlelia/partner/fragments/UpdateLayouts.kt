/*
 * Switches between the complete and pending marketing layouts based only on the count, without
 * reading any stored flag.
 */
package com.evlelia.partner.fragments

import android.view.View
import android.widget.TextView

private fun updateLayouts(count: Int, marketingCompleteLayout: View, marketingIncompleteTextLayout: View,marketingPendingText: TextView, ) {

        // A zero or negative count leaves the pending text as it was and shows the complete
        // layout.
        if (count > 0) {
            marketingCompleteLayout.visibility = View.GONE
            marketingIncompleteTextLayout.visibility = View.VISIBLE
            marketingPendingText.text = "pending $count contacts*"
        }else{
            marketingCompleteLayout.visibility = View.VISIBLE
            marketingIncompleteTextLayout.visibility = View.GONE
        }
}
