package com.evlelia.partner

import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.activities.MainActivity
import com.evlelia.partner.utils.UserDataPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest : AppTest() {

    @Test
    fun registeredTailorOpensHomeWithTheProfileStored() {
        AppDriver.home(backend, mapOf("first_name" to "Meera"))
        assertEquals("Meera", UserDataPrefs.getUserDataFromPreferences(RuntimeEnvironment.getApplication())!!.firstName)
    }

    @Test
    fun storedNumberNotRegisteredOrUnreachableOpensLogin() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("UserPrefs", 0).edit().putString("tailor_no", "9000000001").commit()
        assertEquals(MainActivity::class.java, AppDriver.nextWhenStarted(AppDriver.launch()).javaClass)

        val address = backend.address
        backend.stop()
        System.setProperty("partner.server", address)
        assertEquals(MainActivity::class.java, AppDriver.nextWhenStarted(AppDriver.launch()).javaClass)
    }
}
