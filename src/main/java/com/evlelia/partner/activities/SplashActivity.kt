/*
 * Decides which screen follows launch. If a 10-character tailor number is stored, it asks the
 * server whether that tailor exists. It opens HomeActivity only when the reply says the tailor
 * already signed up, and stores the returned profile first. Every other outcome opens
 * MainActivity, including no stored data, a network error or an unexpected reply. Each navigation
 * is delayed with a Handler and finishes the splash, so Back does not return to it.
 */
package com.evlelia.partner.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.evlelia.partner.R
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.utils.UserDataPrefs
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {

    /**
     * Paths that wait for a server reply or error use 2000 ms; paths that skip the server use 3000
     * ms.
     */
    private val splashTimeOutShort: Long = 2000 // 2 seconds for short delay
    private val splashTimeOutDefault: Long = 3000 // 3 seconds for default delay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val userData = UserDataPrefs.getUserDataFromPreferences(this)
        Log.d("TAG", userData.toString())

        // Check if user data is null
        if (userData != null) {
            val tailorNo = userData.tailorNo
            // A number of any other length, for example 9 characters, skips the server and goes to
            // the login screen.
            if (tailorNo.isNotEmpty() && tailorNo.length == 10) {
                // Check if user exists
                checkIfUserExists(tailorNo)
            } else {
                // Go to MainActivity after default delay
                Handler().postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }, splashTimeOutDefault)
            }
        } else {
            // User data is null, go to MainActivity after default delay
            Handler().postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, splashTimeOutDefault)
        }
    }

    private fun checkIfUserExists(tailorNo: String) {
        val url = "https://tailorhub.example/wp-json/mycustom/v1/gettailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_no=$tailorNo"

        // Any failure, including a timeout after the long-timeout retry, goes to MainActivity
        // after the short delay.
        val request = JsonObjectRequest(Request.Method.GET, url, null,
            { response ->
                handleApiResponse(response, tailorNo)
            },
            { error ->
                Handler().postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }, splashTimeOutShort)
            }
        )
        VolleySingleton.getInstance(this).addToRequestQueueWithLongTimeout(request)
    }

    private fun handleApiResponse(response: JSONObject, tailorNo: String) {
        val status = response.optString("status")
        val message = response.optString("message")

        // optString turns a numeric 200 in the JSON into "200", so the check passes whether the
        // status is sent as a number or a string.
        if (status == "200") {
            // The phrases are checked in this order, so a message that contains both goes to
            // MainActivity.
            if (message.contains("not registered", ignoreCase = true)) {
                // Go to MainActivity after a short delay
                Handler().postDelayed({
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }, splashTimeOutShort)

            } else if (message.contains("already signed up", ignoreCase = true)) {
                // Store the user info, then go to HomeActivity after a short delay
                UserDataPrefs.extractUserInfo(response.toString(), this@SplashActivity)

                // The profile is stored before the delay starts, so it is already saved when
                // HomeActivity opens.
                Handler().postDelayed({
                    val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                    finish()
                    startActivity(intent)
                }, splashTimeOutShort)
            } else {
                // Any other message goes to MainActivity, as an unexpected status does
                Handler().postDelayed({
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }, splashTimeOutShort)
            }
        } else {
            // Handle unexpected status
            Handler().postDelayed({
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }, splashTimeOutShort)
        }
    }
}
