package app.lib.ui.android.drawable;

/**
 * What a rounded background is drawn from: its fill, corner radius, stroke and ripple colours. A
 * radius or stroke width of zero or less, or a ripple colour of 0, leaves that part out.
 */
public class DrawableSpec {
    public int backgroundColor;
    public float cornerRadius;
    public int strokeColor;
    public int strokeWidth;
    public int rippleColor;
}
