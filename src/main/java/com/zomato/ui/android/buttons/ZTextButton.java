/*
 * Wraps a single text view in an inflated layout and styles it from a size preset, a colour, an
 * ellipsize mode and an all-caps flag. The attribute constructors read these values from XML, then
 * inflateLayout calls updateView, which writes them to the text view; the one-argument constructor
 * only takes the theme's button text colour. Size presets also pick a font face and, unless caps
 * were given explicitly, a caps default, which is why updateView applies the size before the caps
 * flag.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

import com.zomato.ui.android.nitro.textViewNew.ZBaseTextView;

import app.shared.core.common.internal.helpers.ThemeColors;

public class ZTextButton extends FrameLayout {
    public View layoutView;
    /**
     * updateView never writes empty text, so the layout's own text stays until a non-empty value
     * arrives; a missing XML attribute leaves this null.
     */
    public String buttonText = "";
    public int textColor;
    /**
     * Size presets 0 to 5 are handled by setTextSize; other values leave size, font and the caps
     * default untouched.
     */
    public int textSizeType = 0;
    /**
     * 0 turns ellipsizing off and allows several lines; 1 to 4 select START, MIDDLE, END or
     * MARQUEE on a single line; other values change nothing.
     */
    public int ellipsizeType = 0;
    public ZBaseTextView textView;
    /**
     * Applied last in updateView; the size preset may replace it while allCapsSet is false.
     */
    public boolean allCaps = false;
    /**
     * Marks that XML or setAllCaps gave all_caps explicitly, so the per-size caps default in setTextSize must
     * not override it.
     */
    public boolean allCapsSet = false;

    public ZTextButton(Context context) {
        super(context);
        // No attributes here, so the theme colour is set directly and the other fields keep their
        // declared defaults.
        this.textColor = ThemeColors.getButtonTextColor(getContext());
        inflateLayout();
    }

    public ZTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        inflateLayout();
    }

    public ZTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        inflateLayout();
    }

    public ZTextButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        inflateLayout();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ZTextButton);
        buttonText = typedArray.getString(Styleable.ZTextButton_z_button_text);
        // Falls back to the theme's button text colour when the attribute is absent.
        textColor = typedArray.getColor(Styleable.ZTextButton_button_text_color, ThemeColors.getButtonTextColor(getContext()));
        textSizeType = typedArray.getInt(Styleable.ZTextButton_z_text_button_size, 0);
        allCaps = typedArray.getBoolean(Styleable.ZTextButton_all_caps,false);
        // hasValue records whether XML gave all_caps at all, so an explicit false still blocks the
        // size preset's caps default.
        allCapsSet = typedArray.hasValue(Styleable.ZTextButton_all_caps);
        ellipsizeType = typedArray.getInt(Styleable.ZTextButton_ellipsize,0);
        typedArray.recycle();
    }

    public final void inflateLayout() {
        this.removeAllViews();
        // With attachToRoot true, inflate returns this FrameLayout, so button_text is looked up
        // among the button's own children.
        layoutView = LayoutInflater.from(getContext()).inflate(LayoutRes.text_button_layout, this, true);
        updateView();
    }

    public final void updateView() {
        if (layoutView != null) {
            textView = layoutView.findViewById(ResourceIds.button_text);
            if (!TextUtils.isEmpty(buttonText)) {
                textView.setText(buttonText);
            }
            // Runs before the setAllCaps call at the end because it may reset allCaps; for
            // example, size 0 with no all_caps attribute sets allCaps to true, and the text then
            // shows in caps.
            setTextSize(textView);
            textView.setTextColor(textColor);
            if(textView != null) {
                switch (ellipsizeType) {
                    case 1:
                        textView.setEllipsize(TextUtils.TruncateAt.START);
                        textView.setSingleLine(true);
                        break;
                    case 2:
                        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                        textView.setSingleLine(true);
                        break;
                    case 3:
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setSingleLine(true);
                        break;
                    case 4:
                        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        textView.setSingleLine(true);
                        break;
                    case 0:
                        textView.setEllipsize(null);
                        textView.setSingleLine(false);
                        break;
                }
            }
            textView.setAllCaps(allCaps);
        }
    }

    public void setText(String text) {
        this.buttonText = text;
        // Writes straight to textView, which is assigned only once updateView has run.
        textView.setText(text);
    }

    /**
     * Stores the colour first, so a later updateView keeps it even when the view is not found now.
     */
    public void setColor(int color) {
        this.textColor = color;
        if (layoutView != null) {
            ZBaseTextView textView = layoutView.findViewById(ResourceIds.button_text);
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
    }

    /**
     * Applies the size at once, then updateView applies it again along with text, colour,
     * ellipsize and the caps flag it may have changed.
     */
    public void setTextSizeType(int textSizeType) {
        this.textSizeType = textSizeType;
        setTextSize(textView);
        updateView();
    }

    /**
     * Each preset sets a pixel size from a dimension resource and a face number for
     * setFontfaceType. Only preset 0 defaults caps to true, while presets 1 to 5 default to false,
     * and only while allCapsSet is false. Preset 3 differs from 4 only by face 0 instead of 2.
     */
    private void setTextSize(ZBaseTextView textView){
        switch (textSizeType) {
            case 0:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(DimenRes.internal_textview_ten));
                textView.setFontfaceType(2);
                if(!allCapsSet){
                    allCaps = true;
                }
                break;
            case 1:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(DimenRes.internal_textview_sixteen));
                textView.setFontfaceType(2);
                if(!allCapsSet){
                    allCaps = false;
                }
                break;
            case 2:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(DimenRes.internal_textview_thirteen));
                textView.setFontfaceType(2);
                if(!allCapsSet){
                    allCaps = false;
                }
                break;
            case 3:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(DimenRes.internal_textview_fifteen));
                textView.setFontfaceType(0);
                if(!allCapsSet){
                    allCaps = false;
                }
                break;
            case 4:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(DimenRes.internal_textview_fifteen));
                textView.setFontfaceType(2);
                if(!allCapsSet){
                    allCaps = false;
                }
                break;
            case 5:
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceUtils.getDimension(DimenRes.internal_textview_fourteen));
                textView.setFontfaceType(2);
                if(!allCapsSet){
                    allCaps = false;
                }
                break;
            default:
                break;
        }
    }

    public void setButtonText(String text) {
        // Null or empty text is ignored and the current label stays.
        if (!TextUtils.isEmpty(text)) {
            this.buttonText = text;
            updateView();
        }
    }

    /**
     * Marks caps as explicit, so later size changes keep this value.
     */
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        this.allCapsSet = true;
        updateView();
    }

}
