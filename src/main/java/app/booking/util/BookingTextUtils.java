/*
 * Small string helpers for booking text: splitting a phrase at its last space, and turning a
 * booking's raw timestamp into a localized date-and-time line.
 */
package app.booking.util;

import android.text.TextUtils;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.commons.logging.ZCrashLogger;

import app.booking.ResourceDrawables;
import app.resources3.ResourceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BookingTextUtils {

    public static String removeLastWord(String textValue) {
        // textValue must be non-null because it is trimmed first. "Table for two " gives "Table
        // for", a single word comes back whole, and blank input gives an empty string.
        String replaceString = textValue.trim();
        if (!TextUtils.isEmpty(replaceString)) {
            int sIndex = replaceString.lastIndexOf(' ');
            return sIndex != -1 ? replaceString.substring(0, sIndex).trim() : replaceString;
        }
        return "";
    }

    public static String formatBookingTime(BookingDetails bookingDetails) {
        if (bookingDetails == null) {
            return "";
        }
        // A missing booking time leaves an empty timestamp, which fails to parse; the
        // ParseException is logged and an empty string is returned.
        String timeStamp = bookingDetails.getBookingTime() != null ? bookingDetails.getBookingTime().getRawDateTime() : "";
        String bookingTime = "";
        try {
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(timeStamp);
            bookingTime = ResourceUtils.getStringWithArgs(ResourceDrawables.book_kit_time_at, DateFormatter.formatDate("MMMM dd, yyyy", parsedDate), DateFormatter.formatDate("hh:mm a", parsedDate));
        } catch (ParseException e) {
            ZCrashLogger.e(e);
        }
        return bookingTime;
    }

    public static String getLastWord(String textValue) {
        // Unlike removeLastWord, a single word yields an empty string here, while "Table for two"
        // gives "two".
        String replaceString = textValue.trim();
        if (!TextUtils.isEmpty(replaceString)) {
            int sIndex = replaceString.lastIndexOf(' ');
            if (sIndex != -1) {
                return replaceString.substring(sIndex + 1).trim();
            }
        }
        return "";
    }
}
