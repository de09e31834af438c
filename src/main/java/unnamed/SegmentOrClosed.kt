/*
 * Holds either a segment or the ClosedSentinel marker in one untyped field, and requireSegment
 * throws IllegalStateException when it holds the marker.
 */
package unnamed

@JvmInline
@Suppress("UNCHECKED_CAST")
internal value class SegmentOrClosed<S : Segment<S>>(private val value: Any?) {

    val isClosed: Boolean get() = value === ClosedSentinel

    fun requireSegment(): S {
        check(value !== ClosedSentinel) { "Does not contain segment" }
        return value as S
    }

    override fun toString(): String = "SegmentOrClosed(value=$value)"
}
