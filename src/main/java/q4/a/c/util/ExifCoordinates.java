/*
 * Formats a latitude or longitude as an EXIF degrees/minutes/seconds rational string, reusing one
 * shared buffer guarded by the class lock.
 */
package q4.a.c.util;

public class ExifCoordinates {

    static public StringBuilder buffer = new StringBuilder(20);

    // Formats a coordinate as degrees/minutes/seconds rationals ("d/1,m/1,s/1000,")
    static public final synchronized String toRationalString(double x) {
        // The sign is dropped, so hemisphere must be stored elsewhere; e.g. 12.5 gives deg 12, min
        // 30, sec 0, so "12/1,30/1,0/1000,".
        x = Math.abs(x);
        int deg = (int) x;
        x = x*60.0 - deg*60.0;
        int min = (int) x;
        int sec = (int) ((x*60.0 - min*60.0)*1000.0);
        buffer.setLength(0);
        buffer.append(deg);
        buffer.append("/1,");
        buffer.append(min);
        buffer.append("/1,");
        buffer.append(sec);
        buffer.append("/1000,");
        return buffer.toString();
    }        

}
