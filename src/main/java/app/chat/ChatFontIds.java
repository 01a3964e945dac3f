/*
 * Holds int constants for fonts. ChatReactManager.init passes okra to ResourcesCompat.getFont to
 * register the Okra typeface.
 */
package app.chat;

public final class ChatFontIds {
    public static final int okra;
    public static final int okra_bold = 2131296257;
    public static final int okra_extrabold = 2131296258;
    public static final int okra_extralight = 2131296259;
    public static final int okra_light = 2131296260;
    public static final int okra_medium = 2131296261;
    public static final int okra_regular = 2131296262;
    public static final int okra_semibold = 2131296263;
    public static final int okra_thin = 2131296264;

    public static final int wasabicons = 2131296268;
    public static final int zombats_android = 2131296269;

    static {
        // okra is assigned here rather than inline, so readers load it from this class at run time
        // instead of using an inlined copy.
        okra = 2131296256;
    }
}
