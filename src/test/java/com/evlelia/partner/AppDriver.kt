package com.evlelia.partner

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendReplacement
import com.sun.net.httpserver.HttpServer
import com.android.volley.RequestQueue
import com.evlelia.partner.activities.HomeActivity
import com.evlelia.partner.database.AppDatabase
import com.evlelia.partner.utils.UserDataPrefs
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * A test of the app with a fresh backend replacement running around each test, the app pointed at
 * it; afterwards the app's singletons (database, request queue) are closed and forgotten. An exception
 * that nothing catches on the main thread, which would end the app on a phone, fails the test.
 */
abstract class AppTest {
    protected lateinit var backend: BackendReplacement
    private val crashes = mutableListOf<Throwable>()
    private var front: HttpServer? = null
    private val release = CountDownLatch(1)
    /** How many requests [holdAnswers] holds. */
    protected val held = AtomicInteger()

    @Before
    fun startBackend() {
        backend = BackendReplacement().start()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    }

    /**
     * Puts a slow network between the app and the backend replacement: each request is forwarded, but
     * the answers to those whose path ends in [path] wait until the returned latch is counted down. One
     * that can't be forwarded (the backend stopped) is answered 502.
     */
    protected fun holdAnswers(path: String): CountDownLatch {
        val target = backend.address
        front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes()
                if (exchange.requestURI.path.endsWith(path)) {
                    held.incrementAndGet()
                    release.await()
                }
                val (code, answer) = runCatching {
                    val forward = URL(target + exchange.requestURI).openConnection() as HttpURLConnection
                    forward.requestMethod = exchange.requestMethod
                    exchange.requestHeaders.getFirst("Content-Type")?.let { forward.setRequestProperty("Content-Type", it) }
                    if (body.isNotEmpty()) forward.apply { doOutput = true }.outputStream.use { it.write(body) }
                    forward.responseCode to forward.inputStream.readBytes()
                }.getOrDefault(502 to "Bad Gateway".toByteArray())
                BackendReplacement.reply(exchange, code, "application/json", answer)
            }
            start()
            System.setProperty("partner.server", "http://127.0.0.1:${address.port}")
        }
        return release
    }

    /** From now on, whether the app has had the answer or failure of a Volley request whose URL holds [path]. */
    protected fun answered(path: String): () -> Boolean {
        var done = false
        VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).requestQueue
            .addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> { if (path in it.url) done = true })
        return { done }
    }

    @After
    fun stopBackend() {
        release.countDown()
        front?.stop(0)
        backend.stop()
        for (holder in listOf(AppDatabase::class.java, VolleySingleton::class.java)) {
            val field = holder.getDeclaredField("INSTANCE").apply { isAccessible = true }
            (field.get(null) as? AppDatabase)?.close()
            field.set(null, null)
        }
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }
}

/** The view with [id] in the activity, which must hold one. */
inline fun <reified T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/** Runs the app as a user does: from the launcher, against the backend replacement of stubs/. */
object AppDriver {

    /** The activity the manifest's launcher intent names, started as the phone starts it. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    private val controllers = WeakHashMap<Activity, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun start(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        return controller.get().also { controllers[it] = controller }
    }

    /** The user leaves [activity] (or turns the phone): it is paused, stopped and destroyed. */
    fun leave(activity: Activity) {
        controllers.remove(activity)!!.pause().stop().destroy()
    }

    /** Starts the activity that [from] started last, as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("no activity started from ${from.javaClass.simpleName}", intent != null)
        return start(intent)
    }

    /**
     * Runs the main looper (where Volley and Room callbacks land), moving the clock on 50 ms a step so
     * that delayed posts run too, until [done] holds, for at most 10 s of real time.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met within 10 s")
    }

    /** Runs the main looper as [waitUntil] does for [millis] of real time: time for the app to go on. */
    fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    /** Starts the activity that [from] starts next, once it has started one. */
    fun nextWhenStarted(from: Activity): Activity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)
    }

    /**
     * A tailor registered with the backend replacement (a profile as sign-up leaves it, [fields] over
     * it) and stored on the phone, then the app started from the launcher: the splash asks gettailor
     * and opens HomeActivity.
     */
    fun home(backend: BackendReplacement, fields: Map<String, String> = emptyMap()): Activity {
        val profile = mapOf(
            "tailor_no" to TAILOR_NO, "tailor_lang" to "English English", "email_id" to "asha@tailorshop.example",
            "first_name" to "Asha", "last_name" to "Rao", "tailor_shop_name" to "Asha Tailors",
            "shop_address_or_link" to "12 Market Road", "speciality" to "Womens", "role" to "Owner",
            "no_if_tailoring_machine" to "2 Machines", "uom" to "Inch", "flag" to "New",
            "visiting_card" to "${backend.address}/uploads/card.jpg",
            "shop_pictures" to "${backend.address}/uploads/shop.jpg%20${backend.address}/uploads/me.jpg%20${backend.address}/uploads/apparel.jpg"
        ) + fields
        backend.setTailor(JsonObject().apply { profile.forEach { (key, value) -> addProperty(key, value) } })
        UserDataPrefs.extractUserInfo(backend.getTailor(TAILOR_NO).toString(), RuntimeEnvironment.getApplication())
        val home = nextWhenStarted(launch())
        assertTrue(home.javaClass.simpleName, home is HomeActivity)
        return home
    }

    const val TAILOR_NO = "9876543210"

    /** The texts of the visible text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
