package app.ui.icons;

import com.application.zomato.R;

import app.resources3.ResourceUtils;

/**
 * Glyphs of the app's icon font that bindings show as text: the bookmark icon, filled once the item is bookmarked and
 * an outline otherwise. Read from the icon font strings when a binding first uses them.
 */
public final class IconFontCodes {
    public static final String ICON_BOOKMARKED = ResourceUtils.getString(R.string.icon_font_bookmark_fill);
    public static final String ICON_DEFAULT = ResourceUtils.getString(R.string.icon_font_bookmark_line);

    private IconFontCodes() {
    }
}
