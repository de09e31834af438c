/*
 * Allows a hot splash only 60 s after the last recorded show; the initial time of 0 allows one at
 * once.
 */
package unnamed

object SplashSettings {
    /** The least time between two hot splashes. */
    const val MIN_HOT_INTERVAL_MS = 60_000L

    @Volatile
    private var lastShowTime = 0L

    fun setLastShowTime(timeMillis: Long) {
        lastShowTime = timeMillis
    }

    fun isHotEnabled(): Boolean = System.currentTimeMillis() - lastShowTime >= MIN_HOT_INTERVAL_MS
}
