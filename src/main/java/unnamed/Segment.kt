package unnamed

/**
 * A segment that [SegmentOrClosed] holds.
 */
abstract class Segment<S : Segment<S>>

/**
 * The marker that [SegmentOrClosed] holds once closed, in place of a segment.
 */
internal object ClosedSentinel
