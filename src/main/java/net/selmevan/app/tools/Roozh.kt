/*
 * Both conversions count days from 1 Farvardin. GregorianToPersian finds the Persian year whose
 * start precedes the date and splits the day offset into months; PersianToGregorian adds the
 * offset to that start.
 */
package net.selmevan.app.tools

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Converts dates between the Persian (Solar Hijri) and Gregorian calendars; months are 1-based.
 * Each conversion leaves its result in [year], [month] and [day]. The Persian year starts on the
 * March day found by the arithmetic break-year rule for the astronomical calendar (valid for
 * Persian years up to 3177); its first six months have 31 days, the next five 30, and Esfand 29,
 * or 30 in a leap year.
 */
class Roozh {
    /**
     * Output fields, overwritten by every call; read them right after the conversion.
     */
    var year = 0
    var month = 0
    var day = 0

    /**
     * For example, (2024, 1, 1): year 1403 starts on March 20 of 2024, after the date, so 1402 is
     * used, which starts on March 21 of 2023, and k is 286.
     */
    fun GregorianToPersian(year: Int, month: Int, day: Int) {
        val date = epochDay(year, month, day)
        var persianYear = year - 621
        var start = nowruz(persianYear)
        if (date < start) {
            persianYear--
            start = nowruz(persianYear)
        }
        val k = (date - start).toInt()
        this.year = persianYear
        // The first six months cover 6 × 31 = 186 days, so k = 185 is month 6, day 31, and k = 286
        // gives month (286 − 186) / 30 + 7 = 10, day 100 % 30 + 1 = 11.
        if (k < 186) {
            this.month = k / 31 + 1
            this.day = k % 31 + 1
        } else {
            this.month = (k - 186) / 30 + 7
            this.day = (k - 186) % 30 + 1
        }
    }

    fun PersianToGregorian(year: Int, month: Int, day: Int) {
        val k = if (month <= 6) (month - 1) * 31 + day - 1 else 186 + (month - 7) * 30 + day - 1
        val calendar = GregorianCalendar(UTC)
        calendar.clear()
        // For example, (1403, 1, 1) gives k = 0, so the result is the start day itself, March 20
        // of 2024.
        calendar.timeInMillis = (nowruz(year) + k) * DAY_MILLIS
        this.year = calendar[Calendar.YEAR]
        this.month = calendar[Calendar.MONTH] + 1
        this.day = calendar[Calendar.DAY_OF_MONTH]
    }

    /** Day number of 1 Farvardin of [persianYear]. */
    private fun nowruz(persianYear: Int): Long = epochDay(persianYear + 621, 3, marchDay(persianYear))

    /** The March day on which [persianYear] begins. */
    private fun marchDay(persianYear: Int): Int {
        val gregorianYear = persianYear + 621
        var leapPersian = -14
        var lastBreak = BREAKS[0]
        var jump = 0
        for (i in 1 until BREAKS.size) {
            jump = BREAKS[i] - lastBreak
            if (persianYear < BREAKS[i]) break
            leapPersian += jump / 33 * 8 + jump % 33 / 4
            lastBreak = BREAKS[i]
        }
        val n = persianYear - lastBreak
        leapPersian += n / 33 * 8 + (n % 33 + 3) / 4
        // One extra leap is counted when the current break segment leaves a remainder of 4 and the
        // year is exactly 4 before its end.
        if (jump % 33 == 4 && jump - n == 4) leapPersian++
        val leapGregorian = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150
        // For 1403, leapPersian is 341 and leapGregorian is 2024/4 − 21·3/4 − 150 = 341, giving
        // March 20. For 1402 the Gregorian count is 340, giving March 21.
        return 20 + leapPersian - leapGregorian
    }

    private fun epochDay(year: Int, month: Int, day: Int): Long {
        val calendar = GregorianCalendar(UTC)
        // clear() drops the current time the calendar was created with, so only the year, month
        // and day set next count.
        calendar.clear()
        calendar.set(year, month - 1, day)
        // UTC midnight is a whole number of days from the epoch, so the division is exact.
        return calendar.timeInMillis / DAY_MILLIS
    }

    private companion object {
        val UTC: TimeZone = TimeZone.getTimeZone("UTC")
        const val DAY_MILLIS = 86_400_000L
        /** Persian years where the leap-year pattern of the 33-year cycles shifts. */
        val BREAKS = intArrayOf(
            -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262,
            2324, 2394, 2456, 3178
        )
    }
}
