/*
 * Command-line starter that runs the app under Robolectric. main stores the optional tab argument,
 * then runs StartRun.start through JUnitCore so the Robolectric runner supplies the Android
 * environment, and sets the process exit code. StartRun starts the bus API server, grants every
 * requested permission, turns GPS on and launches the manifest's launcher activity. It then starts
 * each activity the screen asks for until it leaves the launcher, optionally switches tabs, and
 * prints the visible view tree.
 */
package com.galvovia.streetviewsatellitenavigation.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import com.galvovia.streetviewsatellitenavigation.data.net.Url
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import rtbus.server.BusApiServer
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app from the command line: `mvn -q test-compile exec:exec@start [-Dtab=0..3] [-Damap.location=lat,lng]`.
 * Runs [StartRun] under Robolectric through JUnitCore (surefire does not pick it up by name).
 */
object StartMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // The first non-blank argument becomes the start.tab property, which run() parses later.
        args.firstOrNull { it.isNotBlank() }?.let { System.setProperty("start.tab", it.trim()) }
        // A blank location property is removed so the default fix applies.
        if (System.getProperty("amap.location").isNullOrBlank()) System.clearProperty("amap.location")
        // Only the start method is run, and failures are printed with their stack traces.
        val result = JUnitCore().run(Request.method(StartRun::class.java, "start"))
        result.failures.forEach { println(it.trace) }
        // Exit code 0 on success and 1 on failure.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The host's part: bus API server, permissions, GPS, launcher activity, hand-over, tab, print. */
@RunWith(RobolectricTestRunner::class)
class StartRun {

    @Test
    fun start() {
        // Port 0 picks a free port, which is then written into Url.
        val server = BusApiServer.start(0)
        Url.API_DOMAIN = "127.0.0.1"
        Url.API_PORT = server.port
        try {
            run()
        } finally {
            server.stop()
        }
    }

    private fun run() {
        val app: Application = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        // requestedPermissions is null when the manifest asks for none, hence the check.
        val permissions = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        if (permissions != null) shadowOf(app).grantPermissions(*permissions)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = pm.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        // The class name is set explicitly because launchActivity reads it from the intent's
        // component.
        launch.setClassName(launcher.packageName, launcher.name)
        println("launcher activity: ${launcher.name}")
        var controller = launchActivity(launch)

        // Idle until the activity on screen starts the next one; start that one as the system would.
        for (step in 0 until 300) {
            idle(100)
            val next = shadowOf(app).nextStartedActivity ?: continue
            // Intents the package manager cannot resolve, or that point to another package, are
            // skipped.
            val info = pm.resolveActivity(next, 0)?.activityInfo ?: continue
            if (info.packageName != app.packageName) continue
            val previous = controller
            controller = launchActivity(next.setClassName(info.packageName, info.name))
            // The previous activity is paused and stopped, and destroyed only if it called finish.
            previous.pause().stop()
            if (previous.get().isFinishing) previous.destroy()
            println("started: ${info.name}")
            // Stops after the first activity other than the launcher; while the launcher keeps
            // restarting itself, the loop continues.
            if (info.name != launcher.name) break
        }
        idle(2000)

        val activity = controller.get()
        val tab = System.getProperty("start.tab")?.toIntOrNull()
        if (tab != null) {
            // Tries the standard tabhost id first, then any TabHost in the decor view.
            val tabHost = activity.findViewById<View>(android.R.id.tabhost) as? TabHost
                ?: find(activity.window.decorView) { it is TabHost } as TabHost?
                ?: error("no TabHost on ${activity.javaClass.name}")
            tabHost.currentTab = tab
            idle(2000)
        }
        println("activity on screen: ${activity.javaClass.name}")
        val current = (find(activity.window.decorView) { it is TabHost } as TabHost?)?.currentTab
        if (current != null) println("current tab: $current")
        print(activity.window.decorView, "")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchActivity(intent: Intent): ActivityController<Activity> {
        // The component was set by setClassName before every call, so it is never null here.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun idle(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            left -= 50
        }
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        // Ids without a resource entry make the name lookup throw, so they print no id.
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        // Children are printed two spaces deeper; hidden views and their subtrees are skipped
        // above.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
