/*
 * Exercises CountDownViewModel against the real clock with sleeps and polling, so each wait allows
 * a margin over the one-second tick.
 */
package com.cylerel.listenbook.gmreward

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountDownViewModelTest {
    /**
     * Polls every 20 ms and fails with IllegalStateException once the deadline passes without the
     * condition holding.
     */
    private fun waitUntil(millis: Long, condition: () -> Boolean) {
        val end = System.nanoTime() + millis * 1_000_000
        while (!condition()) {
            check(System.nanoTime() < end) { "not reached within $millis ms" }
            Thread.sleep(20)
        }
    }

    @Test
    fun countsDownOneASecondPastZeroAndPausesOnStop() {
        val countDown = CountDownViewModel()
        Thread.sleep(1500)

        countDown.restart(1)
        waitUntil(2500) { countDown.currentSeconds < 0 }
        assertTrue(countDown.isFinished)

        countDown.restart(10)
        waitUntil(1500) { countDown.currentSeconds == 9 }
        countDown.stop()
        // Lets more than one tick pass after stop before the value is read, then checks that it
        // stays put over another tick.
        Thread.sleep(1100)
        val held = countDown.currentSeconds
        Thread.sleep(1200)
        assertEquals(held, countDown.currentSeconds)

        countDown.start()
        waitUntil(1500) { countDown.currentSeconds < held }
    }
}
