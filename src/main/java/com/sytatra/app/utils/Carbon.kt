/*
 * Wraps one mutable Date instant with a TimeZone and Locale, which default to UTC and English, for
 * formatting, parsing, day arithmetic and comparisons. Setters and the add and sub methods change
 * this instance and return it so calls can be chained. Formatting and parsing build a new
 * SimpleDateFormat on each call. The Local variants take their pattern, language and zone from the
 * Appbook settings when no argument is given, and run the stored date format through
 * parseDateFormat.
 */
package com.sytatra.app.utils

import android.annotation.SuppressLint
import android.content.Context
import com.sytatra.app.bootstrap.Appbook
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class Carbon {

    private var format: String = DATE_FORMAT
    private var timezone: TimeZone = getTimezone("UTC")
    private var local: Locale = getLocal("en")
    private var datetime: Date = Date()


    fun setDate(datetime: Date): Carbon {
        this.datetime = datetime
        return this
    }

    fun setTimezone(id: String): Carbon {
        // A non-null id always replaces the zone; TimeZone.getTimeZone returns GMT for an id it
        // does not recognise.
        this.timezone = getTimezone(id, this.timezone)
        return this
    }

    @SuppressLint("SimpleDateFormat")
    fun format(format: String? = null, timezone: String? = null, language: String? = null): String {
        // Each null argument falls back to this instance's pattern, locale or zone, and only for
        // this call.
        val sdf = SimpleDateFormat(format ?: this.format, getLocal(language, this.local))
        sdf.timeZone = getTimezone(timezone, this.timezone)
        return sdf.format(this.datetime)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatLocal(context: Context, format: String? = null, timezone: String? = null, language: String? = null): String {
        val app = Appbook(context)
        val sdf = SimpleDateFormat(
            format ?: parseDateFormat(app.dateFormat),
            getLocal(language ?: app.language, this.local)
        )
        sdf.timeZone = getTimezone(timezone ?: app.timezone, this.timezone)
        return sdf.format(this.datetime)
    }

    // Shifts the time by the zone's raw offset
    fun timestamp(): Long {
        // A zone of +07:00 adds 25200000 ms. The raw offset leaves out daylight saving, and the
        // comparison methods below ignore this shift.
        return this.datetime.time + this.timezone.rawOffset
    }

    fun diffInDays(carbon: Carbon): Long {
        // Integer division truncates toward zero, so 36 hours apart gives 1. The result is
        // negative when this instant is the earlier one.
        return (this.timestamp() - carbon.timestamp()) / dayToMilliseconds()
    }

    fun diffInYears(carbon: Carbon): Long {
        // A fixed 365 days per year is used, so 730 days gives 2.
        return this.diffInDays(carbon) / 365
    }

    fun addDay(): Carbon {
        // Adds a fixed 86400000 ms, not a calendar day, so the wall-clock time can move across a
        // daylight saving change.
        this.datetime = Date(this.datetime.time + dayToMilliseconds())
        return this
    }

    fun addDays(days: Int): Carbon {
        this.datetime = Date(this.datetime.time + daysToMilliseconds(days))
        return this
    }

    fun subDay(): Carbon {
        this.datetime = Date(this.datetime.time - dayToMilliseconds())
        return this
    }

    fun subDays(days: Int): Carbon {
        this.datetime = Date(this.datetime.time - daysToMilliseconds(days))
        return this
    }

    fun isBefore(carbon: Carbon): Boolean {
        return this.datetime < carbon.datetime
    }

    fun isAfter(carbon: Carbon): Boolean {
        return this.datetime > carbon.datetime
    }

    fun isEqualOrBefore(carbon: Carbon): Boolean {
        return this.datetime <= carbon.datetime
    }

    fun isEqualOrAfter(carbon: Carbon): Boolean {
        return this.datetime >= carbon.datetime
    }

    fun isFuture(): Boolean {
        // An instant equal to the moment now() is built counts as future.
        return this.isEqualOrAfter(now())
    }

    fun isPast(): Boolean {
        return this.isBefore(now())
    }

    private fun dayToMilliseconds(): Long {
        return 86400000L
    }

    private fun daysToMilliseconds(day: Int = 1): Long {
        return dayToMilliseconds() * day
    }

    // Picks the first available locale with the given language code, falling back to the given locale
    private fun getLocal(language: String?, locale: Locale = Locale.ENGLISH): Locale {
        if ( language == null ) return locale
        // Takes the first match in the platform's list, which may carry a country, and falls back
        // when no locale has that language.
        return Locale.getAvailableLocales().firstOrNull { l -> l.language == language } ?: locale
    }

    private fun getTimezone(id: String?, zone: TimeZone = TimeZone.getTimeZone("UTC")): TimeZone {
        if ( id == null ) return zone
        return TimeZone.getTimeZone(id)
    }

    override fun toString(): String {
        return this.format()
    }

    data class Timezone(
        var id: String,
        var name: String,
        var offset: Int,
    ) {
        fun offsetInHour(): String {
            // The offset is in milliseconds: 19800000 is 330 minutes, so h = 5, m = 30 and the
            // result is "+5:30"; -12600000 gives "-3:30". Hours are not zero-padded.
            val h = (offset / 60000) / 60
            val m = abs(offset / 60000 % 60)
            var result = "${if ( h > 0 ) "+$h" else h}:${if ( m < 10 ) "0$m" else m}"
            return result
        }
    }
    
    companion object {

        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        const val DATE_FORMAT_DAY_OF_MONTH = "d"

        const val DATE_FORMAT_DAY_OF_YEAR = "D"

        const val DATE_FORMAT_DATE_ONLY = "yyyy-MM-dd"

        const val DATE_FORMAT_DAY_OF_WEEK = "EEEE"

        const val DATE_FORMAT_YEAR = "yyyy"

        fun now(): Carbon {
            return Carbon()
        }

        fun today(): Carbon {
            // Formats today's date in UTC and parses it back as midnight UTC.
            return parse(String.format(now().format(DATE_FORMAT_DATE_ONLY)) + " 00:00:00")
        }

        fun parse(
            datetime: String,
            format: String = DATE_FORMAT,
            timezone: String = "UTC",
            language: String = "en"
        ): Carbon {
            val carbon = Carbon()
            val sdf = SimpleDateFormat(format, carbon.getLocal(language))
            sdf.timeZone = carbon.getTimezone(timezone)
            // SimpleDateFormat throws ParseException for text it cannot parse; a null result is
            // turned into a plain Exception.
            carbon.datetime = sdf.parse(datetime) ?: throw Exception("Unsupported date time.")
            return carbon
        }

        @SuppressLint("SimpleDateFormat")
        fun parseLocal(context: Context, datetime: String, format: String? = null, timezone: String? = null, language: String? = null): Carbon {
            val app = Appbook(context)
            val carbon = Carbon()
            val sdf = SimpleDateFormat(
                format ?: parseDateFormat(app.dateFormat),
                carbon.getLocal(language ?: app.language)
            )
            // Only the parser gets the app's zone; the returned Carbon keeps UTC, so its
            // timestamp() adds no offset.
            sdf.timeZone = carbon.getTimezone(timezone ?: app.timezone)
            carbon.datetime = sdf.parse(datetime) ?: throw Exception("Unsupported date time.")
            return carbon
        }

        // Maps a PHP date format to its SimpleDateFormat pattern
        fun parseDateFormat (phpFormat: String): String {
            return when ( phpFormat ) {
                "M d, Y" -> "MMM dd, yyyy"
                "F d, Y" -> "MMMM dd, yyyy"
                "d M Y" -> "dd MMM yyyy"
                "d F Y" -> "dd MMMM yyyy"
                "Y-m-d" -> "yyyy-MM-dd"
                "Y/m/d" -> "yyyy/MM/dd"
                "d-m-Y" -> "dd-MM-yyyy"
                "d/m/Y" -> "dd/MM/yyyy"
                "m-d-Y" -> "MM-dd-yyyy"
                "m/d/Y" -> "MM/dd/yyyy"
                else -> "dd/MM/yyyy"
            }
        }

    }
}
