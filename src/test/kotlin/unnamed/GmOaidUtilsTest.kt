/*
 * Tests getOaidLazy and SdkOaidCallback, with the device's published OAID set through
 * Settings.Global under OaidProvider's key.
 */
package unnamed

import android.provider.Settings
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GmOaidUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun publish(oaid: String) =
        Settings.Global.putString(app.contentResolver, OaidProvider.SETTING, oaid)

    @Test
    fun answersTheDeviceOaidAndCachesOnlyWhatItFinds() = runBlocking {
        // Umeng answers nothing here and the device publishes nothing yet.
        val first = async(start = CoroutineStart.UNDISPATCHED) { getOaidLazy(app) }
        // The first call was started UNDISPATCHED and is still suspended, so this call overlaps it
        // and also gets an empty answer.
        assertEquals("", getOaidLazy(app)) // while the first call runs
        assertEquals("", first.await())
        // An empty answer is not cached.
        assertEquals("", OaidCache.get())

        publish("device-oaid")
        assertEquals("device-oaid", getOaidLazy(app))
        publish("changed")
        // Once an OAID is found it is cached, so a later change on the device is not seen.
        assertEquals("device-oaid", getOaidLazy(app))
    }

    @Test
    fun sdkCallbackAnswersEmptyOnErrorAndDropsLateResults() = runBlocking {
        // onError resumes the continuation with an empty string; the later onSuccess must not
        // resume it a second time.
        val answer = suspendCancellableCoroutine { continuation ->
            val callback = SdkOaidCallback(continuation, System.currentTimeMillis())
            callback.onError(IllegalStateException("no OAID"))
            callback.onSuccess("late")
        }
        assertEquals("", answer)

        var cancelled: SdkOaidCallback? = null
        launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<String> { cancelled = SdkOaidCallback(it, 0) }
        }.cancel()
        // After cancellation, a late success must return quietly instead of throwing.
        cancelled!!.onSuccess("late")
    }
}
