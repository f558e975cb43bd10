/*
 * Shared helpers for the Robolectric tests. A JUnit rule runs the local bus API server and points
 * the app's Url at it; idle and idleUntil move the main looper and real time forward together so
 * background work can finish. Other helpers grant permissions with GPS on, show a fragment in the
 * app's fragment host, read started intents, find and tap views by text, run Room code off the
 * main thread and collect visible texts.
 */
package com.galvovia.streetviewsatellitenavigation

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvovia.streetviewsatellitenavigation.data.dao.MyDatabase
import com.galvovia.streetviewsatellitenavigation.data.net.Url
import com.welsalia.base.util.FragmentContainerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import rtbus.server.BusApiServer
import java.time.Duration

/** Runs the local bus API server for one test and points the app's Url at it. */
class BusServerRule : ExternalResource() {
    /**
     * Set in before; its port is written into Url so the app talks to this server.
     */
    lateinit var server: BusApiServer

    override fun before() {
        // Port 0 lets the server pick any free port, which is then read back.
        server = BusApiServer.start(0)
        Url.API_DOMAIN = "127.0.0.1"
        Url.API_PORT = server.port
    }

    override fun after() = server.stop()
}

/** Lets the main looper and the background threads (Room, HTTP, view-model work) run for [millis]. */
fun idle(millis: Long = 600) {
    // Each round sleeps 10 ms of real time for background threads, then advances the main looper
    // 50 ms; the default 600 ms makes 12 rounds, about 120 ms of real sleep.
    var left = millis
    while (left > 0) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        left -= 50
    }
}

/** Idles until [done] holds, failing after [millis] of real time. */
fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        // Throws IllegalStateException when time runs out, which fails the test.
        check(System.currentTimeMillis() < end) { "condition not reached in time" }
        idle(100)
    }
}

/** Grants what the manifest asks for and switches the GPS provider on, as the device would. */
fun grantAndEnableGps() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO
    )
    val lm = app.getSystemService(LocationManager::class.java)
    // Both the location switch and the GPS provider must be on for locating to proceed.
    shadowOf(lm).setLocationEnabled(true)
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** Shows [type] in the app's fragment host, with [args] as its arguments, the way the starters do. */
fun <F : Fragment> launchFragment(type: Class<F>, args: Bundle = Bundle()): Pair<ActivityController<FragmentContainerActivity>, F> {
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
        .putExtras(args).putExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS, type.name)
    val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
    idle()
    @Suppress("UNCHECKED_CAST")
    return controller to controller.get().supportFragmentManager.findFragmentByTag(type.name) as F
}

/** The intent the activity under test started last, or null. */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** The first TextView under this view showing [text]. */
fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

/** Clicks the nearest clickable view holding the text [text], as a tap on it would. */
fun View.tap(text: String) {
    var v: View = find(text)!!
    // Climbs from the TextView to the first ancestor with a click listener, such as a chip's
    // container.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle(100)
}

/** Runs [block] on the app's Room database off the main thread. */
fun <T> db(block: suspend MyDatabase.() -> T) =
    runBlocking(Dispatchers.IO) { MyDatabase.getInstance(RuntimeEnvironment.getApplication()).block() }

/** Every visible text under [view], in layout order. */
fun texts(view: View): List<String> = when {
    // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
    // skipped.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
