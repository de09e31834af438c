/*
 * Builds the hot splash activity under Robolectric and reads the view tree it sets. The content
 * view's first child is the splash column, and the column's first child is the ad container. Each
 * case drives the placeholder ad by clicking Skip or by idling the main looper past its countdown.
 * It then checks visibility, finishing and the next started activity.
 */
package com.cylerel.listenbook.gmsplash

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import com.cylerel.listenbook.MainActivity
import com.cylerel.listenbook.params.NativeSplashParams
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GmSdk
import unnamed.SplashSettings

@RunWith(RobolectricTestRunner::class)
class GmHotSplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Puts the params under the extra key the activity reads; without them the activity finishes
     * at once, as the second case shows.
     */
    private fun startSplash() = Robolectric.buildActivity(
        GmHotSplashActivity::class.java,
        Intent(app, GmHotSplashActivity::class.java)
            .putExtra("gm_sdk_splash_model_key", NativeSplashParams("ListenBook"))
    ).setup()

    private fun GmHotSplashActivity.root() =
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * The switch and the last show time live in process-wide objects, so each test resets them for
     * the next.
     */
    @After
    fun resetSplashSettings() {
        GmSdk.config().splash().setOpen(null)
        SplashSettings.setLastShowTime(0)
    }

    @Test
    fun showsTheAdIgnoresBackAndOnSkipOpensTheMainScreen() {
        val splash = startSplash()
        val root = splash.get().root()
        val container = root.getChildAt(0) as ViewGroup
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals(1, container.childCount)
        // Showing the ad records the show time, which closes the hot window for the next 60 s.
        assertFalse(SplashSettings.isHotEnabled())

        // Back is swallowed while the ad shows, and the activity keeps running.
        splash.get().onBackPressedDispatcher.onBackPressed()
        assertFalse(splash.get().isFinishing)

        clickSkip(root)
        assertEquals(View.GONE, root.visibility)
        assertTrue(splash.get().isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted())

        // Destroying the activity empties the container, so the ad view goes with it.
        splash.pause().stop().destroy()
        assertEquals(0, container.childCount)
    }

    @Test
    fun finishesWithoutParamsAndOpensNothingWhenTheSwitchIsOff() {
        val bare = Robolectric.buildActivity(GmHotSplashActivity::class.java).setup()
        assertTrue(bare.get().isFinishing)

        GmSdk.config().splash().setOpen(false)
        val splash = startSplash()
        // Ten seconds passes the ad's countdown. With the switch off, the splash hides and
        // finishes but starts nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, splash.get().root().visibility)
        assertTrue(splash.get().isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun splashStateFollowsTheHotSplashFromIdleBackToIdle() {
        val states = mutableListOf<GmSdk.SplashState>()
        // Unconfined runs the collector inline, so each state is recorded as soon as it is set,
        // before the looper moves on.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { GmSplashViewModel().state.collect { states += it } }

        startSplash()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        scope.cancel()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertEquals(
            listOf(GmSdk.SplashState.Idle, GmSdk.SplashState.Loading, GmSdk.SplashState.Showing, GmSdk.SplashState.Idle),
            states
        )
    }
}
