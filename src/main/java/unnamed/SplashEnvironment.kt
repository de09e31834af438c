/*
 * Changes only the window settings of the given activity and adds no views.
 */
package unnamed

import android.app.Activity
import android.view.Window
import android.view.WindowManager

object SplashEnvironment {
    /**
     * Makes the splash window full-screen and title-less; call before super.onCreate.
     */
    fun install(activity: Activity) {
        // The platform rejects a feature request once content has been added, throwing
        // AndroidRuntimeException.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}
