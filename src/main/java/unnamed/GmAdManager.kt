/*
 * Runs a splash ad and passes each of its callbacks on to the caller. Along the way it moves
 * GmSdk's shared splash state from Loading to Showing to Idle. It also reopens the app's launcher
 * screen.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup

object GmAdManager {
    /**
     * Loads a splash ad into [adContainer] ([fullAd]: over the whole window instead) and relays its
     * callbacks, keeping [GmSdk.splashState] in step.
     */
    fun showHotSplash(
        activity: Activity,
        adContainer: ViewGroup,
        fullAd: Boolean,
        onAdLoaded: (SplashAd) -> Unit,
        onAdShow: () -> Unit,
        onAdFinished: () -> Unit
    ) {
        GmSdk.updateSplashState(GmSdk.SplashState.Loading)
        SplashAd(activity, adContainer, fullAd).load(object : SplashAd.Listener {
            override fun onLoaded(ad: SplashAd) = onAdLoaded(ad)

            override fun onShown() {
                GmSdk.updateSplashState(GmSdk.SplashState.Showing)
                onAdShow()
            }

            override fun onFinished() {
                // Idle is set before onAdFinished runs, so a caller that reads the state there
                // already sees the ad as over.
                GmSdk.updateSplashState(GmSdk.SplashState.Idle)
                onAdFinished()
            }
        })
    }

    /** Starts the app's launcher screen from [activity]. */
    fun launchMain(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        // With no launch intent nothing starts; the error is logged under the splash tag and the
        // call returns.
        if (intent == null) {
            GmLog.error("GmSdk.AdLoad.Splash", "no launcher activity in ${activity.packageName}")
            return
        }
        activity.startActivity(intent)
    }
}
