/*
 * Tests where launching the app ends. A registered tailor reaches home with the profile stored. A
 * stored number the server does not know, an unreachable server, or a reply with an unexpected
 * message all lead to MainActivity. The test points the app at each server through the
 * "partner.server" system property.
 */
package com.evlelia.partner

import backend.BackendReplacement
import com.evlelia.partner.activities.MainActivity
import com.sun.net.httpserver.HttpServer
import com.evlelia.partner.utils.UserDataPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest : AppTest() {

    @Test
    fun registeredTailorOpensHomeWithTheProfileStored() {
        AppDriver.home(backend, mapOf("first_name" to "Meera"))
        assertEquals("Meera", UserDataPrefs.getUserDataFromPreferences(RuntimeEnvironment.getApplication())!!.firstName)
    }

    @Test
    fun storedNumberNotRegisteredUnreachableOrOtherwiseAnsweredOpensLogin() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes at once, so the number is stored before the launch reads it.
        context.getSharedPreferences("UserPrefs", 0).edit().putString("tailor_no", "9000000001").commit()
        assertEquals(MainActivity::class.java, AppDriver.nextWhenStarted(AppDriver.launch()).javaClass)

        val address = backend.address
        // After the stop, the old address has nothing listening, so the launch cannot reach a
        // server.
        backend.stop()
        System.setProperty("partner.server", address)
        assertEquals(MainActivity::class.java, AppDriver.nextWhenStarted(AppDriver.launch()).javaClass)

        // A reply with neither expected message opens the login too.
        val other = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path gets status 200 with an empty message.
        other.createContext("/") { BackendReplacement.reply(it, 200, "application/json", """{"status":"200","message":""}""".toByteArray()) }
        other.start()
        System.setProperty("partner.server", "http://127.0.0.1:${other.address.port}")
        assertEquals(MainActivity::class.java, AppDriver.nextWhenStarted(AppDriver.launch()).javaClass)
        // Stopped with no delay.
        other.stop(0)
    }
}
