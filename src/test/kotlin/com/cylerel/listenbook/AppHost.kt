/*
 * Each step feeds the next. The return to the foreground queues the splash intent, the splash
 * activity is built from that intent, and its Skip queues the next start.
 */
package com.cylerel.listenbook

import android.os.Looper.getMainLooper
import com.cylerel.listenbook.gmsplash.GmHotSplashActivity
import com.cylerel.listenbook.gmsplash.backgroundAndReturn
import com.cylerel.listenbook.gmsplash.clickSkip
import com.cylerel.listenbook.gmsplash.startProcessLifecycle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app in its host, Robolectric (not part of the test run; see README): MainApplication
 * from the manifest, the launcher screen, a trip to the background and back, the hot splash with
 * its ad skipped. Prints the app's own log lines.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun run() {
        // Without this, the process lifecycle never reaches this run's Application, and no return
        // triggers a splash.
        startProcessLifecycle()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        main.backgroundAndReturn()
        // restart leaves the activity started but not resumed; this resume completes its return.
        main.resume()
        // Takes the intent the app queued while returning, without launching it; the next line
        // builds the activity from it by hand.
        val splashIntent = shadowOf(app).nextStartedActivity
        val splash = Robolectric.buildActivity(GmHotSplashActivity::class.java, splashIntent).setup()
        clickSkip(splash.get().window.decorView)
        // Runs any work still posted to the main looper before the results are read.
        shadowOf(getMainLooper()).idle()
        ShadowLog.getLogs().filter { it.tag.startsWith("GmSdk") }.forEach { println("${it.tag}: ${it.msg}") }
        println("Hot splash started: ${splashIntent.component?.className}")
        println("Ad skipped, then started: ${shadowOf(app).nextStartedActivity?.component?.className}")
    }
}
