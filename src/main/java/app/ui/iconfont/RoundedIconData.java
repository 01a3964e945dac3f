package app.ui.iconfont;

import java.io.Serializable;

/**
 * An icon-font glyph with a label, as a rounded icon row shows them: the glyph and its colour, the
 * text and its colour.
 */
public class RoundedIconData implements Serializable {

    public String icon;
    public int iconColor;
    public String text;
    public int textColor;
}
