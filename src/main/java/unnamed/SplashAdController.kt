/*
 * NativeSplashAdController builds its views in createView, so there every other method needs
 * createView to have run first.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The splash screen's view: an ad container that the ad manager fills.
 */
interface SplashAdController {
    fun createView(activity: Activity): View

    /** Readies the view for an ad; it stays hidden until [show]. */
    fun prepare()

    fun getContainer(): ViewGroup

    fun show()

    fun hide()
}
