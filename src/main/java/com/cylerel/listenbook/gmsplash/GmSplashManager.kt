/*
 * Watches activity and process lifecycles so that a hot-start splash screen appears when the app
 * returns to the foreground. Activity callbacks keep a weakly held list of resumed activities and
 * the last resumed one. The process observer's onStart runs once after each background stay and
 * calls launchHotSplash, which picks a live activity that is not the splash screen and starts
 * GmHotSplashActivity from it with splashParams. Both register and observeProcessLifecycle must be
 * called to feed it, and splashParams must be set first or launches are skipped.
 */
package com.cylerel.listenbook.gmsplash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.cylerel.listenbook.params.NativeSplashParams
import unnamed.GmLog
import unnamed.SplashSettings
import java.lang.ref.WeakReference

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class GmSplashManager : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    private var inBackground = true

    // activity 管理
    private var foregroundActivity = WeakReference<Activity?>(null)
    /**
     * Weak references let tracked activities still be collected; the most recently resumed entry
     * is last.
     */
    private val activityStack = ArrayDeque<WeakReference<Activity>>()

    fun setForegroundActivity(activity: Activity) {
        foregroundActivity = WeakReference(activity)
    }

    fun observeProcessLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun removeActivity(activity: Activity) {
        // Also drops entries whose activity was already collected, so the list prunes itself on
        // every call.
        activityStack.removeAll { it.get() == null || it.get() == activity }
    }

    fun clearForegroundActivity() {
        foregroundActivity.clear()
    }

    fun getForegroundActivity() = foregroundActivity.get()

    // 遍历当前Activity栈，获取最后一个非开屏的Activity
    fun findLaunchActivity(): Activity? {
        // Example: stack [A, GmHotSplashActivity] with A alive yields A; if A is finishing, the
        // result falls back to foregroundActivity when that is still alive, else null.
        val activities = activityStack.mapNotNull { it.get() }
        var launchActivity = activities.lastOrNull {
            // 不是 splash Activity 而且Activity 没有被 finishing 或者 recycled 的话
            it !is GmHotSplashActivity && !it.isFinishing && !it.isDestroyed
        }
        if (launchActivity != null) {
            return launchActivity
        }
        val foreground = foregroundActivity.get()
        if (foreground != null && !foreground.isFinishing && !foreground.isDestroyed) {
            launchActivity = foreground
        }
        return launchActivity
    }

    var splashParams: NativeSplashParams? = null

    private var hotLaunched: Boolean = false

    fun launchHotSplash() {

        // Set only after a successful start and reset when GmHotSplashActivity is destroyed, so
        // repeated foreground events don't stack splash screens.
        if (hotLaunched) return

        val splashParams = splashParams
        if (splashParams == null) {
            GmLog.info("GmSdk.AdLoad.Splash", "can't launch hot splash ad , splashParams is null")
            return
        }

        val launchHotActivity = findLaunchActivity()
        if (launchHotActivity == null) {
            GmLog.info(
                "GmSdk.AdLoad.Splash", "can't launch hot splash ad , launchHotActivity is null"
            )
            return
        }


        // When hot splash is disabled, hotLaunched stays false, so the next foreground event
        // checks again.
        if (SplashSettings.isHotEnabled()) {
            val intent = Intent(launchHotActivity, GmHotSplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("gm_sdk_splash_model_key", splashParams)
            launchHotActivity.startActivity(intent)
            hotLaunched = true
        } else {
            GmLog.info("GmSdk.AdLoad.Splash", "can't launch hot splash ad")
        }
    }

    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        GmLog.info("GmSdk.AdLoad.Splash", "onActivityCreated ${activity.javaClass.name}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        GmLog.info("GmSdk.AdLoad.Splash", "onActivityDestroyed ${activity.javaClass.name}")
        removeActivity(activity)

        if (activity is GmHotSplashActivity) {
            hotLaunched = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        GmLog.info("GmSdk.AdLoad.Splash", "onActivityPaused ${activity.javaClass.name}")
        // Entries are added on resume and removed on pause or destroy, so the stack holds only
        // activities not paused since they resumed. After a pause, findLaunchActivity relies on
        // foregroundActivity, which is not cleared here.
        removeActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        setForegroundActivity(activity)
        // 加到数组的最后一个
        removeActivity(activity)
        activityStack.addLast(WeakReference(activity))

        GmLog.info(
            "GmSdk.AdLoad.Splash",
            "onActivityResumed ${activity.javaClass.name}, stack size=${activityStack.size}"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        GmLog.info("GmSdk.AdLoad.Splash", "onActivitySaveInstanceState ${activity.javaClass.name}")
    }

    override fun onActivityStarted(activity: Activity) {
        GmLog.info("GmSdk.AdLoad.Splash", "onActivityStarted ${activity.javaClass.name}")
    }

    override fun onActivityStopped(activity: Activity) {
        GmLog.info("GmSdk.AdLoad.Splash", "onActivityStopped ${activity.javaClass.name}")
    }

    override fun onStart(owner: LifecycleOwner) {
        // inBackground starts true, so the first process start also tries a launch; later starts
        // count only after onStop has set it back.
        if (!inBackground) {
            GmLog.info("GmSdk.AdLoad.Splash", "onStart but app already in foreground, ignore")
            return
        }

        inBackground = false
        launchHotSplash()
    }

    override fun onStop(owner: LifecycleOwner) {
        inBackground = true
    }
}
