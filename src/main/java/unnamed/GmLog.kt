/*
 * Forwards debug, info and error lines unchanged to android.util.Log under the given tag.
 */
package unnamed

import android.util.Log

object GmLog {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
