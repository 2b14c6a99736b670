/*
 * Tapping the span runs the supplied lambda, and its text is drawn underlined.
 */
package com.evlelia.partner.fragments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

// ClickableSpan that always underlines its text
class SecondaryClickableSpan(private val onClickAction: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link colour before the underline flag is set.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
