/*
 * Shows a splash ad on its own screen when the app comes back from the background. It reads
 * NativeSplashParams from the intent, builds the view through NativeSplashAdController, and lets
 * GmAdManager load the ad into that controller's container. The callbacks then record the show
 * time, reveal the view, and on finish close this screen and may relaunch the main screen. The
 * loaded ad is held weakly and destroyed together with the activity.
 */
package com.cylerel.listenbook.gmsplash

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import com.cylerel.listenbook.params.NativeSplashParams
import unnamed.GmAdManager
import unnamed.GmLog
import unnamed.GmSdk
import unnamed.NativeSplashAdController
import unnamed.SplashAd
import unnamed.SplashAdController
import unnamed.SplashEnvironment
import unnamed.SplashSettings
import java.lang.ref.WeakReference

/**
 * 开屏热启动
 */
internal class GmHotSplashActivity : FragmentActivity() {

    private lateinit var splashAdView : SplashAdController
    private var hotAd : WeakReference<SplashAd?> = WeakReference(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        SplashEnvironment.install(this)
        super.onCreate(savedInstanceState)

        val splashParams = IntentCompat.getParcelableExtra(
            intent, "gm_sdk_splash_model_key", NativeSplashParams::class.java
        )
        // Without params there is nothing to build; finishing here leaves splashAdView unset, and
        // onDestroy reads only hotAd.
        if (splashParams == null) {
            GmLog.error("GmSdk.AdLoad.Splash","splashParams is null")
            finish()
            return
        }

        splashAdView = NativeSplashAdController(splashParams)

        setContentView(splashAdView.createView(this))

        // The empty callback consumes back presses, so the back key can't dismiss the ad.
        onBackPressedDispatcher.addCallback {
            // 热启动不处理返回事件
        }

        splashAdView.prepare()

        GmAdManager.showHotSplash(
            activity = this,
            adContainer = splashAdView.getContainer(),
            fullAd = false,
            onAdLoaded = {
                hotAd = WeakReference(it)
                GmLog.info("GmSdk.AdLoad.Splash","hot splash ad onAdLoaded")
            },
            onAdShow = {
                GmLog.info("GmSdk.AdLoad.Splash","hot splash ad onAdShow")

                SplashSettings.setLastShowTime(System.currentTimeMillis())
                splashAdView.show()
            },
            onAdFinished = {
                GmLog.info("GmSdk.AdLoad.Splash","hot splash ad onAdFinished")

                splashAdView.hide()
                finish()
                // 这里要启动主 Activity
                if (GmSdk.config().splash().isOpen() != false) {
                    // Reached when isOpen() returns true or null; only an explicit false skips
                    // relaunching the main screen.
                    GmSdk.activities().current()?.let {
                        GmAdManager.launchMain(it)
                    }
                }
            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        hotAd.get()?.destroy()
        hotAd.clear()
    }

}
