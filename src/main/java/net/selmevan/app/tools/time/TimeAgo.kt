/*
 * Turns stored timestamps into localized relative-time text and into countdowns. timeAgo and
 * timePersianAgo both reduce their input to a "yyyy-MM-dd HH:mm:ss" string read as UTC, then pass
 * its epoch millis to strTimeAgo, which picks a resource string by elapsed-time bands. setTimer
 * and showTimeCount convert the date part through Roozh.PersianToGregorian, add whole days, and
 * measure the gap to now. setTimer renders that gap through getTimergn and getTime, and both store
 * it in the shared remainingMillis field.
 */
package net.selmevan.app.tools.time

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import net.selmevan.app.R
import net.selmevan.app.tools.Roozh
import timber.log.Timber

/**
 * context is used only to read string resources in strTimeAgo.
 */
class TimeAgo(var context: Context) {
    fun timeAgo(timeString: String, release: Boolean): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var time: Date? = null
        try {
            // parse reads only the leading text that matches the pattern, so input with other
            // trailing fractional digits still parses and the extra text is ignored.
            time = sdf.parse(timeString.replace("T", " ").replace(".000000Z", ""))
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }
        // If parsing failed, time is still null and nothing is shown.
        return if (time == null) "" else strTimeAgo(time.time, release)
    }

    fun timePersianAgo(timeString: String, release: Boolean): String {
        // Input is "y/m/d HH:mm:ss". A missing space or slash throws IndexOutOfBoundsException and
        // a non-number throws NumberFormatException, because only ParseException is caught.
        val date = timeString.split(" ")[0]
        val roozh = Roozh()
        roozh.PersianToGregorian(date.split("/")[0].toInt(), date.split("/")[1].toInt(), date.split("/")[2].toInt())
        // Month and day are joined without zero padding, unlike the %02d formatting in setTimer.
        val newDate = roozh.year.toString() + "-" + roozh.month + "-" + roozh.day
        val newTimeString = "$newDate ${timeString.split(" ")[1]}"
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var time: Date? = null
        try {
            time = sdf.parse(newTimeString)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }
        return if (time == null) "" else strTimeAgo(time.time, release)
    }

    private fun strTimeAgo(time: Long, release: Boolean): String {
        val nowTime = Date().time

        // abs below means a future timestamp gets the same wording as an equally distant past one.
        val timeDiff = nowTime - time

        var msg = ""

        val res = context.resources
        val suffix = res.getString(R.string.time_ago_suffix)
        val prefix = res.getString(R.string.time_ago_prefix)

        // Integer division truncates to whole seconds first, then each larger unit is a fractional
        // count of the one below it; a year is taken as 365 days.
        val second = (abs(timeDiff) / 1000).toDouble()
        val minute = second / 60
        val hour = minute / 60
        val day = hour / 24
        val year = day / 365

        // Bands are tested in order, so each case applies only after all earlier ones failed: 150
        // s skips the first two and gives minute 2.5, which roundToInt makes 3 minutes; 30 h fails
        // hour < 24 and lands in hour < 42 as one day.
        when {
            second < 45 ->
                msg = res.getString(R.string.time_ago_seconds)

            second < 90 ->
                msg = res.getString(R.string.time_ago_minute)

            minute < 45 ->
                msg = res.getString(R.string.time_ago_minutes, minute.roundToInt())

            minute < 90 ->
                msg = res.getString(R.string.time_ago_hour)

            hour < 24 ->
                msg = res.getString(R.string.time_ago_hours, hour.roundToInt())

            hour < 42 ->
                msg = res.getString(R.string.time_ago_day)

            day < 30 ->
                msg = res.getString(R.string.time_ago_days, day.roundToInt())

            day < 45 ->
                msg = res.getString(R.string.time_ago_month)

            // Months are 30-day blocks: 200 days gives 6.67, rounded to 7.
            day < 365 ->
                msg = res.getString(R.string.time_ago_months, (day / 30).roundToInt())

            year < 1.5 ->
                msg = res.getString(R.string.time_ago_year)

            else ->
                msg = res.getString(R.string.time_ago_years, year.roundToInt())
        }

        // A space is added only next to a non-empty prefix or suffix, and the trim strips any
        // leading or trailing characters at or below a space.
        val builder = StringBuilder()
        if (prefix.isNotEmpty()) {
            builder.append(prefix)
            builder.append(" ")
        }
        builder.append(msg)
        if (suffix.isNotEmpty()) {
            builder.append(" ")
            builder.append(suffix)
        }

        // With release, the text fills the msg_published template through String.format in the
        // default locale.
        return if (release)
            String.format(res.getString(R.string.msg_published), builder.toString().trim { it <= ' ' })
        else
            builder.toString().trim { it <= ' ' }
    }

    /**
     * Written only when a target lies in the future, so after an expired target it keeps the last
     * stored value, or 0 if none was stored.
     */
    var remainingMillis: Long = 0

    // dateToCount is a Persian date as "yyyy/MM/dd HH:mm:ss"; multiples is a number of days added to it
    fun setTimer(dateToCount: String, multiples: Int): String {
        // Each part comes from splitting the whole string again; a missing slash, space or colon
        // throws IndexOutOfBoundsException and a non-number throws NumberFormatException, and
        // neither is caught.
        val year = dateToCount.split("/")[0].toInt()
        val month = dateToCount.split("/")[1].toInt()
        val day = dateToCount.split("/")[2].split(" ")[0].toInt()

        val timePart = dateToCount.split("/")[2].split(" ")[1]
        val hour = timePart.split(":")[0].toInt()
        val minute = timePart.split(":")[1].toInt()
        val second = timePart.split(":")[2].toInt()

        val roozh = Roozh()
        roozh.PersianToGregorian(year, month, day)
        val gYear = roozh.year
        val gMonth = roozh.month
        val gDay = roozh.day
        var timeCountAsString = ""
        val dateTime = String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d", gYear, gMonth, gDay, hour, minute, second)
        // No time zone is set, so this parses in the device default zone, unlike the UTC parsing
        // in timeAgo and timePersianAgo.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var time_expired: Date? = null
        try {
            time_expired = sdf.parse(dateTime)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }

        // If parsing failed, time_expired is null and !! throws. multiples is widened to Long
        // first, so 30 days adds 2,592,000,000 ms without Int overflow.
        val time = time_expired!!.time + multiples.toLong() * 24 * 60 * 60 * 1000
        val time_now = Date(System.currentTimeMillis()).time

        // When the target is at or before now, "" is returned and remainingMillis is left
        // unchanged.
        if (time > time_now) {
            timeCountAsString = getTime(time - time_now)
        }
        if (time > time_now) {
            remainingMillis = time - time_now
        }
        return timeCountAsString
    }

    // dateToCount is a Persian date as "yyyy/MM/dd HH:mm:ss"; multiples is a number of days added to it
    fun showTimeCount(dateToCount: String, multiples: Int): Long {
        // Parsing mirrors setTimer and throws the same exceptions on malformed input.
        val year = dateToCount.split("/")[0].toInt()
        val month = dateToCount.split("/")[1].toInt()
        val day = dateToCount.split("/")[2].split(" ")[0].toInt()

        val timePart = dateToCount.split("/")[2].split(" ")[1]
        val hour = timePart.split(":")[0].toInt()
        val minute = timePart.split(":")[1].toInt()
        val second = timePart.split(":")[2].toInt()

        val roozh = Roozh()
        roozh.PersianToGregorian(year, month, day)
        val gYear = roozh.year
        val gMonth = roozh.month
        val gDay = roozh.day
        var time_expired: Date? = null
        val dateTime = String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d", gYear, gMonth, gDay, hour, minute, second)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            time_expired = sdf.parse(dateTime)
        } catch (e: ParseException) {
            Timber.tag("Exception").v(e.localizedMessage)
        }

        val time = time_expired!!.time + multiples.toLong() * 24 * 60 * 60 * 1000
        val time_now = Date(System.currentTimeMillis()).time

        if (time > time_now) {
            // The returned text is discarded; only remainingMillis is used.
            getTime(time - time_now)
        }
        if (time > time_now) {
            remainingMillis = time - time_now
        }
        // For an expired target, this returns the value stored by an earlier call instead of zero
        // or a negative gap.
        return remainingMillis
    }

    // Returns the remaining time as "days-hours-minutes-seconds"
    private fun getTime(timerCount: Long): String {
        // Reads the last six characters of the packed string as two-digit hours, minutes and
        // seconds, and everything before them as days.
        val myTime = getTimergn(timerCount)
        val day1 = myTime.substring(0, myTime.length - 7)
        val day2 = myTime[myTime.length - 7].toString()
        val hour1 = myTime[myTime.length - 6].toString()
        val hour2 = myTime[myTime.length - 5].toString()
        val minute1 = myTime[myTime.length - 4].toString()
        val minute2 = myTime[myTime.length - 3].toString()
        val second1 = myTime[myTime.length - 2].toString()
        val second2 = myTime[myTime.length - 1].toString()
        // toInt drops the padding zeros: 90,061,000 ms packs to "01010101" and comes out as
        // "1-1-1-1".
        val day = String.format(Locale.ENGLISH, "%s%s", day1, day2).toInt()
        val hour = String.format(Locale.ENGLISH, "%s%s", hour1, hour2).toInt()
        val minute = String.format(Locale.ENGLISH, "%s%s", minute1, minute2).toInt()
        val second = String.format(Locale.ENGLISH, "%s%s", second1, second2).toInt()
        return String.format("%s-%s-%s-%s", day, hour, minute, second)
    }

    /**
     * Days are not wrapped and %02d only sets a minimum width, so 100 days gives "100" before the
     * six time digits. Callers pass only positive gaps, since they check time > time_now first.
     */
    private fun getTimergn(timerCount: Long): String {
        val second: Long = timerCount / 1000 % 60
        val minute: Long = timerCount / (1000 * 60) % 60
        val hour: Long = timerCount / (1000 * 60 * 60) % 24
        val day: Long = timerCount / (1000 * 60 * 60 * 24)

        return String.format(Locale.ENGLISH, "%02d%02d%02d%02d", day, hour, minute, second)
    }
}
