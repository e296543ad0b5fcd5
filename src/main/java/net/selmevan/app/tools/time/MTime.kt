/*
 * Tests whether a period has passed since a Persian "yyyy/MM/dd" date. Each method converts that
 * date through Roozh to a Gregorian date at midnight, adds days or months to it, and compares the
 * result with the current time.
 */
package net.selmevan.app.tools.time

import android.net.ParseException

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import net.selmevan.app.tools.Roozh

import timber.log.Timber

class MTime {

    /**
     * Returns true when [day] days have passed since the Persian date [createdAt]
     * (given as "yyyy/MM/dd" optionally followed by a space and more text).
     */
    fun mDate(day: Int, createdAt: String): Boolean {
        var done = false
        // The text is split on "/", and the day part drops everything after the first space, so a
        // trailing time is ignored. Fewer than three parts, or parts that are not numbers, throw
        // an exception that is not caught here.
        val y = createdAt.split("/".toRegex()).toTypedArray()[0].toInt()
        val m = createdAt.split("/".toRegex()).toTypedArray()[1].toInt()
        val d = createdAt.split("/".toRegex()).toTypedArray()[2].split(" ".toRegex()).toTypedArray()[0].toInt()
        val roozh = Roozh()
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        roozh.PersianToGregorian(y, m, d)
        // Locale.ENGLISH keeps the digits ASCII, so the yyyy-MM-dd pattern below can parse them.
        val date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", roozh.year, roozh.month, roozh.day)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            // The parsed date has no time part, so the starting point is midnight in the default
            // time zone.
            val date1 = sdf.parse(date)
            calendar.time = date1
            calendar2.time = Date(System.currentTimeMillis())
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
            e.printStackTrace()
        }
        calendar.add(Calendar.DAY_OF_MONTH, day)
        // This is true when the shifted date is at or before now. For example, day=3 counted from
        // midnight of day D turns true from midnight of D+3 onward.
        if (calendar.time.compareTo(calendar2.time) <= 0) {
            done = true
        }
        return done
    }

    /**
     * Returns true when [month] months have passed since the Persian date [createdAt]
     * (given as "yyyy/MM/dd" optionally followed by a space and more text).
     */
    fun myMonth(month: Int, createdAt: String): Boolean {
        var done = false
        val y = createdAt.split("/".toRegex()).toTypedArray()[0].toInt()
        val m = createdAt.split("/".toRegex()).toTypedArray()[1].toInt()
        val d = createdAt.split("/".toRegex()).toTypedArray()[2].split(" ".toRegex()).toTypedArray()[0].toInt()
        val roozh = Roozh()
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        roozh.PersianToGregorian(y, m, d)
        val date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", roozh.year, roozh.month, roozh.day)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date1 = sdf.parse(date)
            calendar.time = date1
            calendar2.time = Date(System.currentTimeMillis())
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
            e.printStackTrace()
        }
        // Calendar.add clamps a day that overflows, so the 31st plus one month lands on the last
        // day of a shorter month.
        calendar.add(Calendar.MONTH, month)
        if (calendar.time.compareTo(calendar2.time) <= 0) {
            done = true
        }
        return done
    }

}
