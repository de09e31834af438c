package unnamed

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Stand-in for the ad network's splash ad (an ad service, not rebuilt here). It shows a plain
 * placeholder: a solid colour with the word "Ad" and a "Skip" button, in the container, or over the
 * whole window for a full ad. The request is answered on the main looper; the ad then reports
 * loaded and shown, and finished on Skip or when its short countdown ends.
 */
class SplashAd(
    private val activity: Activity,
    private val container: ViewGroup,
    private val fullAd: Boolean
) {
    interface Listener {
        fun onLoaded(ad: SplashAd)

        fun onShown()

        fun onFinished()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private var view: View? = null

    fun load(listener: Listener) {
        this.listener = listener
        handler.post {
            listener.onLoaded(this)
            val parent = if (fullAd) activity.window.decorView as ViewGroup else container
            view = createView().also { parent.addView(it, MATCH, MATCH) }
            listener.onShown()
            handler.postDelayed(::finish, COUNTDOWN_MS)
        }
    }

    private fun createView() = FrameLayout(activity).apply {
        setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xC8))
        addView(TextView(activity).apply {
            text = "Ad"
            textSize = 48f
            setTextColor(Color.WHITE)
        }, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        addView(Button(activity).apply {
            text = "Skip"
            setOnClickListener { finish() }
        }, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.END))
    }

    private fun finish() {
        handler.removeCallbacksAndMessages(null)
        listener?.onFinished()
        listener = null
    }

    /** Removes the ad from its parent and stops its countdown. */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        listener = null
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    companion object {
        const val COUNTDOWN_MS = 3000L
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
