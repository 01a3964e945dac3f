/*
 * Static text helpers: one turns a Unix timestamp into a localized relative-age string, and two
 * read the style spans of a copied SpannableStringBuilder. Of those two, one swaps mapped spans
 * for uid placeholders and the other collects each mapped span's text by uid.
 */
package app.binding.reviews

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.resources3.ResourceUtils
import kotlin.math.floor

class TextFormatter {
    companion object {
        @JvmStatic
        fun validate(regex: String?, firstText: String?) {}

        /** [time] is a Unix timestamp in seconds. */
        @JvmStatic
        fun formatTimeAgo(time: Long): String {
            // All units are seconds, to match the seconds-based now below; a month is taken as 30
            // days and a year as 12 such months, which is 360 days.
            val SECOND: Long = 1
            val MINUTE = SECOND * 60
            val HOUR = MINUTE * 60
            val DAY = HOUR * 24
            val MONTH = DAY * 30
            val now: Long = System.currentTimeMillis() / 1000
            // A time in the future gives a negative dt, which falls into the first branch.
            val dt = now - time
            return if (dt < MINUTE) {
                if (dt < 60) {
                    ResourceUtils.string2(AppResourceIds.now)
                } else ResourceUtils.stringWithArgs(AppResourceIds.x_seconds, dt)
            } else if (dt < 2 * MINUTE) {
                ResourceUtils.string2(AppResourceIds.one_minute)
            } else if (dt < HOUR) {
                // dt and MINUTE are Longs, so the division already truncates; for example, dt 1500
                // gives 25 minutes.
                ResourceUtils.formattedString(AppResourceIds.x_minutes, floor((dt / MINUTE).toDouble()).toInt())
            } else if (dt < 120 * MINUTE) {
                ResourceUtils.string2(AppResourceIds.one_hour)
            } else if (dt < DAY) {
                // For example, dt 11400 (3 h 10 min) passes the 7200 check and gives 3 hours.
                ResourceUtils.formattedString(AppResourceIds.x_hours, floor((dt / HOUR).toDouble()).toInt())
            } else if (dt < 48 * HOUR) {
                ResourceUtils.string2(AppResourceIds.one_day)
            } else if (dt < 7 * DAY) {
                ResourceUtils.formattedString(AppResourceIds.x_days, floor((dt / DAY).toDouble()).toInt())
            } else if (dt < MONTH) {
                // From 7 to 13 days the text is a single week; 20 days gives 20 / 7 = 2 weeks.
                if (dt < 14 * DAY) {
                    ResourceUtils.string2(AppResourceIds.one_week)
                } else ResourceUtils.formattedString(AppResourceIds.x_weeks, floor((dt / DAY / 7).toDouble()).toInt())
            } else if (dt < 12 * MONTH) {
                // Integer division makes 30 to 59 days come out as 1, which uses the one_month
                // text; 100 days gives 3 months.
                val months = floor((dt / DAY / 30).toDouble()).toInt()
                if (months <= 1) {
                    ResourceUtils.string2(AppResourceIds.one_month)
                } else ResourceUtils.formattedString(AppResourceIds.x_months, months)
            } else {
                // For example, 400 days is 13 months and then 1 year, so one_year is shown until
                // dt reaches 720 days.
                val years = floor((dt / DAY / 30 / 12).toDouble()).toInt()
                if (years <= 1) {
                    ResourceUtils.string2(AppResourceIds.one_year)
                } else ResourceUtils.formattedString(AppResourceIds.x_years, years)
            }
        }

        /** Replaces the text of every mapped style span with a `{uid:<id>}` placeholder. */
        @JvmStatic
        fun replaceSpansWithUids(ssb: SpannableStringBuilder, spanUidMap: HashMap<StyleSpan?, Int>?): String {
            // The work is done on a copy, so the caller's builder keeps its text and spans.
            val ss = SpannableStringBuilder(ssb)
            val length = ss.length
            val spans = ss.getSpans(0, length, StyleSpan::class.java)
            val spanValues: MutableMap<Int?, String> = LinkedHashMap()
            if (spanUidMap == null || spanUidMap.isEmpty()) {
                return ss.toString()
            }
            for (span in spans) {
                if (spanUidMap.containsKey(span)) {
                    val uid = spanUidMap[span]
                    val spanValue = ss.subSequence(ss.getSpanStart(span), ss.getSpanEnd(span)).toString()
                    // Each mapped span's text becomes its uid, so uid 7 gives {uid:7}; the bounds
                    // are read from the copy after any earlier replacements.
                    ss.replace(ss.getSpanStart(span), ss.getSpanEnd(span), "{uid:$uid}")
                    spanValues[uid] = spanValue
                }
            }
            return ss.toString()
        }

        /**
         * Returns the text under each style span found in the map, keyed by its uid, or an empty
         * map when the map is null or empty. A later span with the same uid overwrites an earlier
         * one.
         */
        fun extractSpanValues(ssb: SpannableStringBuilder, spanUidMap: HashMap<StyleSpan?, Int>?): HashMap<Int?, String> {
            val ss = SpannableStringBuilder(ssb)
            val length = ss.length
            val spans = ss.getSpans(0, length, StyleSpan::class.java)
            val spanValues = LinkedHashMap<Int?, String>()
            if (spanUidMap == null || spanUidMap.isEmpty()) {
                return spanValues
            }
            for (span in spans) {
                if (spanUidMap.containsKey(span)) {
                    val uid = spanUidMap[span]
                    val spanValue = ss.subSequence(ss.getSpanStart(span), ss.getSpanEnd(span)).toString()
                    spanValues[uid] = spanValue
                }
            }
            return spanValues
        }
    }
}
