/*
 * Keeps one volatile string, so a saved value is seen by every thread.
 */
package unnamed

/**
 * The OAID found so far in this process; "" until one is saved.
 */
object OaidCache {
    @Volatile
    private var oaid = ""

    fun get(): String = oaid

    fun save(oaid: String) {
        this.oaid = oaid
    }
}
