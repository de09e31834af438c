/*
 * Callback for GmSdk.init, which always passes a null value and a null error.
 */
package unnamed

fun interface GmInitListener {
    /** [error] is null when the SDK is ready. */
    fun onResult(value: String?, error: Exception?)
}
