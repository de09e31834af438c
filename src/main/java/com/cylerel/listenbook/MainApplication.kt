/*
 * Starts the process: enables multidex, starts GmSdk, which reports readiness only to the log, and
 * gives its splash manager params carrying the app's visible label.
 */
package com.cylerel.listenbook

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.cylerel.listenbook.params.NativeSplashParams
import unnamed.GmLog
import unnamed.GmSdk

class MainApplication : Application() {
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed before onCreate so that later code can load classes from secondary dex files.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        GmLog.info("GmSdk.Init", "MainApplication onCreate")
        GmSdk.init(this, false) { _, error ->
            GmLog.info("GmSdk.Init", "GmSdk ready, error=$error")
        }
        GmSdk.splashManager.splashParams =
            NativeSplashParams(applicationInfo.loadLabel(packageManager).toString())
    }
}
