/*
 * Styles a TextView from one of a fixed set of text types, each mapped to a text size and colour
 * and, for some, casing, letter spacing, typeface weight, background and padding. The
 * attribute-based constructors call readAttributes to fill the public style fields from XML and
 * then applyStyle to turn those fields into view settings; the other constructors only call
 * applyStyle. Inside applyStyle, getResourceIdForTypographyStyle picks the size resource and
 * applies the type-specific extras. Most public setters change one field and re-run applyStyle, so
 * the same view is restyled many times, while setColorType only recolours. Custom and badge
 * colours use the int -2147483647 as a marker for "not set".
 */
package com.zomato.ui.android.textViews;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.resources2.touch.FeedbackTouchListener;

public class ZTextView extends TextView {

    public static final int GREY_TEXT_COLOR_RES = ColorRes.color_text_grey;

    /**
     * Starting value of viewType; readAttributes leaves viewType at this value when the type
     * attribute is outside 0 to 18.
     */
    public static final ZTextViewType DEFAULT_TYPE = ZTextViewType.BODY;

    /**
     * Fallback size resource returned by getResourceIdForTypographyStyle for the one type its
     * switch does not list, CUSTOM, whose size applyStyle does not apply anyway.
     */
    public static final int BODY_TEXT_STYLE_RES = DimenRes.textview_bodytext;

    /**
     * Colour resource that applyStyle hands to the colour logic for every type except UNDERLINE;
     * setColorType passes it too.
     */
    public static final int BODY_TEXT_COLOR_RES = ColorRes.color_textview_bodytext;

    /** The colour code of subtext for NitroTextView.colorForType (the grey of secondary text). */
    public static final int COLOR_TYPE_SUBTEXT = 1;

    /**
     * Only consulted for SUBTEXT_LOWERCASE, where it decides whether the subtext letter spacing is
     * applied; SUBTEXT always gets that spacing.
     */
    public boolean kerningEnabled = true;

    /**
     * Derived state: applyStyle rebuilds it from fontFace on every run and may then force Bold for
     * BUTTON_TEXT and SECTION_HEADER, so a value assigned here directly does not survive the next
     * restyle.
     */
    public FontWrapper.Fonts typeface = FontWrapper.Fonts.Regular;

    /**
     * Passed with the typeface; the only change made to it is ITALIC when forceItalic is set, and
     * nothing here sets it back to NORMAL.
     */
    public int typefaceStyle = Typeface.NORMAL;

    public ZTextViewType viewType = DEFAULT_TYPE;

    /**
     * Decides the text colour in setTextColorOfZTextView; CUSTOM means customTextColor is used
     * when it is set and black otherwise.
     */
    public ZTextViewTextColorType textColorType = ZTextViewTextColorType.BLACK;

    public ZTextViewTextSectionHeaderType sectionHeaderType = ZTextViewTextSectionHeaderType.REGULAR;

    /**
     * Only used by SECTION_HEADER styling, where it picks which border drawable becomes the
     * background.
     */
    public ZTextViewTextSectionHeaderSeparatorType sectionHeaderSeparatorType = ZTextViewTextSectionHeaderSeparatorType.DEFAULT;

    public boolean forceItalic;

    /**
     * Holds a colour int, not a resource id; -2147483647 marks it as not set, being both the
     * attribute default in readAttributes and the value the colour code compares against.
     */
    public int customTextColor = -2147483647;

    /**
     * Same not-set marker as customTextColor; applyStyle replaces the marker with the resolved
     * green colour, so after the first restyle it holds a real colour for the badge backgrounds.
     */
    public int badgeColor = -2147483647;

    /**
     * When true, every applyStyle installs a new FeedbackTouchListener, replacing any touch
     * listener set earlier.
     */
    public boolean enableFeedback = false;

    /**
     * When true, applyStyle dims the view to 75% alpha.
     */
    public boolean enableOpacity;

    /**
     * When true, applyStyle rewrites the current text through capitalizeFirst.
     */
    public boolean capitalizeFirstWord = false;

    /**
     * Source of typeface on each restyle: REGULAR maps to the regular font and BOLD to the bold
     * one.
     */
    public ZTextViewFontFace fontFace = ZTextViewFontFace.REGULAR;

    /**
     * XML does not use these ordinals: readAttributes maps attribute values 0 to 18 to the
     * constants through explicit cases in a different order, e.g. 1 is TITLE and 5 is BODY.
     */
    public enum ZTextViewType {
        HERO,
        PRIMARY,
        SUBTEXT,
        BODY,
        TITLE,
        SECTION_HEADER,
        OVERLAY,
        TINY,
        TINIER,
        UNDERLINE,
        WEEK_BADGE,
        CUSTOM,
        CAPTION,
        MICRO,
        BUTTON_TEXT,
        SUBTEXT_LOWERCASE,
        WEEK_BADGE_SMALL,
        SMALL,
        WEEK_BADGE_MICRO_MINI
     }

    public enum ZTextViewFontFace {
        REGULAR, BOLD
    }

    /**
     * readAttributes maps attribute values 0 to 3 to these constants in declaration order.
     */
    public enum ZTextViewTextColorType {
        BLACK,
        GREY,
        WHITE,
        CUSTOM
    }

    public enum ZTextViewTextSectionHeaderType {
        REGULAR,
        BIG
    }

	/**
	 * Attribute values 0 to 3 map to these constants in declaration order.
	 */
	public enum ZTextViewTextSectionHeaderSeparatorType {
        DEFAULT,
        TOP,
        BOTTOM,
        NONE
    }

    /**
     * The type is stored before styling so applyStyle works from it; no attributes are read, so
     * every other field keeps its declared default. In the layout editor the view stays an
     * unstyled TextView.
     */
    public ZTextView(Context context, ZTextViewType viewType) {
		super(context);
        this.viewType = viewType;
        if (!isInEditMode()) applyStyle();
	}

    /**
     * Styles with the default BODY type and the declared field defaults.
     */
    public ZTextView(Context context) {
        super(context);
        if (!isInEditMode()) applyStyle();
    }

    /**
     * readAttributes must run before applyStyle, because applyStyle only turns the fields it fills
     * into view settings.
     */
    public ZTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            readAttributes(context, attrs);
            applyStyle();
        }
    }

    public ZTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()){
            readAttributes(context, attrs);
            applyStyle();
        }
    }

    public ZTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()){
            readAttributes(context, attrs);
            applyStyle();
        }
    }

    /**
     * applyStyle reads this only after getResourceIdForTypographyStyle, so any Bold override made
     * there is what gets returned.
     */
    private FontWrapper.Fonts getTypeFace() {
        return typeface;
    }

    /**
     * The final colour depends only on textColorType and customTextColor: BLACK, GREY and WHITE
     * replace the argument with their colour resource, and CUSTOM replaces it with customTextColor
     * when that is set. With CUSTOM and the not-set marker the argument is passed on unchanged,
     * but setTextColorResourceToText then paints black.
     */
    private void setTextColorOfZTextView(int textColor) {
        switch (textColorType) {
            case BLACK:
                textColor = ColorRes.color_black;
                break;
            case GREY:
                textColor = ColorRes.color_text_grey;
                break;
            case WHITE:
                textColor = ColorRes.color_white;
                break;
            case CUSTOM:
                if(customTextColor != -2147483647)
                textColor = customTextColor;
                break;
        }
        setTextColorResourceToText(textColor);
    }

    /**
     * For CUSTOM the value is already a colour int and is set directly; for the other types it is
     * a resource id and has to be resolved through getResources first, so passing the wrong kind
     * gives a wrong colour.
     */
    private void setTextColorResourceToText(int textColor) {
        if(textColorType==ZTextViewTextColorType.CUSTOM) {
             if(customTextColor != -2147483647) {
                 setTextColor(textColor);
             } else {
                 setTextColor(getResources().getColor(ColorRes.color_black));
             }
        } else {
            setTextColor(getResources().getColor(textColor));
        }
    }

    /**
     * Uppercases the first character and lowercases the whole rest of the string, not just the
     * first word. Example: "hELLO wORLD" becomes "Hello world" and "a" becomes "A"; null and empty
     * strings are returned unchanged.
     */
    public final String capitalizeFirst(String s)
    {
        if(!TextUtils.isEmpty(s) && s.length()>1)
            s = String.valueOf(s.charAt(0)).toUpperCase() + s.subSequence(1, s.length()).toString().toLowerCase();
        else if(!TextUtils.isEmpty(s))
            s = s.toUpperCase();
        return s;
    }

    /**
     * Only fills fields and applies nothing, so applyStyle has to run afterwards. Example: with no
     * type attribute the type reads 0, giving HERO with a default colour code of 0, which is
     * BLACK.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ZTextView);

        // These are attribute codes, not enum ordinals; the switches below translate each one.
        int type = typedArray.getInt(Styleable.ZTextView_ztextview_type, 0);
        int sectionHeaderType = typedArray.getInt(Styleable.ZTextView_ztextview_section_header_type, 0);
        int sectionHeaderSeparatorType = typedArray.getInt(Styleable.ZTextView_ztextview_section_header_separator_type, 0);
        kerningEnabled = typedArray.getBoolean(Styleable.ZTextView_ztextview_kerning,true);
        // Stays 0 (BLACK) when the type code matches no case, and viewType then also keeps its
        // current value.
        int colorType=0;

        // Each type has its own default colour code for when the colour attribute is absent, e.g.
        // SECTION_HEADER, TINY and BODY default to 1 (GREY) while UNDERLINE, WEEK_BADGE and
        // WEEK_BADGE_MICRO_MINI default to 2 (WHITE).
        switch(type) {
            case 0:
                viewType = ZTextViewType.HERO;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 1:
                viewType = ZTextViewType.TITLE;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 2:
                viewType = ZTextViewType.SECTION_HEADER;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                // The header size attribute is only read for SECTION_HEADER; other types keep
                // sectionHeaderType as it is.
                switch (sectionHeaderType){
                    case 0:
                        this.sectionHeaderType = ZTextViewTextSectionHeaderType.REGULAR;
                        break;
                    case 1:
                        this.sectionHeaderType = ZTextViewTextSectionHeaderType.BIG;
                        break;
                }
                break;
            case 3:
                viewType = ZTextViewType.TINY;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 4:
                viewType = ZTextViewType.OVERLAY;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 5:
                viewType = ZTextViewType.BODY;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 6:
                viewType = ZTextViewType.SUBTEXT;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 7:
                viewType = ZTextViewType.PRIMARY;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 8:
                viewType = ZTextViewType.UNDERLINE;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 2);
                break;
            case 9:
                viewType = ZTextViewType.WEEK_BADGE;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 2);
                break;
            case 10:
                viewType = ZTextViewType.CUSTOM;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 11:
                viewType = ZTextViewType.CAPTION;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 12:
                viewType = ZTextViewType.MICRO;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 13:
                viewType = ZTextViewType.BUTTON_TEXT;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 14:
                viewType = ZTextViewType.SUBTEXT_LOWERCASE;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 15:
                viewType = ZTextViewType.TINIER;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 16:
                viewType = ZTextViewType.WEEK_BADGE_SMALL;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 0);
                break;
            case 17:
                viewType = ZTextViewType.SMALL;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 1);
                break;
            case 18:
                viewType = ZTextViewType.WEEK_BADGE_MICRO_MINI;
                colorType = typedArray.getInt(Styleable.ZTextView_ztextview_textcolor_type, 2);
                break;
        }

        // Codes outside 0 to 3 leave textColorType unchanged.
        switch (colorType){
            case 0:
                textColorType = ZTextViewTextColorType.BLACK;
                break;
            case 1:
                textColorType = ZTextViewTextColorType.GREY;
                break;
            case 2:
                textColorType = ZTextViewTextColorType.WHITE;
                break;
            case 3:
                textColorType = ZTextViewTextColorType.CUSTOM;
                break;
        }

        // Read for every type but only used by SECTION_HEADER styling; codes outside 0 to 3 leave
        // the field unchanged.
        switch (sectionHeaderSeparatorType){
            case 0:
                this.sectionHeaderSeparatorType = ZTextViewTextSectionHeaderSeparatorType.DEFAULT;
                break;
            case 1:
                this.sectionHeaderSeparatorType = ZTextViewTextSectionHeaderSeparatorType.TOP;
                break;
            case 2:
                this.sectionHeaderSeparatorType = ZTextViewTextSectionHeaderSeparatorType.BOTTOM;
                break;
            case 3:
                this.sectionHeaderSeparatorType = ZTextViewTextSectionHeaderSeparatorType.NONE;
                break;
        }
        forceItalic = typedArray.getBoolean(Styleable.ZTextView_ztextview_force_italic, false);
        // Absent colour attributes come back as the not-set marker, which the colour code and
        // applyStyle check for.
        customTextColor = typedArray.getColor(Styleable.ZTextView_ztextview_custom_text_color, -2147483647);
        badgeColor = typedArray.getColor(Styleable.ZTextView_ztextview_badge_color, -2147483647);
        enableFeedback = typedArray.getBoolean(Styleable.ZTextView_ztextview_enable_feedback, false);
        enableOpacity = typedArray.getBoolean(Styleable.ZTextView_ztextview_enable_opacity, false);
        capitalizeFirstWord = typedArray.getBoolean(Styleable.ZTextView_ztextview_capitalizefirstword, false);
        int fontFaceType = typedArray.getInt(Styleable.ZTextView_ztextview_fontface, 0);
        // Unlike the switches above, an unknown code here falls back to REGULAR instead of keeping
        // the old value.
        switch (fontFaceType){
            case 0:
                fontFace = ZTextViewFontFace.REGULAR;
                break;
            case 1:
                fontFace = ZTextViewFontFace.BOLD;
                break;
            default:
                fontFace = ZTextViewFontFace.REGULAR;
                break;
        }

        // Returns the TypedArray to the framework, so no attribute can be read after this.
        typedArray.recycle();
    }

    /**
     * Re-applies every style setting from the fields and is called again by most setters, so each
     * step either overwrites earlier state or has to tolerate running twice. Order matters: the
     * font face is mapped first, getResourceIdForTypographyStyle may then force Bold, and
     * setTypeface uses the result after both. Any exception stops the remaining steps and is only
     * logged.
     */
    @SuppressWarnings("deprecation")
    public void applyStyle() {
        // A missing resource or other exception is logged through the crash logger instead of
        // escaping; the view keeps whatever steps already ran.
        try {
            // The flag is OR-ed in so flags already on the paint stay set.
            setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Resets typeface from fontFace on every run, which undoes a Bold forced by an earlier
            // BUTTON_TEXT or SECTION_HEADER pass once the type has changed.
            switch (fontFace){
                case REGULAR:
                    typeface = FontWrapper.Fonts.Regular;
                    break;
                case BOLD:
                    typeface = FontWrapper.Fonts.Bold;
                    break;
            }

            // Besides returning the size resource, this call sets casing, letter spacing,
            // underline, background and padding, and may force Bold, so it has to run before
            // setTypeface.
            final int typographyTextStyle = getResourceIdForTypographyStyle();

            final int color;

            // Every type but UNDERLINE resolves to the body text colour resource here.
            switch (viewType) {
                case HERO:
                    color = BODY_TEXT_COLOR_RES;
                    break;
                case UNDERLINE:
                    color = ColorRes.color_textview_underline;
                    break;
                case SMALL:
                case WEEK_BADGE_SMALL:
                case PRIMARY:
                case SUBTEXT:
                case SUBTEXT_LOWERCASE:
                case TITLE:
                case BODY:
                case OVERLAY:
                case SECTION_HEADER:
                case TINY:
                case WEEK_BADGE:
                case WEEK_BADGE_MICRO_MINI:
                case TINIER:
                case CAPTION:
                case MICRO:
                default:
                    color = BODY_TEXT_COLOR_RES;
                    break;
            }
            // A set custom colour takes the place of the resource id; setTextColorOfZTextView then
            // uses textColorType to decide which colour is really applied.
            setTextColorOfZTextView(customTextColor != -2147483647 ? customTextColor : color);
            // CUSTOM keeps whatever text size it already has; getDimension returns pixels, hence
            // COMPLEX_UNIT_PX.
            if(!viewType.equals(ZTextViewType.CUSTOM)) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(typographyTextStyle));
            }
            // Forced italics replace the default style
            if(forceItalic) {
                typefaceStyle = Typeface.ITALIC;
            }

            // The default green is resolved once; later runs see a real colour and keep it.
            if(badgeColor == -2147483647) {
                badgeColor = getResources().getColor(ColorRes.color_green);
            }

            // If the font cannot be loaded, the platform default typeface is used and the italic
            // style is dropped.
            try {
                setTypeface(FontWrapper.getTypeface(getTypeFace()), typefaceStyle);
            } catch (Throwable e) {
                setTypeface(Typeface.DEFAULT);
                e.printStackTrace();
            }

            // Runs after the colour step, so section headers are darkest grey whatever
            // textColorType says.
            if (viewType == ZTextViewType.SECTION_HEADER) {
                setTextColor(getResources().getColor(ColorRes.color_darkest_grey));
            }

            // mutate() gives this view its own drawable state, so setting the badge colour does
            // not recolour other views using the same drawable resource. Padding is
            // padding_very_small on top, padding_tiny at the bottom and new_padding_7 on the
            // sides, each truncated to whole pixels.
            if(viewType.equals(ZTextViewType.WEEK_BADGE)) {
                GradientDrawable bg = (GradientDrawable) getResources().getDrawable(DrawableRes.ztextview_week_badge).mutate();
                bg.setColor(badgeColor);
                setBackground(bg);
                int verticalPadding = (int) getResources().getDimension(DimenRes.padding_tiny);
                int topPadding = (int) getResources().getDimension(DimenRes.padding_very_small);
                int horizontalPadding = (int) getResources().getDimension(DimenRes.new_padding_7);
                int horizontalPaddingSpace = (int) getResources().getDimension(DimenRes.padding_medium);
                setPadding(horizontalPadding, topPadding, horizontalPadding, verticalPadding);
                setMinimumWidth((int) getResources().getDimension(DimenRes.ztext_view_week_badge_min_width));
                setGravity(Gravity.CENTER_HORIZONTAL);
            } else if(viewType.equals(ZTextViewType.WEEK_BADGE_SMALL)) {
                GradientDrawable bg = (GradientDrawable) getResources().getDrawable(DrawableRes.ztextview_week_badge).mutate();
                bg.setColor(badgeColor);
                setBackground(bg);
                int verticalPadding = (int) getResources().getDimension(DimenRes.padding_tiny);
                int horizontalPadding = (int) getResources().getDimension(DimenRes.padding_very_small);
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                setMinimumWidth((int) getResources().getDimension(DimenRes.ztext_view_week_badge_min_width));
                setGravity(Gravity.CENTER_HORIZONTAL);
            } else if(viewType.equals(ZTextViewType.WEEK_BADGE_MICRO_MINI)) {
                GradientDrawable bg = (GradientDrawable) getResources().getDrawable(DrawableRes.ztextview_week_badge).mutate();
                bg.setColor(badgeColor);
                bg.setCornerRadius(getResources().getDimension(DimenRes.bubble_padding_side));
                setBackground(bg);
                int verticalPadding = (int) getResources().getDimension(DimenRes.bubble_padding_side);
                int horizontalPadding = (int) getResources().getDimension(DimenRes.padding_tiny);
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                setGravity(Gravity.CENTER_HORIZONTAL);
            }

            if(enableFeedback) {
                setOnTouchListener(new FeedbackTouchListener(this));
            }
            // Both branches set alpha, so turning enableOpacity off and restyling brings back full
            // opacity.
            if(enableOpacity) {
                setAlpha(0.75f);
            } else {
                setAlpha(1f);
            }

            // Only the text present at this moment is rewritten; text set later through setText is
            // not passed through capitalizeFirst by this class.
            if (capitalizeFirstWord) {
                setText(capitalizeFirst(getText().toString()));
            }

        } catch (Resources.NotFoundException e) {
            ZCrashLogger.e(e);
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Returns the dimension resource for the type's text size and, as a side effect, applies that
     * type's extras. Every type except CUSTOM has a case; CUSTOM falls through to the body size.
     */
    private int getResourceIdForTypographyStyle() {
        switch (viewType){
            case HERO:
                return DimenRes.textview_herotext;
            case PRIMARY:
                return DimenRes.textview_primarytext;
            case SUBTEXT:
                // Subtext is always uppercase, with its letter spacing read from a float resource;
                // getValue resolves references before getFloat reads the value.
                setAllCaps(true);
                TypedValue typedValueSubText = new TypedValue();
                getResources().getValue(DimenRes.textview_subtext_kern, typedValueSubText, true);
                setLetterSpacing(typedValueSubText.getFloat());
                return DimenRes.textview_subtext;
            case SUBTEXT_LOWERCASE:
                // Only this lowercase variant honours kerningEnabled.
                if(kerningEnabled) {
                    TypedValue typedValueLowercase = new TypedValue();
                    getResources().getValue(DimenRes.textview_subtext_kern, typedValueLowercase, true);
                    setLetterSpacing(typedValueLowercase.getFloat());
                }
                return DimenRes.textview_subtext;
            case SMALL: //textview_thirteen
                return DimenRes.internal_textview_thirteen;
            case TINIER:
                return DimenRes.internal_textview_eleven;
            case TINY:
                return DimenRes.textview_tinytext;
            case OVERLAY:
                return DimenRes.textview_overlaytext;
            case BUTTON_TEXT:
                // Overrides the fontFace choice that applyStyle made just before this call.
                typeface = FontWrapper.Fonts.Bold;
                setAllCaps(true);
                TypedValue typedValueButton = new TypedValue();
                getResources().getValue(DimenRes.textview_buttontext_kern, typedValueButton, true);
                setLetterSpacing(typedValueButton.getFloat());
                return DimenRes.textview_buttontext;
            case UNDERLINE:
                // The underline flag is added to the existing flags instead of replacing them, so
                // the anti-alias flag set earlier stays.
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                return DimenRes.textview_underline;
            case WEEK_BADGE:
                setAllCaps(true);
                return DimenRes.textview_weekbadge;
            case WEEK_BADGE_SMALL:
                setAllCaps(true);
                return DimenRes.textview_weekbadge_small;
            case WEEK_BADGE_MICRO_MINI:
                setAllCaps(true);
                return DimenRes.textview_week_badge_micro_mini;
            case TITLE:
                setAllCaps(false);
                return DimenRes.textview_titletext;
            case BODY:
                return DimenRes.textview_bodytext;
            case CAPTION:
                return DimenRes.textview_caption;
            case MICRO:
                return DimenRes.textview_microtext;
            case SECTION_HEADER:
                // Section headers are bold, uppercase and limited to one line ellipsized at the
                // end. The background comes from sectionHeaderSeparatorType, the vertical padding
                // from sectionHeaderType, and the size is the subtext size.
                setAllCaps(true);
                typeface = FontWrapper.Fonts.Bold;
                int sectionHeaderSeparatorRes;
                // The leading default label makes any unmatched value behave as DEFAULT.
                switch (sectionHeaderSeparatorType){
                    default:
                    case DEFAULT:
                        sectionHeaderSeparatorRes = DrawableRes.textview_section_header_border_background_default;
                        break;
                    case TOP:
                        sectionHeaderSeparatorRes = DrawableRes.textview_section_header_border_background_top;
                        break;
                    case BOTTOM:
                        sectionHeaderSeparatorRes = DrawableRes.textview_section_header_border_background_bottom;
                        break;
                    case NONE:
                        sectionHeaderSeparatorRes = DrawableRes.textview_section_header_border_background_none;
                        break;
                }
                // The plain border background is set first and then replaced by the background for
                // the chosen separator type.
                setBackgroundResource(DrawableRes.textview_section_header_border_background);
                setBackgroundResource(sectionHeaderSeparatorRes);
                int topPadding;
                int bottomPadding;
                // BIG uses the larger top and bottom padding pair; the side padding is
                // padding_side for both sizes.
                if (sectionHeaderType == ZTextViewTextSectionHeaderType.REGULAR) {
                    topPadding = (int) getResources().getDimension(DimenRes.section_header_top_padding);
                    bottomPadding = (int) getResources().getDimension(DimenRes.section_header_bottom_padding);
                }
                else {
                    topPadding = (int) getResources().getDimension(DimenRes.section_header_top_big_padding);
                    bottomPadding = (int) getResources().getDimension(DimenRes.section_header_bottom_big_padding);
                }
                setPadding((int) getResources().getDimension(DimenRes.padding_side), topPadding, (int) getResources().getDimension(DimenRes.padding_side), bottomPadding);
                setMaxLines(1);
                setEllipsize(TextUtils.TruncateAt.END);
                return DimenRes.textview_subtext;
        }
        return BODY_TEXT_STYLE_RES;
    }

    /**
     * fontFace is set first so the single applyStyle run by setTextViewType uses both values.
     */
    public void setTypeAndFontFace(ZTextViewType type, ZTextViewFontFace fontFace) {
        this.fontFace = fontFace;
        setTextViewType(type);
    }

    public ZTextViewType getTextViewType(){
        return viewType;
    }

    /**
     * The badge colour is only visible on the three badge types, but the view is fully restyled
     * either way.
     */
    public void setBadgeColor(int color) {
        badgeColor = color;
        applyStyle();
    }

    /**
     * Unlike the other setters this only recolours and does not call applyStyle, so for a
     * SECTION_HEADER it replaces the darkest grey set by applyStyle. The result depends only on
     * colorType and customTextColor.
     */
    public void setColorType(ZTextViewTextColorType colorType) {
        textColorType = colorType;
        setTextColorOfZTextView(BODY_TEXT_COLOR_RES);
    }

    /**
     * Switches to CUSTOM so the new value is used as a colour int (not a resource id), then
     * restyles.
     */
    public void setCustomColor(int color) {
        if(textColorType!=ZTextViewTextColorType.CUSTOM)
            textColorType = ZTextViewTextColorType.CUSTOM;
        customTextColor = color;
        applyStyle();
    }

    public void setFontFace(ZTextViewFontFace fontFace) {
        this.fontFace = fontFace;
        applyStyle();
    }

    /**
     * Only changes the result for SUBTEXT_LOWERCASE.
     */
    public void setKerningEnabled(boolean kerning) {
        this.kerningEnabled = kerning;
        applyStyle();
    }

    /**
     * Only changes the result for SECTION_HEADER.
     */
    public void setTextViewSectionHeaderSeparatorType(ZTextViewTextSectionHeaderSeparatorType type){
        sectionHeaderSeparatorType = type;
        applyStyle();
    }

    /**
     * On a real type change, caps and letter spacing are cleared first because
     * getResourceIdForTypographyStyle sets them only for some types and does not clear them;
     * without this a view that was SUBTEXT would keep uppercase spaced text after becoming BODY.
     */
    public void setTextViewType(ZTextViewType type){
        if (viewType != type) {
            setAllCaps(false);
            setLetterSpacing(0f);
        }
        viewType = type;
        applyStyle();
    }

    /**
     * Type and font face together, with one restyle (ZCustomLabelCell's title).
     */
    public void setTextViewType(ZTextViewType type, ZTextViewFontFace fontFace){
        // Same steps as setTypeAndFontFace.
        this.fontFace = fontFace;
        setTextViewType(type);
    }
}
