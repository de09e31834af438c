package unnamed

import android.content.Context
import android.provider.Settings

/**
 * Stand-in for the device's OAID service (a device service, not rebuilt here): it answers the OAID
 * that the device publishes in Settings.Global under [SETTING], and an error when it publishes none.
 */
object OaidProvider {
    const val SETTING = "oaid"

    fun isOaidSupported(context: Context): Boolean = published(context) != null

    fun getOaid(context: Context, listener: OaidListener) {
        val oaid = published(context)
        if (oaid == null) {
            listener.onError(IllegalStateException("the device publishes no OAID"))
        } else {
            listener.onSuccess(oaid)
        }
    }

    private fun published(context: Context): String? =
        Settings.Global.getString(context.contentResolver, SETTING)
}
