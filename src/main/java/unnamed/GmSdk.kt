/*
 * Holds the process-wide splash state: a StateFlow that the ad manager updates and callers
 * observe, the splash switch, and the splash manager bound to the current Application.
 * Activities.current() answers from whichever manager init last installed, so before init it reads
 * an unregistered manager.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.cylerel.listenbook.gmsplash.GmSplashManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object GmSdk {
    enum class SplashState { Idle, Loading, Showing }

    /**
     * Starts at Idle. Being a StateFlow, it drops a value equal to the current one, so collectors
     * see only changes.
     */
    private val splashState = MutableStateFlow(SplashState.Idle)

    private var app: Application? = null

    /** Follows the app's activities and the process lifecycle for the hot splash. */
    internal var splashManager = GmSplashManager()
        private set

    fun init(app: Application, debug: Boolean, listener: GmInitListener) {
        synchronized(this) {
            // The first call for an Application registers the splash manager with it and with the
            // process lifecycle; a host that makes a new Application (as Robolectric does for each
            // test) gets a new manager, and the old one stops following the process.
            if (this.app !== app) {
                this.app = app
                // The old manager stops observing the process lifecycle before its replacement
                // starts, so only one manager reacts when the app returns to the foreground.
                ProcessLifecycleOwner.get().lifecycle.removeObserver(splashManager)
                splashManager = GmSplashManager().apply {
                    register(app)
                    observeProcessLifecycle()
                }
            }
        }
        GmLog.info("GmSdk.Init", "GmSdk init, debug=$debug")
        // Reports success with a null value and a null error once registration is done.
        listener.onResult(null, null)
    }

    fun splashState(): Flow<SplashState> = splashState.asStateFlow()

    internal fun updateSplashState(state: SplashState) {
        splashState.value = state
    }

    fun config() = Config

    fun activities() = Activities

    object Config {
        fun splash() = Splash
    }

    object Splash {
        @Volatile
        private var open: Boolean? = null

        /** The splash switch; null until set. */
        fun isOpen(): Boolean? = open

        fun setOpen(open: Boolean?) {
            this.open = open
        }
    }

    object Activities {
        /** The activity in the foreground, as the splash manager last saw it resume. */
        fun current(): Activity? = splashManager.getForegroundActivity()
    }
}
