/*
 * Formats and parses dates with a caller-given pattern in the default locale, logging any
 * exception instead of throwing it.
 */
package app.booking.util;

import com.zomato.commons.logging.ZCrashLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(String pattern, Date date) {
        String formattedDate = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            formattedDate = formatter.format(date);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        return formattedDate;
    }

    public static Date parseDate(String pattern, String timeStamp) {
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
            // On any failure, such as text that does not match the pattern, null is returned;
            // formatDate returns an empty string instead.
            date = formatter.parse(timeStamp);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        return date;
    }
}
