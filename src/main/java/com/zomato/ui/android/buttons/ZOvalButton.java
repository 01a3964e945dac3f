/*
 * Builds a pill-style button with an optional icon and a text label, drawn either as an outline
 * (EMPTY) or filled (FILLED) in one custom colour. Constructors reset the emoji fields and read
 * XML attributes; then, outside the layout editor, inflateLayout inflates oval_button, fills the
 * icon and text, and sets a ripple background whose two layers it restrokes and recolours.
 * setOvalButtonType repeats that background work for a new type, while setOvalButtonCustomColor
 * recolours the current background in place. All three expect a RippleDrawable whose first two
 * layers are GradientDrawables.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.textViews.ZTextView;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

public class ZOvalButton extends RelativeLayout {

    /**
     * Raw XML value: 0 maps to EMPTY and 1 to FILLED; any other value leaves type null.
     */
    public int typeIndex;
    public ZOvalButtonType type;
    // -2147483647 means no value has been set
    public int customColor = -2147483647;

    /**
     * A Unicode code point; the unset marker means no symbol is added. An emojiIndentation of 0
     * puts the symbol before the text, and any other value puts it after.
     */
    public int emojiSymbol;
    public int emojiIndentation;

    public RelativeLayout rootLayout;

    public IconFont icon;
    public ZTextView textView;

    public String text = "";
    /**
     * String resource id for the icon glyph; the unset marker hides the icon.
     */
    public int iconResId = -2147483647;


    public enum ZOvalButtonType {
        EMPTY, FILLED;
    }

    public ZOvalButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        typeIndex = 0;
        emojiSymbol = -2147483647;
        emojiIndentation = 0;
        readAttributes(attrs, context);
        if (!this.isInEditMode())
            inflateLayout(context);
    }

    public ZOvalButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        typeIndex = 0;
        emojiSymbol = -2147483647;
        emojiIndentation = 0;
        readAttributes(attrs, context);
        if (!this.isInEditMode())
            inflateLayout(context);

    }

    public ZOvalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        typeIndex = 0;
        emojiSymbol = -2147483647;
        emojiIndentation = 0;
        readAttributes(attrs, context);
        if (!this.isInEditMode())
            inflateLayout(context);

    }

    public ZOvalButton(Context context) {
        super(context);
        // No attributes are read here, so customColor takes the same green that readAttributes
        // falls back to, and type stays null.
        customColor = context.getResources().getColor(ColorRes.color_green);
        typeIndex = 0;
        emojiSymbol = -2147483647;
        emojiIndentation = 0;
        if (!this.isInEditMode())
            inflateLayout(context);
    }

    public final void readAttributes(AttributeSet attr, Context context) {
        TypedArray styledAttr = context.obtainStyledAttributes(attr, Styleable.ZOvalButton);

        customColor = styledAttr.getColor(Styleable.ZOvalButton_zovalbutton_custom_color, context.getResources().getColor(ColorRes.color_green));
        iconResId = styledAttr.getResourceId(Styleable.ZOvalButton_zovalbutton_button_icon_src, -2147483647);
        text = styledAttr.getString(Styleable.ZOvalButton_zovalbutton_text);
        // An absent attribute gives null, turned into empty so the emoji concatenation in
        // inflateLayout never yields the word null.
        if (text == null)
            text = "";
        typeIndex = styledAttr.getInt(Styleable.ZOvalButton_zovalbutton_type, 0);
        emojiSymbol = styledAttr.getInt(Styleable.ZOvalButton_emoji_symbol, -2147483647);
        emojiIndentation = styledAttr.getInt(Styleable.ZOvalButton_emoji_intendation, 0);

        switch (typeIndex) {
            case 0:
                type = ZOvalButtonType.EMPTY;
                break;
            case 1:
                type = ZOvalButtonType.FILLED;
                break;
        }
        styledAttr.recycle();
    }

    public final void inflateLayout(Context context) {

        // Any Throwable raised below, for example from the background casts, is printed and
        // swallowed, and the view keeps whatever was applied before it.
        try {
            // Cleared first so repeated calls do not stack copies of the layout.
            this.removeAllViews();

            setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(LayoutRes.oval_button, this, true);
            rootLayout = (RelativeLayout) findViewById(ResourceIds.oval_button_layout);

            icon = (IconFont) findViewById(ResourceIds.oval_button_icon);
            textView = (ZTextView) findViewById(ResourceIds.oval_button_text);
            //icon
            if (iconResId != -2147483647) {
                icon.setVisibility(VISIBLE);
                // The id goes to setText as a resource id, so it must name a string resource.
                icon.setText(iconResId);
            } else {
                icon.setVisibility(GONE);
            }

            //emoji
            if (emojiSymbol != -2147483647) {
                if (emojiIndentation == 0) {
                    // Character.toChars yields one or two chars, so a code point above U+FFFF
                    // becomes a surrogate pair. For example text "Like" with indentation 0 becomes
                    // the symbol, a space, then "Like". The result is stored back in text, so
                    // another inflateLayout call adds the symbol again.
                    text = (new String(Character.toChars(emojiSymbol))) + " " + text;
                } else {
                    text = text + " " + (new String(Character.toChars(emojiSymbol)));
                }
            }

            //text
            textView.setText(text);

            //type
            switch (type) {

                // EMPTY colours text and icon with customColor over the empty-type background;
                // FILLED uses white text and icon over the filled-type one.
                case EMPTY:
                    setBackground(getResources().getDrawable(DrawableRes.oval_button_empty_type));
                    textView.setTextColor(customColor);
                    icon.setTextColor(customColor);
                    break;
                case FILLED:
                    setBackground(getResources().getDrawable(DrawableRes.oval_button_filled_type));
                    textView.setTextColor(getResources().getColor(ColorRes.color_white));
                    icon.setTextColor(getResources().getColor(ColorRes.color_white));
                    break;

            }

            // getBackground returns the drawable just set; the casts need a RippleDrawable with
            // GradientDrawable layers at index 0 and 1.
            RippleDrawable rippleDrawable = (RippleDrawable) getBackground();
            GradientDrawable drawable = (GradientDrawable) rippleDrawable.getDrawable(0);
            GradientDrawable drawable2 = (GradientDrawable) rippleDrawable.getDrawable(1);

            // mutate() gives each layer its own state, so these colours do not reach other views
            // using the same drawable resource.
            drawable.mutate();
            // Both layers get a dpi_1-wide stroke in customColor. Layer 0 is filled with
            // customColor for FILLED and light grey for EMPTY; layer 1 with customColor or white.
            drawable.setStroke((int) getResources().getDimension(DimenRes.dpi_1), customColor);
            if (type == ZOvalButtonType.FILLED)
                drawable.setColor(customColor);
            else
                drawable.setColor(getResources().getColor(ColorRes.color_light_grey));

            drawable2.mutate();
            drawable2.setStroke((int) getResources().getDimension(DimenRes.dpi_1), customColor);
            if (type == ZOvalButtonType.FILLED)
                drawable2.setColor(customColor);
            else
                drawable2.setColor(getResources().getColor(ColorRes.color_white));

            refreshDrawableState();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setOvalButtonCustomColor(int color) {
        customColor = color;
        // Before inflation, or while type is null, only the field changes, and the colour is used
        // by the next inflateLayout or setOvalButtonType.
        if (type == null || getBackground() == null)
            return;

        //type
        switch (type) {

            case EMPTY:
                textView.setTextColor(customColor);
                icon.setTextColor(customColor);
                break;
            case FILLED:
                textView.setTextColor(getResources().getColor(ColorRes.color_white));
                icon.setTextColor(getResources().getColor(ColorRes.color_white));
                break;

        }

        // Recolours the current background in place instead of loading it again, using the same
        // layer rules as inflateLayout.
        RippleDrawable rippleDrawable = (RippleDrawable) getBackground();
        GradientDrawable drawable = (GradientDrawable) rippleDrawable.getDrawable(0);
        GradientDrawable drawable2 = (GradientDrawable) rippleDrawable.getDrawable(1);

        drawable.mutate();
        drawable.setStroke((int) getResources().getDimension(DimenRes.dpi_1), customColor);
        if (type == ZOvalButtonType.FILLED)
            drawable.setColor(customColor);
        else
            drawable.setColor(getResources().getColor(ColorRes.color_light_grey));

        drawable2.mutate();
        drawable2.setStroke((int) getResources().getDimension(DimenRes.dpi_1), customColor);
        if (type == ZOvalButtonType.FILLED)
            drawable2.setColor(customColor);
        else
            drawable2.setColor(getResources().getColor(ColorRes.color_white));
    }

    /**
     * Sets the label as given; unlike inflateLayout it does not add the emoji symbol.
     */
    public void setOvalButtonText(String _text) {
        text = _text;
        textView.setText(text);
        refreshDrawableState();
    }

    /**
     * Loads a fresh background for the new type and restyles its layers as inflateLayout does.
     * This runs outside any try block, so a failed cast here reaches the caller.
     */
    public void setOvalButtonType(ZOvalButtonType _type) {
        type = _type;
        //type
        switch (type) {

            case EMPTY:
                setBackground(getResources().getDrawable(DrawableRes.oval_button_empty_type));
                textView.setTextColor(customColor);
                icon.setTextColor(customColor);
                break;
            case FILLED:
                setBackground(getResources().getDrawable(DrawableRes.oval_button_filled_type));
                textView.setTextColor(getResources().getColor(ColorRes.color_white));
                icon.setTextColor(getResources().getColor(ColorRes.color_white));
                break;

        }

        RippleDrawable rippleDrawable = (RippleDrawable) getBackground();
        GradientDrawable drawable = (GradientDrawable) rippleDrawable.getDrawable(0);
        GradientDrawable drawable2 = (GradientDrawable) rippleDrawable.getDrawable(1);

        drawable.mutate();
        drawable.setStroke((int) getResources().getDimension(DimenRes.dpi_1), customColor);
        if (type == ZOvalButtonType.FILLED)
            drawable.setColor(customColor);
        else
            drawable.setColor(getResources().getColor(ColorRes.color_light_grey));

        drawable2.mutate();
        drawable2.setStroke((int) getResources().getDimension(DimenRes.dpi_1), customColor);
        if (type == ZOvalButtonType.FILLED)
            drawable2.setColor(customColor);
        else
            drawable2.setColor(getResources().getColor(ColorRes.color_white));
    }
}
