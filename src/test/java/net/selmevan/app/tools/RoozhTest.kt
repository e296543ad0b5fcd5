/*
 * Checks Roozh's conversions between Persian and Gregorian dates in both directions, reading each
 * result back from its year, month and day fields after the call. One Roozh is reused across
 * calls, so every conversion must overwrite all three fields.
 */
package net.selmevan.app.tools

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoozhTest {

    /**
     * Collects the three fields the last conversion set, so a whole date is compared in one
     * assertion.
     */
    private fun Roozh.date() = listOf(year, month, day)

    @Test
    fun persianNewYearFallsOnTheGregorianDayBothWays() {
        val roozh = Roozh()
        roozh.PersianToGregorian(1403, 1, 1)
        assertEquals(listOf(2024, 3, 20), roozh.date())
        roozh.GregorianToPersian(2024, 3, 20)
        assertEquals(listOf(1403, 1, 1), roozh.date())
        // Second half of the year: months of 30 days.
        roozh.GregorianToPersian(2024, 12, 21)
        assertEquals(listOf(1403, 10, 1), roozh.date())
    }

    @Test
    fun leapYearHasEsfandThirtiethAndTheNextYearStartsADayLater() {
        val roozh = Roozh()
        // 1403 is a leap year: 30 Esfand 1403 is 20 March 2025 and 1404 begins on 21 March.
        roozh.GregorianToPersian(2025, 3, 20)
        assertEquals(listOf(1403, 12, 30), roozh.date())
        roozh.PersianToGregorian(1404, 1, 1)
        assertEquals(listOf(2025, 3, 21), roozh.date())
        // 1402 is not: the day before 1 Farvardin 1403 is 29 Esfand 1402.
        roozh.GregorianToPersian(2024, 3, 19)
        assertEquals(listOf(1402, 12, 29), roozh.date())
    }
}
