/*
 * Delivers SplashEvent values from senders to a lifecycle-bound collector through one shared
 * buffered channel. observe counts a subscriber and collects in the owner's lifecycleScope. The
 * count drops when that coroutine completes. sendSafely offers events without suspending, so they
 * are dropped when nobody is counted or the buffer is full.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cylerel.listenbook.gmsplash.SplashEvent
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object SingleReceiverEventBus {
    /**
     * Each element goes to only one receiver, so with several observers each event reaches just
     * one.
     */
    val events = Channel<SplashEvent>(Channel.BUFFERED)
    val observing = AtomicInteger(0)

    // Only succeeds while an observer is subscribed and the channel accepts the event
    private fun trySendEvent(event: SplashEvent): Boolean {
        return observing.get() > 0 && events.trySend(event).isSuccess
    }

    fun observe(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        onEvent:  (SplashEvent) -> Unit
    ) {
        // This is counted before the collector starts, so a send issued right after observe is
        // accepted.
        observing.incrementAndGet()
        owner.lifecycleScope
            .launch {
                // repeatOnLifecycle rejects INITIALIZED, so that state collects for the scope's
                // whole life without pausing.
                if (minActiveState != Lifecycle.State.INITIALIZED) {
                    // Below minActiveState collection stops, and it restarts later. Events sent
                    // meanwhile wait in the buffer, since observing stays counted.
                    owner.repeatOnLifecycle(minActiveState) {
                        for (event in events) {
                            LogUtils.log("GmSdk", "EventBus observe received: $event")
                            onEvent(event)
                        }
                    }
                } else {
                    for (event in events) {
                        LogUtils.log("GmSdk", "EventBus observe received0: $event")
                        onEvent(event)
                    }
                }
            }
            .invokeOnCompletion {
                LogUtils.log("GmSdk", "EventBus observe invokeOnCompletion")
                observing.decrementAndGet() // 可以被重复订阅
            }
    }

    fun sendSafely(
        owner: LifecycleOwner,
        event: SplashEvent,
        onFinished: (Boolean) -> Unit = {}
    ) {
        owner.lifecycleScope.launch {
            LogUtils.log("GmSdk", "EventBus sendSafely event: $event")
            // Reports false when no observer is counted or the buffer is full.
            onFinished(trySendEvent(event))
        }
    }
}
