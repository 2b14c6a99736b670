/*
 * Shows the privacy policy by loading a fixed web page into the layout's WebView.
 */
package com.evlelia.partner.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evlelia.partner.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {
    private val binding: ActivityPrivacyPolicyBinding by lazy {
        ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // JavaScript is switched on before loading so scripts on the page can run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("https://tailorhub.example/app-privacy-policy/")

    }
}
