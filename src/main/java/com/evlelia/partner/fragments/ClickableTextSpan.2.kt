package com.evlelia.partner.fragments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

// Generic ClickableSpan that keeps the default link style
class ClickableTextSpan(private val onClickAction: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps only ClickableSpan's default styling: link color plus underline, nothing
        // overridden here.
        super.updateDrawState(ds)
    }
}
