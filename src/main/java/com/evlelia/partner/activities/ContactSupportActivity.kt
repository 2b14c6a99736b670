/*
 * Support screen that turns taps on its tiles into copy, email, dial and WhatsApp actions. The
 * email address and phone number are read from the on-screen text views at click time, so changing
 * that text changes what is copied, mailed or dialled. Each action hands off to another app
 * through an intent and reports some failures with a toast.
 */
package com.evlelia.partner.activities

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.evlelia.partner.databinding.ActivityContactSupportBinding

class ContactSupportActivity : AppCompatActivity() {
    private val binding: ActivityContactSupportBinding by lazy {
        ActivityContactSupportBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.mailTile.setOnClickListener {
            openMailApp(binding.mailText.text.toString())
        }

        binding.copyEmail.setOnClickListener {
            copyToClipboard(binding.mailText.text.toString())
        }

        binding.copyMobile.setOnClickListener {
            copyToClipboard(binding.phoneNoText.text.toString())
        }

        binding.callTile.setOnClickListener {
            openDialer(binding.phoneNoText.text.toString())
        }

        binding.whatsappTile.setOnClickListener {
            openWhatsAppChat(this)
        }

        // Both WhatsApp views share one handler, so they behave the same.
        binding.openWhatsapp.setOnClickListener {
            openWhatsAppChat(this)
        }

    }

    /**
     * This overwrites whatever clip the user had; the label is only metadata and is not pasted.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("Copied Data", text)
        clipboard.setPrimaryClip(data)

        // Show a Toast to confirm copy
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    private fun openMailApp(email: String) {
        // The inbox intent opens a mail app with no recipient. The address is used only in the
        // mailto fallback, when no app handles that category.
        try {
            // Attempt to open the default mail app
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no app is found, create a generic email intent
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$email")
            }
            startActivity(Intent.createChooser(emailIntent, "Send Email"))
        }
    }
    private fun openDialer(phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer, so no call is placed and no call permission is
        // needed; a device with no dialer gets the toast.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app found to make a call", Toast.LENGTH_SHORT).show()
        }
    }
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // Only NameNotFoundException maps to false; any other exception from the package manager
        // reaches the caller.
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    private fun openWhatsAppChat(context: Context) {
        val whatsappPackageName = "com.whatsapp"
        val whatsappBusinessPackageName = "com.whatsapp.w4b"

        val isWhatsAppInstalled = isPackageInstalled(context, whatsappPackageName)
        val isWhatsAppBusinessInstalled = isPackageInstalled(context, whatsappBusinessPackageName)

        // If both apps are installed, the regular one wins and setPackage pins the intent to
        // com.whatsapp. With only the business app present, the intent is pinned to
        // com.whatsapp.w4b.
        if (isWhatsAppInstalled || isWhatsAppBusinessInstalled) {
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://wa.me/+911234567890")
                    setPackage(if (isWhatsAppInstalled) whatsappPackageName else whatsappBusinessPackageName)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // Handle exceptions
                e.printStackTrace()
                Toast.makeText(context, "An error occurred: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Open WhatsApp website in a browser as a fallback
            try {
                // No package is set here, so any app that handles the https link, such as a
                // browser, opens the same wa.me address.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+911234567890"))
                context.startActivity(intent)
            } catch (e: Exception) {
                // Handle exceptions
                e.printStackTrace()
                Toast.makeText(context, "An error occurred: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
