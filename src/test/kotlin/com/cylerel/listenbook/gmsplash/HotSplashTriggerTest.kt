/*
 * Drives the foreground trigger of the hot splash. After a trip to the background the app should
 * queue exactly one GmHotSplashActivity intent. It should queue none while that splash lives, none
 * within the interval after a show, and none when the splash manager has no params. The helpers at
 * the top are also used by AppHost and GmHotSplashActivityTest.
 */
package com.cylerel.listenbook.gmsplash

import android.os.Looper.getMainLooper
import android.view.View
import androidx.core.content.IntentCompat
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.cylerel.listenbook.MainActivity
import com.cylerel.listenbook.params.NativeSplashParams
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import unnamed.GmSdk

/**
 * Does the host's part in starting the process lifecycle: androidx.startup's provider runs
 * ProcessLifecycleInitializer for this test's Application (AppInitializer keeps the first one).
 */
internal fun startProcessLifecycle() {
    // AppInitializer keeps the first Application it sees in a static field; clearing that field
    // lets the provider start the process lifecycle again for the current Application.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
}

/** Sends the app to the background (the process stops 700 ms after its last activity) and back. */
internal fun ActivityController<*>.backgroundAndReturn() {
    pause().stop()
    // 700 ms is the process lifecycle's delay before it reports the app stopped after its last
    // activity stops.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700))
    restart()
}

/** Clicks the placeholder ad's one "Skip" button inside [view]. */
internal fun clickSkip(view: View) =
    ArrayList<View>().also { view.findViewsWithText(it, "Skip", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

@RunWith(RobolectricTestRunner::class)
class HotSplashTriggerTest {
    private fun logged(message: String) =
        ShadowLog.getLogsForTag("GmSdk.AdLoad.Splash").any { it.msg == message }

    @Test
    fun returningToTheForegroundStartsTheHotSplashOnceWhenAllowed() {
        startProcessLifecycle()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val started = shadowOf(main.get())

        main.backgroundAndReturn()
        val intent = started.nextStartedActivity
        assertEquals(GmHotSplashActivity::class.java.name, intent.component!!.className)
        val params = IntentCompat.getParcelableExtra(
            intent, "gm_sdk_splash_model_key", NativeSplashParams::class.java
        )
        assertEquals(NativeSplashParams("ListenBook"), params)
        main.resume()

        // Not again while that splash lives.
        main.backgroundAndReturn()
        main.resume()
        assertNull(started.nextStartedActivity)

        // Once a splash has shown, none within the interval.
        val splash = Robolectric.buildActivity(GmHotSplashActivity::class.java, intent).setup()
        // Ten seconds covers the ad's countdown, so the splash shows, records its show time and
        // finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        main.pause().resume() // back on top
        // Discards any intent already queued, so the check below sees only this return's starts.
        started.nextStartedActivity
        main.backgroundAndReturn()
        assertNull(started.nextStartedActivity)
        // The refused launch is logged under the splash tag, so the test can tell a refusal apart
        // from a return that was never noticed.
        assertTrue(logged("can't launch hot splash ad"))

        // None without params.
        GmSdk.splashManager.splashParams = null
        main.resume().backgroundAndReturn()
        assertNull(started.nextStartedActivity)
        assertTrue(logged("can't launch hot splash ad , splashParams is null"))
    }
}
