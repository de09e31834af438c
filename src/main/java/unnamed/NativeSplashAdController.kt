/*
 * Builds the splash as a vertical column: the ad container fills the height above the brand bar.
 * createView must run first, because the other methods use the views it builds. Their visibility
 * changes act on the whole column.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cylerel.listenbook.params.NativeSplashParams

/**
 * Builds the splash view in code: the ad container above a brand bar with the params' name.
 */
class NativeSplashAdController(private val params: NativeSplashParams) : SplashAdController {

    private lateinit var root: LinearLayout
    private lateinit var container: FrameLayout

    override fun createView(activity: Activity): View {
        container = FrameLayout(activity)
        val brandBar = TextView(activity).apply {
            text = params.brandName
            textSize = 20f
            gravity = Gravity.CENTER
            // The padding is in pixels, so the bar's height varies with screen density.
            setPadding(0, 48, 0, 48)
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
        }
        root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 gives the container whatever height the brand bar
            // leaves.
            addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(brandBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return root
    }

    override fun prepare() {
        root.visibility = View.INVISIBLE
    }

    override fun getContainer(): ViewGroup = container

    override fun show() {
        root.visibility = View.VISIBLE
    }

    override fun hide() {
        // GONE, unlike prepare's INVISIBLE, also frees the column's layout space.
        root.visibility = View.GONE
    }
}
