/*
 * Styles a ZTextView from an integer Nitro type and keeps one custom text color on top of that
 * style. It also offers helpers for clickable or colored substrings and for truncated text with a
 * tappable suffix. textViewType is static, so every instance reads and writes the same value:
 * inflating or retyping one view changes what the (Context) constructor applies next and what
 * setText switches on. The constructors read attributes, then applyTypeAndColor runs
 * setNitroTextViewType. During that call applyingType makes setTextColor skip recording, and
 * afterwards any recorded custom color is set again. The value -0x7fffffff marks "no color"
 * throughout.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.atom.ZTextView;

import app.ui.util.CommonUtils;
import app.shared.view.theme.colors.utils.ViewUtils2;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.Style;
import app.resources2.Styleable;
import app.review.translation.ReviewTextHelper;
import app.ui.pageheader.data.DeeplinkClickListener;
import app.ui.color.SpannableTextUtils;
import app.resources3.ResourceUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * A TextView with predefined Nitro text types
 *
 */
@Deprecated
public class NitroTextView extends ZTextView {
    /**
     * Currently applied Nitro text type, shared by all instances
     */
    public static int textViewType = 4;

    /**
     * Custom text color; -0x7fffffff means none is set
     */
    public int textColor = -0x7fffffff;
    /**
     * True only inside setNitroTextViewType, so colors chosen by a type are not mistaken for a
     * caller's custom color. Like textColor, it gets its initial value only after the superclass
     * constructor returns.
     */
    private boolean applyingType = false;
    /**
     * Records whether touch feedback was requested, either by the attribute or by setFeedback.
     */
    public boolean feedbackEnabled = false;

    /**
     * Types 15 and 25 to 29 have no case in setNitroTextViewType. They fall to its default branch,
     * which changes neither the style nor textViewType.
     */
    public static final int NITRO_TEXT_TYPE_0 = 0x00000000,
            NITRO_TEXT_TYPE_1 = 0x00000001,
            NITRO_TEXT_TYPE_2 = 0x00000002,
            NITRO_TEXT_TYPE_3 = 0x00000003,
            NITRO_TEXT_TYPE_4 = 0x00000004,
            NITRO_TEXT_TYPE_5 = 0x00000005,
            NITRO_TEXT_TYPE_6 = 0x00000006,
            NITRO_TEXT_TYPE_7 = 0x00000007,
            NITRO_TEXT_TYPE_8 = 0x00000008,
            NITRO_TEXT_TYPE_9 = 0x00000009,
            NITRO_TEXT_TYPE_10 = 0x0000000a,
            NITRO_TEXT_TYPE_11 = 0x0000000b,
            NITRO_TEXT_TYPE_12 = 0x0000000c,
            NITRO_TEXT_TYPE_13 = 0x0000000d,
            NITRO_TEXT_TYPE_14 = 0x0000000e,
            NITRO_TEXT_TYPE_15 = 0x0000000f,
            NITRO_TEXT_TYPE_16 = 0x00000010,
            NITRO_TEXT_TYPE_17 = 0x00000011,
            NITRO_TEXT_TYPE_18 = 0x00000012,
            NITRO_TEXT_TYPE_19 = 0x00000013,
            NITRO_TEXT_TYPE_20 = 0x00000014,
            NITRO_TEXT_TYPE_21 = 0x00000015,
            NITRO_TEXT_TYPE_22 = 0x00000016,
            NITRO_TEXT_TYPE_23 = 0x00000017,
            NITRO_TEXT_TYPE_24 = 0x00000018,
            NITRO_TEXT_TYPE_25 = 0x00000019,
            NITRO_TEXT_TYPE_26 = 0x0000001a,
            NITRO_TEXT_TYPE_27 = 0x0000001b,
            NITRO_TEXT_TYPE_28 = 0x0000001c,
            NITRO_TEXT_TYPE_29 = 0x0000001d,
            NITRO_TEXT_TYPE_30 = 0x0000001e,
            NITRO_TEXT_TYPE_31 = 0x0000001f,
            NITRO_TEXT_TYPE_32 = 0x00000020,
            NITRO_TEXT_TYPE_33 = 0x00000021,
            NITRO_TEXT_TYPE_34 = 0x00000022,
            NITRO_TEXT_TYPE_35 = 0x00000023,
            NITRO_TEXT_TYPE_36 = 0x00000024,
            NITRO_TEXT_TYPE_37 = 0x00000025,
            NITRO_TEXT_TYPE_38 = 0x00000026,
            NITRO_TEXT_TYPE_39 = 0x00000027,
            NITRO_TEXT_TYPE_40 = 0x00000028,
            NITRO_TEXT_TYPE_41 = 0x00000029,
            NITRO_TEXT_TYPE_42 = 0x0000002a,
            NITRO_TEXT_TYPE_43 = 0x0000002b,
            NITRO_TEXT_TYPE_44 = 0x0000002c,
            NITRO_TEXT_TYPE_45 = 0x0000002d,
            NITRO_TEXT_TYPE_46 = 0x0000002e;


    /**
     * Skips styling in the layout editor. With no attributes, it applies whatever textViewType the
     * last instance or call left in the shared static, or 4 if nothing has set it.
     */
    public NitroTextView(Context context) {
        super(context);
        if (!isInEditMode()) {
            applyTypeAndColor();
        }
    }

    /**
     * Attributes must be read before applyTypeAndColor so that the XML type and color are the ones
     * applied.
     */
    public NitroTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            applyTypeAndColor();
        }
    }

    public NitroTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            applyTypeAndColor();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NitroTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            readAttributes(context, attrs);
            applyTypeAndColor();
        }
    }

    /**
     * Creates and sets the NitroTextView type manually
     * @param viewType Nitro text type to apply
     */
    public NitroTextView(Context context, int viewType) {
        // Writes the shared static before styling, so other instances see viewType too.
        super(context);
        NitroTextView.textViewType = viewType;
        if (!isInEditMode()) {
            applyTypeAndColor();
        }
    }

    /**
     * Only types 0 to 12 produce a color. Any other type, including the sentinel default that
     * readAttributes passes, returns -0x7fffffff, which callers treat as "no color". Types 1, 11
     * and 12 all map to the same grey.
     */
    public static int colorForType(int type) {
        int color = -0x7fffffff;
        switch (type) {
            case 0:
                color = ResourceUtils.getThemeColor(android.R.attr.textColorPrimary);
                break;
            case 1:
                color = ResourceUtils.getColorById(ColorRes.sushi_grey_500);
                break;
            case 2:
                color = ResourceUtils.getColorById(ColorRes.sushi_green_500);
                break;
            case 3:
                color = ResourceUtils.getColorById(ColorRes.sushi_blue_500);
                break;
            case 4:
                color = ResourceUtils.getColorById(ColorRes.sushi_red_400);
                break;
            case 5:
                color = ResourceUtils.getThemeColor(android.R.attr.textColorPrimaryInverse);
                break;
            case 6:
                color = ResourceUtils.getColorById(ColorRes.sushi_red_700);
                break;
            case 7:
                color = ResourceUtils.getColorById(ColorRes.sushi_orange_500);
                break;
            case 8:
                color = ResourceUtils.getColorById(ColorRes.sushi_yellow_400);
                break;
            case 9:
                color = ResourceUtils.getColorById(ColorRes.sushi_yellow_700);
                break;
            case 10:
                color = ResourceUtils.getColorById(ColorRes.sushi_blue_400);
                break;

            case 11: {
                color = ResourceUtils.getColorById(ColorRes.sushi_grey_500);
                break;
            }
            case 12:
                color = ResourceUtils.getColorById(ColorRes.sushi_grey_500);
                break;
        }
        return color;
    }

    private void setZTextAppearance(@StyleRes int style) {
        // setTextAppearance(int) exists from API 23; older releases need the Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(style);
        } else {
            setTextAppearance(getContext(), style);
        }
    }

    public void setAdditionalPaintFlags(int flags) {
        // ORs the given flags in, so flags that are already set stay set and nothing is cleared.
        setPaintFlags(getPaintFlags() | flags);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Writes the static textViewType, so inflating this view changes the type that every
        // instance sees. A missing type attribute gives 4. A missing color attribute gives the
        // sentinel, which colorForType passes through unchanged.
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.NitroTextView);
        textViewType = attributes.getInt(Styleable.NitroTextView_newztextview_type, NITRO_TEXT_TYPE_4);
        textColor = colorForType(attributes.getInt(Styleable.NitroTextView_ztextview_color, -0x7fffffff));
        feedbackEnabled = attributes.getBoolean(Styleable.NitroTextView_newztextview_feedback, false);
        if (feedbackEnabled) {
            ReviewTextHelper.Companion.enableTouchFeedback(this);
        }
        attributes.recycle();
    }

    public final void applyTypeAndColor() {
        setNitroTextViewType(textViewType);
        if (textColor != -0x7fffffff) {
            setTextColor(textColor);
        }
    }

    /**
     * Replaces the current typeface with FontWrapper's Bold face.
     */
    public void setBoldFont() {
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
    }

    /**
     * Applies the style and color of the given Nitro text type
     *
     * @param type Nitro text type to apply
     */
    public void setNitroTextViewType(int type) {
        // Raised before the switch and lowered after it, so setTextColor calls made while styling
        // are not stored in textColor.
        applyingType = true;
        switch (type) {
            // Most cases either pass a style number to CommonUtils.setTextViewTypeAndColor, or
            // call setTextViewType and set the color themselves. A few cases apply a text
            // appearance and a typeface instead. Each case also writes the shared textViewType.
            case NITRO_TEXT_TYPE_0:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_0;
                // Types 0 and 41 pass the same number 28 to the same helper. Types 4 and 6 both
                // pass 23, and types 2, 12 and 16 all pass 26, so each group gets identical
                // styling.
                CommonUtils.setTextViewTypeAndColor(this, 28);
                break;

            // Helper cases leave the color to CommonUtils, whereas cases built like this one pick
            // the color here: the theme's primary text color, the accent color, or a fixed color
            // resource.
            case NITRO_TEXT_TYPE_1:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_1;
                setTextViewType(14);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_2:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_2;
                CommonUtils.setTextViewTypeAndColor(this, 26);
                break;

            case NITRO_TEXT_TYPE_3:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_3;
                setTextViewType(22);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_4:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_4;
                CommonUtils.setTextViewTypeAndColor(this, 23);
                break;

            case NITRO_TEXT_TYPE_5:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_5;
                CommonUtils.setTextViewTypeAndColor(this, 24);
                break;

            case NITRO_TEXT_TYPE_6:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_6;
                CommonUtils.setTextViewTypeAndColor(this, 23);
                break;

            case NITRO_TEXT_TYPE_7:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_7;
                setTextViewType(14);
                setTextColor(ViewUtils2.getAccentColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_8:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_8;
                CommonUtils.setTextViewTypeAndColor(this, 24);
                break;

            case NITRO_TEXT_TYPE_9:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_9;
                setTextViewType(21);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_10:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_10;
                setTextViewType(21);
                setTextColor(ViewUtils2.getAccentColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_11:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_11;
                setTextViewType(26);
                setTextColor(ViewUtils2.getAccentColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_12:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_12;
                CommonUtils.setTextViewTypeAndColor(this, 26);
                break;

            case NITRO_TEXT_TYPE_13:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_13;
                CommonUtils.setTextViewTypeAndColor(this, 13);
                break;

            case NITRO_TEXT_TYPE_14:
                NitroTextView.textViewType = type;
                setTextViewType(24);
                setTextColor(ViewUtils2.getAccentColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_16:
                NitroTextView.textViewType = type;
                CommonUtils.setTextViewTypeAndColor(this, 26);
                break;

            case NITRO_TEXT_TYPE_17:
                NitroTextView.textViewType = type;
                CommonUtils.setTextViewTypeAndColor(this, 12);
                break;

            case NITRO_TEXT_TYPE_18:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_18;
                CommonUtils.setTextViewTypeAndColor(this, 12);
                break;

            case NITRO_TEXT_TYPE_19:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_19;
                setZTextAppearance(Style.TagText);
                setBoldFont();
                break;

            case NITRO_TEXT_TYPE_20:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_20;
                CommonUtils.setTextViewTypeAndColor(this, 12);
                break;

            case NITRO_TEXT_TYPE_21:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_21;
                setTextViewType(21);
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_500));
                break;

            case NITRO_TEXT_TYPE_22:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_22;
                setTextViewType(22);
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_blue_500));
                break;

            case NITRO_TEXT_TYPE_23:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_23;
                CommonUtils.setTextViewTypeAndColor(this, 13);
                // Adds the elevation_1dp dimension as extra spacing between lines, with the
                // multiplier left at 1.0.
                setLineSpacing(ResourceUtils.getDimension2(DimenRes.elevation_1dp), 1.0f);
                break;
            case NITRO_TEXT_TYPE_24:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_24;
                setTextViewType(11);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;
            case NITRO_TEXT_TYPE_30:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_30;
                CommonUtils.setTextViewTypeAndColor(this, 22);
                break;
            case NITRO_TEXT_TYPE_31:
                // Cases that write textViewType without the class name still set the same static
                // field.
                textViewType = NITRO_TEXT_TYPE_31;
                setTextViewType(13);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;
            case NITRO_TEXT_TYPE_32:
                textViewType = NITRO_TEXT_TYPE_32;
                CommonUtils.setTextViewTypeAndColor(this, 24);
                break;
            case NITRO_TEXT_TYPE_33:
                textViewType = NITRO_TEXT_TYPE_33;
                setTextViewType(24);
                setTextColor(ViewUtils2.getAccentColor(getContext()));
                break;

            case NITRO_TEXT_TYPE_34:
                // Here and for type 46 the Regular typeface is set before the appearance. Types 19
                // and 42 apply the appearance first and then the bold font.
                textViewType = NITRO_TEXT_TYPE_34;
                NitroTextView.this.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
                setZTextAppearance(Style.HighlighterTiny);
                break;

            case NITRO_TEXT_TYPE_35:
                textViewType = NITRO_TEXT_TYPE_3;
                CommonUtils.setTextViewTypeAndColor(this, 22);
                break;

            case NITRO_TEXT_TYPE_36:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_36;
                setBoldFont();
                setZTextAppearance(Style.FoodieLevelTag);
                break;
            case NITRO_TEXT_TYPE_37:
                textViewType = NITRO_TEXT_TYPE_37;
                CommonUtils.setTextViewTypeAndColor(this, 27);
                break;
            case NITRO_TEXT_TYPE_38:
                textViewType = NITRO_TEXT_TYPE_38;
                setTextViewType(12);
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_blue_500));
                break;
            case NITRO_TEXT_TYPE_39:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_39;
                CommonUtils.setTextViewTypeAndColor(this, 15);
                break;
            case NITRO_TEXT_TYPE_40:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_40;
                setTextViewType(25);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;
            case NITRO_TEXT_TYPE_41:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_41;
                CommonUtils.setTextViewTypeAndColor(this, 28);
                break;


            case NITRO_TEXT_TYPE_42:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_42;
                setZTextAppearance(Style.TagBig);
                setBoldFont();
                break;

            case NITRO_TEXT_TYPE_43:
                textViewType = NITRO_TEXT_TYPE_43;
                NitroTextView.this.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Semibold));
                setZTextAppearance(Style.HighlighterItalic);
                break;

            case NITRO_TEXT_TYPE_44:
                textViewType = NITRO_TEXT_TYPE_44;
                CommonUtils.setTextViewTypeAndColor(this, 16);
                break;

            case NITRO_TEXT_TYPE_45:
                NitroTextView.textViewType = NITRO_TEXT_TYPE_45;
                setTextViewType(15);
                setTextColor(ViewUtils2.getPrimaryTextColor(getContext()));
                break;


            case NITRO_TEXT_TYPE_46:
                textViewType = NITRO_TEXT_TYPE_46;
                NitroTextView.this.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
                setZTextAppearance(Style.HighlighterSuperTiny);
                break;

            // An unknown type changes nothing, but the custom color below is still re-applied.
            default:
                // Do nothing
        }
        applyingType = false;

        // Colors set by the cases above are not stored in textColor, so this block re-applies
        // only a caller's earlier custom color.
        if (textColor != -0x7fffffff) {
            setTextColor(textColor);
        }
    }

    /**
     * Goes through the setTextColor override, so the type's color becomes the custom color that
     * later type changes keep. Types outside 0 to 12 are ignored.
     */
    public void setTextColorType(int type) {
        int color = colorForType(type);
        if (color == -0x7fffffff) {
            return;
        }
        setTextColor(color);
    }

    /**
     * Each key is matched at its first occurrence in the current text and wrapped in an
     * accent-colored ClickableSpan. That span hands the key's deeplink to a DeeplinkClickListener.
     * A null or empty map returns without touching the view.
     */
    public void setClickableSpans(HashMap<String, String> spans) {
        if (spans != null && !spans.isEmpty()) {
            // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
            this.setMovementMethod(LinkMovementMethod.getInstance());

            Set<String> keys = spans.keySet();
            for (String textToMatch : keys) {
                String deeplink = spans.get(textToMatch);
                if (!TextUtils.isEmpty(textToMatch)) {
                    // The match runs on lowercased copies, so the key "Menu" also finds "menu" or
                    // "MENU". The span then covers the same indexes in the original text.
                    int start = this.getText().toString().toLowerCase().indexOf(textToMatch.toLowerCase());
                    // A key missing from the text is skipped, and the remaining keys are still
                    // applied.
                    if (start == -1) {
                        continue;
                    }
                    int end = start + textToMatch.length();
                    if (TextUtils.isEmpty(this.getText())) {
                        continue;
                    }
                    // Built from getText() itself rather than its string, so existing spans,
                    // including those added for earlier keys, carry into the new Spannable.
                    Spannable spannableText = Spannable.Factory.getInstance().newSpannable(getText());
                    ClickableSpan clickableSpan = SpannableTextUtils.createClickableSpan(ViewUtils2.getAccentColor(getContext()),
                                                                                         new DeeplinkClickListener(this, deeplink));
                    spannableText.setSpan(clickableSpan, start, end, 0);
                    this.setText(spannableText);
                }
            }
        } else {
            return;
        }
    }


    /**
     * Colors only the first case-insensitive match, using z_color_blue. The Spannable is built
     * from getText().toString(), so spans already on the text are dropped, including those from
     * earlier setSpan or setClickableSpans calls.
     */
    public void setSpan(String textToMatch) {
        if (!TextUtils.isEmpty(textToMatch)) {
            int start = this.getText().toString().toLowerCase().indexOf(textToMatch.toLowerCase());
            if (start == -1) {
                return;
            }
            int end = start + textToMatch.length();

            if (TextUtils.isEmpty(this.getText().toString())) {
                return;
            }
            Spannable spannableText = Spannable.Factory.getInstance().newSpannable(this.getText().toString());
            ForegroundColorSpan fcs = new ForegroundColorSpan(this.getResources().getColor(ColorRes.z_color_blue));
            spannableText.setSpan(fcs, start, end, 0);
            this.setText(spannableText);
        }
    }

    /**
     * Passing false only clears the flag; nothing undoes feedback that was enabled earlier.
     */
    public void setFeedback(boolean enabled) {
        feedbackEnabled = enabled;
        if (feedbackEnabled) {
            ReviewTextHelper.Companion.enableTouchFeedback(this);
        }
    }

    public void setClickableSpanClickListener(DeeplinkListener listener) {
        deeplinkListener = listener;
    }

    /**
     * Callback type that takes a deeplink URL; setClickableSpanClickListener stores it.
     */
    public interface DeeplinkListener {
        void fireDeeplink(String deeplinkUrl);
    }

    public DeeplinkListener deeplinkListener;

    /**
     * Raises the top and ascent of each line by a fixed amount
     */
    public static class TopPaddingSpan implements LineHeightSpan {
        /**
         * Distance in pixels added above each line the span covers.
         */
        public final int topPadding;

        public TopPaddingSpan(int topPadding) {
            this.topPadding = topPadding;
        }

        @Override
        public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
            // FontMetricsInt values above the baseline are negative, so subtracting makes each
            // line taller above the baseline. For example, topPadding 6 turns an ascent of -20
            // into -26. descent and bottom are left as they are.
            fm.top -= topPadding;
            fm.ascent -= topPadding;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every branch, default included, passes the text and buffer type to ZTextView unchanged.
        switch (textViewType) {

            case NITRO_TEXT_TYPE_12:
                super.setText(text, type);
                break;
            case NITRO_TEXT_TYPE_11:
                super.setText(text, type);
                break;
            case NITRO_TEXT_TYPE_20:
                super.setText(text, type);
                break;
            default:
                super.setText(text, type);
        }
    }

    @Override
    public void setTextColor(int color) {
        // Any color set on the view outside a type change becomes the custom color re-applied by
        // later type changes.
        if (!applyingType) {
            // The sentinel -0x7fffffff is the ARGB int 0x80000001. Setting that exact color here
            // afterwards reads as "no custom color".
            textColor = color;
        }
        super.setTextColor(color);
    }

    /**
     * Null or empty text hides the view with GONE and leaves its old text in place. Otherwise the
     * view is made visible before the text is set.
     */
    public void setTextOrHide(String text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setText(text);
        }
    }

    /**
     * Same as setClickableTextWithColor, using the z_color_green color resource.
     */
    public void setClickableText(final CharSequence text, final CharSequence clickableText, final int length, final String lessString, View.OnClickListener onClickListener) {
        int color;
        color = ResourceUtils.getColorById(ColorRes.z_color_green);
        setClickableTextWithColor(text, clickableText, length, lessString, onClickListener, color);
    }

    /**
     * Shows the whole text when clickableText is empty or the text fits within length characters.
     * Otherwise it shows the first length characters plus lessString ("..." when null), and passes
     * clickableText with a ClickableSpan in the given color to createStyledSpan. Example: with 120
     * characters, length 100 and a suffix of " more", the view shows 100 characters followed by "
     * more". Without a listener, a tap sets the full 120 characters. Empty text returns and keeps
     * the current text. A negative length makes subSequence throw.
     */
    public void setClickableTextWithColor(final CharSequence text, final CharSequence clickableText, final int length, final String lessString, View.OnClickListener
            onClickListener, @ColorInt int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (TextUtils.isEmpty(clickableText) || text.length() <= length) {
            // This call goes through the setText override, so in NitroIconFontTextView the
            // placeholders are still applied.
            setText(text);
        } else {
            String suffix = lessString == null ? "..." : lessString;

            // Needed so the ClickableSpan in the shortened text receives taps.
            setMovementMethod(LinkMovementMethod.getInstance());

            if (onClickListener == null) {
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The captured text is the untruncated input, so a tap restores it in
                        // full, including its own spans.
                        setText(text);
                    }
                };
            }

            CharSequence beginText = text.subSequence(0, length);
            // The suffix goes after the cut, so lessString adds to the shown length: 100
            // characters plus " more" gives 105.
            CharSequence withSuffix = TextUtils.concat(beginText, suffix);

            // preserve spans from given text
            ClickableSpan clickableSpan = SpannableTextUtils.createClickableSpan(color, onClickListener);
            CharSequence styledSpan = SpannableTextUtils.createStyledSpan(withSuffix, clickableText, null, clickableSpan);
            setText(styledSpan);
        }
    }
}
