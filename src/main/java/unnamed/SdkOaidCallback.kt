/*
 * Bridges OaidListener callbacks into a suspended coroutine. Success resumes with the OAID, with
 * null turned into an empty string; an error resumes with an empty string; an inactive
 * continuation is left untouched.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SdkOaidCallback(
    private val continuation: CancellableContinuation<String>,
    private val startTime: Long
) : OaidListener {
    override fun onSuccess(oaid: String?) {
        if (continuation.isActive.not()) return
        GmLog.info("GmSdk.Init", "SDK oaid: $oaid, cost=${System.currentTimeMillis() - startTime}")
        continuation.resume(oaid ?: "")
    }

    override fun onError(error: Exception?) {
        GmLog.error("GmSdk.Init", "SDK oaid onOAIDGetError: $error")
        if (continuation.isActive) continuation.resume("")
    }
}
