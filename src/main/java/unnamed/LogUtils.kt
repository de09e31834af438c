/*
 * Sends a message through GmLog.debug, so it reaches Log.d unchanged.
 */
package unnamed

object LogUtils {
    fun log(tag: String, message: String) = GmLog.debug(tag, message)
}
