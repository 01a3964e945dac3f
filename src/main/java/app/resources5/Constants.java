/*
 * Two shared Integer constants: a default of 0 and a maximum of 520.
 */
package app.resources5;

public final class Constants {
    public static final Integer DEFAULT_VALUE = Integer.valueOf(0);
    public static final Integer MAX_VALUE = Integer.valueOf(520);
}
