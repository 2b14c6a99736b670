/*
 * Walks the login screen reached from the launcher. The steps are: number length validation, an
 * OTP request whose code the backend records, a wrong code, then the right code. For a new number
 * the app is expected to open SignupFormActivity; for a number the backend already knows it stores
 * the profile and opens SettingUpActivity. The next screen is read as the intent queued on the
 * Robolectric shadow, so that screen is never actually started.
 */
package com.evlelia.partner

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.evlelia.partner.activities.MainActivity
import com.evlelia.partner.activities.SettingUpActivity
import com.evlelia.partner.activities.SignupFormActivity
import com.evlelia.partner.utils.UserDataPrefs
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun newNumberLogsInWithTheTextedCodeAndOpensSignup() {
        val main = loginScreen()
        // Five digits fail the 10-digit check. The error is read straight after the click, with no
        // waiting.
        main.view<EditText>(R.id.mobileEt).setText("98765")
        main.view<View>(R.id.getOtpBtn).performClick()
        assertEquals("Mobile number must be 10 digits", main.view<TextInputLayout>(R.id.mobileLayout).error)

        // Once the code is requested, the number field is expected to be locked and the OTP field
        // and login button shown.
        val code = getOtp(main, "9000000002")
        assertFalse(main.view<View>(R.id.mobileEt).isEnabled)
        assertEquals(View.VISIBLE, main.view<View>(R.id.otpLayout).visibility)
        assertEquals(View.VISIBLE, main.view<View>(R.id.loginBtn).visibility)

        // A wrong code is expected to set an error on the OTP layout.
        main.view<EditText>(R.id.otpEt).setText("0000")
        main.view<View>(R.id.loginBtn).performClick()
        assertEquals("OTP is incorrect", main.view<TextInputLayout>(R.id.otpLayout).error)

        // The intent also has to carry the number, so the signup screen knows which phone it
        // belongs to.
        val signup = login(main, code)
        assertEquals(SignupFormActivity::class.java.name, signup.component!!.className)
        assertEquals("9000000002", signup.getStringExtra("MobileNo"))
    }

    @Test
    fun registeredNumberStoresTheProfileAndOpensSetUp() {
        // The backend record holds only the number and first name. That is enough to tell apart a
        // registered number from a new one.
        backend.setTailor(JsonObject().apply {
            addProperty("tailor_no", AppDriver.TAILOR_NO)
            addProperty("first_name", "Lata")
        })
        val main = loginScreen()
        val setUp = login(main, getOtp(main, AppDriver.TAILOR_NO))
        assertEquals(SettingUpActivity::class.java.name, setUp.component!!.className)
        assertEquals("LOGIN", setUp.getStringExtra("LOGIN"))
        // The profile the login answer returned has to be in preferences after login, before
        // SettingUpActivity runs.
        val stored = UserDataPrefs.getUserDataFromPreferences(RuntimeEnvironment.getApplication())!!
        assertEquals(AppDriver.TAILOR_NO to "Lata", stored.tailorNo to stored.firstName)
    }

    /** Launcher, splash delay, login screen. */
    private fun loginScreen(): Activity = AppDriver.nextWhenStarted(AppDriver.launch()).also {
        // The splash opens the login screen after a delay, so nextWhenStarted waits for it.
        assertEquals(MainActivity::class.java, it.javaClass)
    }

    /** Get OTP for [number]; the code the SMS stand-in was given. */
    private fun getOtp(main: Activity, number: String): String {
        main.view<EditText>(R.id.mobileEt).setText(number)
        main.view<View>(R.id.getOtpBtn).performClick()
        // The OTP request answers asynchronously, so the test waits until the backend has recorded
        // a code for this number and then reads that code.
        AppDriver.waitUntil { backend.sms.lastCode(number) != null }
        return backend.sms.lastCode(number)!!
    }

    /** Log in with [code]; the intent of the screen the app opens. */
    private fun login(main: Activity, code: String): Intent {
        main.view<EditText>(R.id.otpEt).setText(code)
        main.view<View>(R.id.loginBtn).performClick()
        // Peeking leaves the intent queued, and nextStartedActivity then removes it and returns
        // it.
        AppDriver.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }
}
