package app.booking.util;

import com.zomato.commons.logging.ZCrashLogger;

/**
 * Breadcrumbs of the table-booking flow: each message goes to the crash log under its step's tag
 * (e.g. "bookTable"), so a crash report shows how the booking got there.
 */
public final class BookingLogger {

    private BookingLogger() {
    }

    public static void log(String tag, String message) {
        ZCrashLogger.log(tag + ": " + message);
    }
}
