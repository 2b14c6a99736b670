/*
 * Shows the terms and conditions text from a string resource in termsText on a screen of its own.
 */
package com.evlelia.partner.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evlelia.partner.R
import com.evlelia.partner.databinding.ActivityTermsBinding

class TermsActivity : AppCompatActivity() {
    private val binding: ActivityTermsBinding by lazy {
        ActivityTermsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.termsText.setText(R.string.terms_and_conditions)

        // Both back buttons only finish the activity; no result is set.
        binding.backBtn1.setOnClickListener { finish() }
        binding.backBtn2.setOnClickListener { finish() }
    }
}
