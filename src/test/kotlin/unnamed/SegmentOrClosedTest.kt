/*
 * Checks that requireSegment hands back the held segment, and that it throws IllegalStateException
 * with a fixed message when ClosedSentinel is held instead.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SegmentOrClosedTest {
    /**
     * A minimal subclass, needed because Segment is abstract.
     */
    private class TestSegment : Segment<TestSegment>()

    @Test
    fun requireSegmentAnswersTheSegmentAndFailsOnTheClosedMarker() {
        val segment = TestSegment()
        assertSame(segment, SegmentOrClosed<TestSegment>(segment).requireSegment())

        val closed = SegmentOrClosed<TestSegment>(ClosedSentinel)
        val error = runCatching { closed.requireSegment() }.exceptionOrNull()
        assertEquals("Does not contain segment", (error as IllegalStateException).message)
    }
}
