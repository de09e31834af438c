/*
 * Holds a single constant, IDLE, which splash events carry as their load state.
 */
package unnamed

enum class LoadState {
    IDLE
}
