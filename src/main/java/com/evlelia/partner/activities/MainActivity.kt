package com.evlelia.partner.activities

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.evlelia.partner.VolleySingleton
import com.evlelia.partner.databinding.ActivityMainBinding
import com.evlelia.partner.utils.UserDataPrefs
import java.security.SecureRandom

class MainActivity : AppCompatActivity() {

    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private var progressDialog: ProgressDialog? = null
    private lateinit var sharedPreferences: SharedPreferences

    // Generate OTP once
    private val generatedOtp: Int = generateOtp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Initialize SharedPreferences
        sharedPreferences = getSharedPreferences("MobilePrefs", MODE_PRIVATE)

        // Set up Get OTP button listener
        binding.getOtpBtn.setOnClickListener {
            val mobileNo = binding.mobileEt.text.toString()
            if (mobileNo.length == 10) {
                saveMobileNoToPrefs(mobileNo)
                sendOtp(mobileNo, generatedOtp)

                // Disable the mobile number field
                binding.mobileEt.isEnabled = false

                // Hide the Get OTP button and show the Login button
                binding.getOtpBtn.visibility = View.GONE
                binding.loginBtn.visibility = View.VISIBLE
                binding.otpLayout.visibility = View.VISIBLE
            } else if (mobileNo.length < 10) {
                binding.mobileLayout.error = "Mobile number must be 10 digits"
            }
        }

        // Set up Login button listener
        binding.loginBtn.setOnClickListener {
            showProgressDialog() // Show the progress dialog when login starts
            val enteredOtp = binding.otpEt.text.toString()
            if (enteredOtp.length == 4 && enteredOtp == generatedOtp.toString()) {
                Toast.makeText(applicationContext, "OTP Verified", Toast.LENGTH_LONG).show()
                val mobileNo = getMobileNoFromPrefs() // Get saved mobile number
                if (mobileNo != null) {
                    checkIfUserExists(mobileNo) // Pass this number to check user existence
                }
            } else {
                binding.otpLayout.error = "OTP is incorrect"
                hideProgressDialog() // Hide the progress dialog if OTP is incorrect
            }
        }
    }

    // Function to show progress dialog
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setMessage("Loading...")
            setCancelable(false)
            show()
        }
    }

    // Function to hide progress dialog
    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    private fun checkIfUserExists(tailorNo: String) {
        val url = "https://tailorhub.example/wp-json/mycustom/v1/gettailor?consumer_key=YOUR_CONSUMER_KEY&consumer_secret=YOUR_CONSUMER_SECRET&tailor_no=$tailorNo"

        val request = JsonObjectRequest(
            Request.Method.GET, url, null,
            { response ->
                handleApiResponse(response, tailorNo)
            },
            { error ->
                Toast.makeText(this, "Something went wrong!!", Toast.LENGTH_LONG).show()
                hideProgressDialog() // Hide the progress dialog after API call
            }
        )
        VolleySingleton.getInstance(this).addToRequestQueueWithLongTimeout(request)
    }

    // Function to handle API response
    private fun handleApiResponse(response: org.json.JSONObject, tailorNo: String) {
        val status = response.optString("status")
        val message = response.optString("message")

        // Check the status from the response and handle accordingly
        if (status == "200") {
            if (message.contains("not registered", ignoreCase = true)) {
                Log.d("USER DATA>>>", message)
                hideProgressDialog() // Hide the progress dialog before redirecting
                val intent = Intent(this@MainActivity, SignupFormActivity::class.java)
                intent.putExtra("MobileNo", tailorNo)
                finish()
                startActivity(intent)
            } else if (message.contains("already signed up", ignoreCase = true)) {
                UserDataPrefs.extractUserInfo(response.toString(), this@MainActivity)
                val dataObject = response.optJSONObject("data")
                if (dataObject != null) {
                    hideProgressDialog() // Hide the progress dialog before redirecting
                    val intent = Intent(this@MainActivity, SettingUpActivity::class.java)
                    intent.putExtra("LOGIN", "LOGIN")
                    finish()
                    startActivity(intent)
                } else {
                    hideProgressDialog() // Hide the progress dialog in case of error
                    Log.d("USER DATA>>>", "USER DATA NOT FOUND")
                }
            } else {
                hideProgressDialog() // Hide the progress dialog for any other message
            }
        } else {
            hideProgressDialog() // Hide the progress dialog in case of unexpected status
            Log.d("API ERROR>>>", "UNEXPECTED STATUS")
        }
    }

    private fun generateOtp(): Int {
        return 1000 + SecureRandom().nextInt(9000)
    }

    private fun sendOtp(mobileNumber: String, otp: Int) {
        val authKey = "YOUR_FAST2SMS_API_KEY"
        val senderId = "YOUR_SENDER_ID"
        val templateId = "169940"
        val url = "https://www.fast2sms.com/dev/bulkV2" +
                "?authorization=$authKey" +
                "&route=dlt" +
                "&sender_id=$senderId" +
                "&message=$templateId" +
                "&variables_values=$otp%7C" +
                "&flash=0" +
                "&numbers=$mobileNumber"
        val stringRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                Log.d("Response>>>", response)
                Toast.makeText(applicationContext, "OTP Sent", Toast.LENGTH_LONG).show()
            },
            { error ->
                Log.d("Error>>>", error.toString())
                Toast.makeText(this@MainActivity, "Network Error!! Please Try Again", Toast.LENGTH_SHORT).show()
            })

        val requestQueue = VolleySingleton.getInstance(this).requestQueue
        requestQueue.add(stringRequest)
    }

    // Save mobile number to SharedPreferences
    private fun saveMobileNoToPrefs(mobileNo: String) {
        val editor = sharedPreferences.edit()
        editor.putString("mobile_no", mobileNo)
        editor.apply()
    }

    // Get mobile number from SharedPreferences
    private fun getMobileNoFromPrefs(): String? {
        return sharedPreferences.getString("mobile_no", null)
    }
}
