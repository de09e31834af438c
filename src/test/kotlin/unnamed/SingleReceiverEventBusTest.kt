/*
 * Tests SingleReceiverEventBus with MainActivity as the lifecycle owner. sendSafely reports
 * through its callback whether an observer took the event, and observe registers the receiver. The
 * file also checks ShowSplashSuccess's equality and its generated defaults.
 */
package unnamed

import android.os.Looper.getMainLooper
import com.cylerel.listenbook.MainActivity
import com.cylerel.listenbook.gmsplash.SplashEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SingleReceiverEventBusTest {
    @Test
    fun handsEachEventToTheObserverAndReportsFalseWithoutOne() {
        val owner = Robolectric.buildActivity(MainActivity::class.java).setup()
        val results = mutableListOf<Boolean>()
        val received = mutableListOf<SplashEvent>()
        val shown = SplashEvent.ShowSplashSuccess("hot", false, LoadState.IDLE)

        // This event is sent before any observer exists, so the callback gets false and the event
        // is never delivered later.
        SingleReceiverEventBus.sendSafely(owner.get(), shown) { results += it }
        // Runs any work posted to the main looper so this send settles before observe is called.
        shadowOf(getMainLooper()).idle()
        SingleReceiverEventBus.observe(owner.get()) { received += it }
        SingleReceiverEventBus.sendSafely(owner.get(), shown) { results += it }
        SingleReceiverEventBus.sendSafely(owner.get(), SplashEvent.StartHomePage.INSTANCE) { results += it }
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf(false, true, true), results)
        assertEquals(listOf(shown, SplashEvent.StartHomePage.INSTANCE), received)
        owner.pause().stop().destroy()
    }

    @Test
    fun keepsAcceptingWhileANewerObserverOutlivesTheOlderOne() {
        val older = Robolectric.buildActivity(MainActivity::class.java).setup()
        val newer = Robolectric.buildActivity(MainActivity::class.java).setup()
        val results = mutableListOf<Boolean>()
        val received = mutableListOf<SplashEvent>()

        SingleReceiverEventBus.observe(older.get()) {}
        SingleReceiverEventBus.observe(newer.get()) { received += it }
        // Destroying the older owner must not remove the newer observer, which still receives the
        // event.
        older.pause().stop().destroy()
        SingleReceiverEventBus.sendSafely(newer.get(), SplashEvent.StartHomePage.INSTANCE) { results += it }
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf(true), results)
        assertEquals(listOf(SplashEvent.StartHomePage.INSTANCE), received)
        newer.pause().stop().destroy()
    }

    @Test
    fun showSplashSuccessKeepsItsValueRules() {
        val event = SplashEvent.ShowSplashSuccess("a", false, LoadState.IDLE)
        val same = SplashEvent.ShowSplashSuccess("a", false, LoadState.IDLE)
        assertEquals(event, same)
        assertEquals(event.hashCode(), same.hashCode())
        assertNotEquals(event, SplashEvent.ShowSplashSuccess("a", true, LoadState.IDLE))
        assertNotEquals(event.hashCode(), SplashEvent.ShowSplashSuccess("b", false, LoadState.IDLE).hashCode())

        // Masked fields keep the event's own values.
        assertEquals(
            SplashEvent.ShowSplashSuccess("b", false, LoadState.IDLE),
            SplashEvent.ShowSplashSuccess.`copy$default`(event, "b", true, null, 6, null)
        )
        // Mask 6 is binary 110, which marks the second and third arguments as unset. In the copy
        // above, those arguments keep the event's own values, false and IDLE. Here they take the
        // declared defaults, true and IDLE.
        val defaults = SplashEvent.ShowSplashSuccess("a", false, null, 6, null)
        assertEquals(true, defaults.isCold)
        assertEquals(LoadState.IDLE, defaults.state)
    }
}
