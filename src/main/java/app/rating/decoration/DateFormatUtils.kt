/*
 * Turns time and date strings into display text using the device locale. Each function returns an
 * empty string for null input.
 */
package app.rating.decoration

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateFormatUtils {

    companion object {
        /**
         * Parses 24-hour "HH:mm" text into a 12-hour clock with AM or PM, e.g. "13:05" becomes
         * "1:05 PM". Text that does not parse makes parse throw a ParseException.
         */
        fun formatTime(time: String?): String {
            if (time == null) return ""
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date: Date? = sdf.parse(time)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val min = calendar.get(Calendar.MINUTE)
            val amPm = if (hour >= 12) "PM" else "AM"
            // Hour 13 gives 1, hour 0 gives 12 and hour 12 stays 12, so "00:30" reads "12:30 AM"
            // and "12:00" reads "12:00 PM".
            val hourToDisplay = if (hour > 12) hour % 12 else if (hour == 0) 12 else hour
            val minToDisplay = String.format("%02d", min)
            return "$hourToDisplay:$minToDisplay $amPm"
        }

        /**
         * Returns the day of the month without padding, e.g. a yyyy-MM-dd string whose day part is
         * 07 gives "7".
         */
        fun formatDayOfMonth(time: String?): String {
            if (time == null) return ""
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date: Date? = sdf.parse(time)
            return if (date == null) {
                time
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                day.toString()
            }
        }

        fun formatDayOfWeek(time: String?): String {
            if (time == null) return ""
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date: Date? = sdf.parse(time)
            return if (date == null) {
                time
            } else {
                val dayOfWeek = SimpleDateFormat("EE", Locale.getDefault()).format(date)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val today = Calendar.getInstance()
                // Compares only day of month and month, not year, so the same day in another year
                // also reads "Today". Any other date gives the locale's short weekday name from
                // the "EE" pattern.
                return if (calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) &&
                    calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                ) {
                    "Today"
                } else {
                    dayOfWeek
                }
            }
        }
    }
}
