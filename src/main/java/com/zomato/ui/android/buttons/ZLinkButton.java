/*
 * Draws a text link with a dashed underline whose look is picked by an integer button type.
 * Constructors set defaults, read XML attributes, then inflate link_button_layout into this frame.
 * inflateLayout always clears children first and then calls applyStyle, which looks up the text
 * view and the dashed line and styles them. The setters either re-inflate (link text) or only
 * re-run applyStyle (colours, text view type), so every pass depends on the fields kept on the
 * instance.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class ZLinkButton extends FrameLayout {

    /**
     * buttonType picks the branch in applyStyle (0 to 6). maxLines is applied only when above
     * zero. textSize is in pixels and reaches the text view only for type 5.
     */
    public int buttonType,maxLines,textSize;
    // Read and set through getLinkText/setLinkText (Kotlin callers write it as a property, which re-inflates the link).
    private String linkText;
    /**
     * inflate with attachToRoot true returns the root, so this holds this view itself, not the
     * inflated child; setFeedback therefore decorates the whole button.
     */
    public View linkView;
    public ZTextView textView;
    /**
     * Read only by type 5. The readAttributes fallback of -1 is opaque white as an ARGB int.
     */
    public int linkColor, underlineColor;
    public View dashedLine;
    /**
     * Text style code used only by type 5; the other types apply fixed codes. The default 11
     * matches the type 0 style.
     */
    public int textViewType;

    public ZLinkButton(Context context) {
        super(context);
        linkText = "";
        buttonType = 0;
        textViewType = 11;
        inflateLayout();
    }

    public ZLinkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        linkText = "";
        buttonType = 0;
        textViewType = 11;
        readAttributes(context, attrs);
        inflateLayout();
    }

    public ZLinkButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linkText = "";
        buttonType = 0;
        textViewType = 11;
        readAttributes(context, attrs);
        inflateLayout();
    }

    public ZLinkButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        linkText = "";
        buttonType = 0;
        textViewType = 11;
        readAttributes(context, attrs);
        inflateLayout();
    }

    public String getLinkText() {
        return linkText;
    }

    /**
     * Re-inflates rather than only restyling, so anything set on the previous children, such as
     * start or end drawables, is lost.
     */
    public void setLinkText(String text) {
        this.linkText = text;
        inflateLayout();
    }

    /**
     * This calls inflateLayout itself, and the constructor then inflates a second time; both leave
     * the same result because inflateLayout first removes all children. The TypedArray is
     * recycled before that inflation.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, Styleable.ZLinkButton);
        // getString returns null when the attribute is absent, and applyStyle then styles nothing.
        linkText = a.getString(Styleable.ZLinkButton_link_text);
        buttonType = a.getInt(Styleable.ZLinkButton_link_button_type, 0);
        // The fallback is the padding_medium dimension in pixels.
        textSize = a.getDimensionPixelSize(Styleable.ZLinkButton_link_text_size,ResourceUtils.getDimensionPixelSize2(DimenRes.padding_medium));
        linkColor = a.getColor(Styleable.ZLinkButton_link_color,-1);
        underlineColor = a.getColor(Styleable.ZLinkButton_underline_color,-1);
        maxLines = a.getInt(
                Styleable.ZLinkButton_link_max_lines, 0);
        a.recycle();
        inflateLayout();
    }

    public final void inflateLayout() {
        removeAllViews();
        linkView = LayoutInflater.from(getContext()).inflate(LayoutRes.link_button_layout, this, true);
        applyStyle();
    }

    public final void applyStyle() {
        // linkView is null before the first inflation, and null or empty text skips all styling,
        // so textView and dashedLine stay unassigned if this is the first pass.
        if (linkView != null && !TextUtils.isEmpty(linkText)) {
            textView = (ZTextView) linkView.findViewById(ResourceIds.link_textview);
            dashedLine = linkView.findViewById(ResourceIds.dashed_line);
            // Values outside 0 to 6 match no case, so only the text, the line limit and the touch
            // feedback below are applied.
            switch (buttonType) {
                case 0:
                    textView.setTextViewType(11);
                    textView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_grey));
                    dashedLine.setBackground(ResourceUtils.getDrawable(DrawableRes.dashed_line));
                    break;
                case 1:
                    textView.setTextViewType(14);
                    textView.setTextColor(ResourceUtils.getColorById(ColorRes.z_text_color));
                    dashedLine.setBackground(ResourceUtils.getDrawable(DrawableRes.dashed_line));
                    break;
                case 2:
                    textView.setTextViewType(12);
                    textView.setTextColor(ResourceUtils.getColorById(ColorRes.z_text_color));
                    dashedLine.setBackground(ResourceUtils.getDrawable(DrawableRes.dashed_line));
                    break;
                case 3:
                    textView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_600));
                    textView.setTextViewType(24);
                    dashedLine.setBackground(ResourceUtils.getDrawable(DrawableRes.dashed_line));
                    break;
                case 4:
                    textView.setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
                    textView.setTextViewType(24);
                    // mutate() gives this button its own copy of the layer list, so restroking it
                    // does not change the dashed_line drawable shared with other links. The layer
                    // with id dashed_line must be a GradientDrawable.
                    LayerDrawable cmd = (LayerDrawable) ResourceUtils.getDrawable(DrawableRes.dashed_line).mutate();
                    GradientDrawable c = (GradientDrawable) cmd.findDrawableByLayerId(ResourceIds.dashed_line);
                    int dashHeight = ViewUtils.dpToPixels(getContext(), 1f);
                    // A white stroke 1dp wide, with dashes 10 px long and gaps of 5 px.
                    c.setStroke(dashHeight, ResourceUtils.getColorById(ColorRes.color_white), 10.0F, 5.0F);
                    dashedLine.setBackground(cmd);
                    break;
                case 5:
                    // This is the only type driven by instance fields, so setLinkColor,
                    // setLinkUnderlineColor and setTextViewType change the look only here.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textView.setTextColor(linkColor);
                    textView.setTextViewType(textViewType);
                    LayerDrawable layerDrawable = (LayerDrawable) ResourceUtils.getDrawable(DrawableRes.dashed_line).mutate();
                    GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(ResourceIds.dashed_line);
                    int dashedStroke = ViewUtils.dpToPixels(getContext(), 1f);
                    // Same 1dp stroke as type 4, but with dashes and gaps both 5 px and in the
                    // underline colour.
                    gradientDrawable.setStroke(dashedStroke, underlineColor, 5.0F, 5.0F);
                    dashedLine.setBackground(layerDrawable);
                    break;
                case 6:
                    textView.setAllCaps(true);
                    textView.setTextViewType(21);
                    textView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                    dashedLine.setBackground(ResourceUtils.getDrawable(DrawableRes.red_dashed_line));
                    break;
            }
            textView.setText(linkText);
            // Zero, the attribute default, leaves the layout's own line limit.
            if (maxLines > 0) {
                textView.setMaxLines(maxLines);
            }
            setFeedback(linkView);
        }
    }

    // Touch feedback: foreground ripple where supported, background otherwise
    private void setFeedback(View linkContainer) {
        // linkContainer is typed as View, whose setForeground needs API 23; on older levels the
        // ripple replaces the background instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            linkContainer.setForeground(ViewUtils.wrapWithRipple(ResourceUtils.getColorById(ColorRes.color_white), null));
        } else {
            linkContainer.setBackground(ViewUtils.wrapWithRipple(ResourceUtils.getColorById(ColorRes.color_white), null));
        }
    }

    /**
     * textView is assigned only once applyStyle has run with non-empty link text, so this needs
     * that pass first.
     */
    public void setDrawableStart(String drawableColor) {
        textView.setTextDrawableStart(drawableColor);
    }


    public void setDrawableEnd(String drawableColor) {
        textView.setTextDrawableEnd(drawableColor);
    }

    /**
     * Restyles without re-inflating, so the change is visible only for type 5.
     */
    public void setTextViewType(int textViewType) {
        this.textViewType = textViewType;
        applyStyle();
    }

    public void setLinkColor(int linkColor){
        this.linkColor  = linkColor;
        applyStyle();
    }

    public void setLinkUnderlineColor(int underlineColor){
        this.underlineColor = underlineColor;
        applyStyle();
    }


    /**
     * Zero colours and null or empty text count as not supplied and are skipped, so a colour of 0
     * cannot be set this way. The colours are stored before the text, so the re-inflation in
     * setLinkText already styles with them.
     */
    public static void applyLinkSettings(ZLinkButton zLinkButton, String linkText, int linkColor, int underlineColor) {
        if( linkColor!=0 ){
            zLinkButton.setLinkColor(linkColor);
        }
        if( underlineColor!=0 ){
            zLinkButton.setLinkUnderlineColor(underlineColor);
        }
        if (!TextUtils.isEmpty(linkText)) {
            zLinkButton.setLinkText(linkText);
        }
    }
}
