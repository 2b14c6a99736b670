package com.evlelia.partner

import com.evlelia.partner.activities.MainActivity
import com.evlelia.partner.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): launches the app from the launcher intent with the backend replacement
 * running, lets the splash delay pass, prints the texts of the screen reached and writes its PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {

    @Test
    fun startShowsSplashThenLoginWithNothingStored() {
        val splash = AppDriver.launch()
        assertEquals(SplashActivity::class.java, splash.javaClass)
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val screen = AppDriver.next(splash)
        assertEquals(MainActivity::class.java, screen.javaClass)

        println("Screen reached: ${screen.javaClass.simpleName}")
        AppDriver.texts(screen.window.decorView).forEach { println("  $it") }
        val png = File("target/start-screen.png")
        AppDriver.screenshot(screen, png)
        println("Screenshot: ${png.absolutePath}")
    }
}
