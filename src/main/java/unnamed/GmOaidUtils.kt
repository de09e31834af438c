/*
 * Resolves an OAID string. A cached value is returned when one exists; otherwise UMConfigure is
 * asked first and GmSdk/OaidProvider second, and the first non-empty answer is cached. Each source
 * turns its callback into a suspension that resumes with the ID, or with an empty string on
 * failure. A shared atomic flag lets only one caller fetch at a time, and other callers get an
 * empty string at once instead of waiting.
 */
package unnamed

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * True only while getOaidLazy is fetching; its finally block resets it to false.
 */
private val running = AtomicBoolean(false)

private suspend fun getSdkOaid(context: Application): String {
    return suspendCancellableCoroutine { cont ->
        try {
            val startTime = System.currentTimeMillis()
            GmSdk.init(context, false, object : GmInitListener {
                override fun onResult(value: String?, error: Exception?) {
                    // A callback that arrives after cancellation must not resume, because resuming
                    // a continuation twice throws.
                    if (cont.isActive.not()) return
                    if (OaidProvider.isOaidSupported(context).not()) {
                        cont.resume("")
                        return
                    }
                    OaidProvider.getOaid(context, SdkOaidCallback(cont, startTime))
                }
            })
        } catch (e: Throwable) {
            GmLog.error("GmSdk.Init", "SDK oaid error: $e")
            if (cont.isActive) cont.resume("")
        }
    }
}

private suspend fun getUmOaid(context: Application): String {
    return suspendCancellableCoroutine { cont ->
        try {
            val startTime = System.currentTimeMillis()
            UMConfigure.getOaid(context.applicationContext, object : OnGetOaidListener {
                override fun onGetOaid(oaid: String?) {
                    if (cont.isActive.not()) return
                    GmLog.info(
                        "GmSdk.Init",
                        "UM oaid: $oaid, cost=${System.currentTimeMillis() - startTime}"
                    )
                    cont.resume(oaid ?: "")
                }
            })
        } catch (e: Throwable) {
            GmLog.error("GmSdk.Init", "UM oaid error: $e")
            if (cont.isActive) cont.resume("")
        }
    }
}

 /**
  * A concurrent caller gets an empty string, not the other caller's result, so it has to call
  * again later to read the cache.
  */
 suspend fun getOaidLazy(app: Application): String {
    // 1. 先从缓存拿
    val cached = OaidCache.get()
    if (cached.isNotEmpty()) return cached

    // 2. CAS 锁：保证即使首开并发也只会走一次
    if (!running.compareAndSet(false, true)) {
        // 已经有其它并发协程在获取 → 直接返回空串
        return ""
    }

    try {
        // 3. 顺序：先 UM，再 SDK
        val umOaid = runCatching { getUmOaid(app) }.getOrNull()
        if (!umOaid.isNullOrEmpty()) {
            OaidCache.save(umOaid)
            return umOaid
        }
        val sdkOaid = runCatching { getSdkOaid(app) }.getOrNull()
        if (!sdkOaid.isNullOrEmpty()) {
            OaidCache.save(sdkOaid)
            return sdkOaid
        }
        // Nothing is cached on this path, so the next call queries both sources again.
        return ""
    } finally {
        // 4. 释放锁
        running.set(false)
    }
}
