/*
 * Holds one shared SimpleDateFormat for the colon-separated EXIF date-time pattern, fixed to UTC
 * by the static block.
 */
package app.camera.media;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ExifDateFormat {
    public static SimpleDateFormat exifDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
    static {
        exifDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
