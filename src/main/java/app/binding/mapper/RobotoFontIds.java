/*
 * Holds two font resource ids; the second is set in a static block.
 */
package app.binding.mapper;

public final class RobotoFontIds {
    public static final int roboto_medium = 2131296265;
    public static final int roboto_regular;

    static {
        roboto_regular = 2131296266;
    }
}
