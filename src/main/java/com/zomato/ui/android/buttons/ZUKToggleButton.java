/*
 * Draws a two-state toggle as one text view inside a FrameLayout. When unselected it shows text
 * and icon in gradientColor on a white background stroked with getUnfilledStrokeColor; when
 * selected it shows the selected text and icon in white on a gradientColor fill. A click checks
 * connectivity for network-dependent buttons, lets a ToggleConfirmListener veto, flips
 * selectedState through toggle and then notifies the listener. setButtonState redraws colour,
 * label and background together, through a delayed transition when animation is allowed. The XML
 * constructors call readAttributes before init, because init applies textSize and renders the
 * current state.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources3.ResourceUtils;
import app.network.util.NetworkUtils;
import ui.theme.ThemeUtils;
import app.snippet.misc.TypefaceSpan;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.core.ui.kit.FontRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;

public class ZUKToggleButton extends FrameLayout {
    /**
     * Resolved once when the class loads; readAttributes uses it as the default selected icon.
     */
    public static final String tickIcon = ResourceUtils.getString2(StringRes.iconfont_tick);
    public String icon, selectedIcon;
    public String text;
    public String selectedText;
    public int gradientColor;
    public boolean canAnimate, allCaps = true;
    public boolean selectedState = false;
    public ToggleClickListener clickListener;
    /**
     * Pixel values assigned in readAttributes from XML attributes.
     */
    public float textSize;
    public float cornerRadius;
    public View rootView;
    public ZTextView textView;
    // -1 means the gradient color is used as stroke color
    public int unfilledStrokeColor;

    /**
     * When set, a click while offline shows a toast instead of toggling.
     */
    public boolean networkDependent = false;

    public ZUKToggleButton(Context context) {
        super(context);
        init(context);
    }

    public ZUKToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init(context);
    }

    /**
     * @param toggleText   text shown when button is not clicked
     * @param toggleIcon   icon shown when button is not clicked
     * @param selectedIcon icon shown when button is clicked
     */

    public ZUKToggleButton(Context context, String toggleText, String toggleIcon, String selectedIcon) {
        super(context);
        text = toggleText;
        // selectedText is always null at this point, so it is set to the unselected text. A null
        // icon falls back to empty, as in readAttributes.
        if (TextUtils.isEmpty(selectedText)) {
            selectedText = text;
        }
        icon = toggleIcon == null ? "" : toggleIcon;
        this.selectedIcon = selectedIcon;
        gradientColor = ResourceUtils.getColorById(ColorRes.z_pastel_green);
        canAnimate = false;
        selectedState = false;
        networkDependent = false;
        init(context);
    }

    public ZUKToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init(context);
    }

    public ZUKToggleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        init(context);
    }

    private View.OnClickListener getButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An offline click on a network-dependent button stops here with a toast, with no
                // toggle and no callback.
                if (networkDependent && !NetworkUtils.isNetworkAvailableIn(getContext())) {
                    Toast.makeText(getContext(), ResourceUtils.getString2(StringRes.emptycases_no_internet),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // A ToggleConfirmListener returning false from canToggle cancels the click
                    // before any state change.
                    if (clickListener instanceof ToggleConfirmListener) {
                        ToggleConfirmListener confirmListener = (ToggleConfirmListener) clickListener;
                        if (!confirmListener.canToggle(ZUKToggleButton.this)) {
                            return;
                        }
                    }
                    toggle();
                    if (clickListener != null) {
                        clickListener.onToggled(ZUKToggleButton.this);
                    }
                }
            }
        };
    }

    /**
     * can_animate - false
     * selected_toggle_text - toggle_text, else ""
     * toggle_icon - ""
     * selected_toggle_icon - tick icon
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Must run before init, which reads textSize and renders the state read here.
        TypedArray t = context.obtainStyledAttributes(attrs, Styleable.ZUKToggleButton);
        text = t.getString(Styleable.ZUKToggleButton_toggle_text);
        selectedText = t.getString(Styleable.ZUKToggleButton_selected_toggle_text);
        if (TextUtils.isEmpty(selectedText)) {
            selectedText = text;
        }
        icon = t.getString(Styleable.ZUKToggleButton_toggle_icon);
        selectedIcon = t.getString(Styleable.ZUKToggleButton_selected_toggle_icon);
        gradientColor = t.getColor(Styleable.ZUKToggleButton_zuk_toggle_color, ResourceUtils.getColorById(ColorRes.z_pastel_green));
        canAnimate = t.getBoolean(Styleable.ZUKToggleButton_can_animate, false);
        cornerRadius = t.getDimension(Styleable.ZUKToggleButton_corner_radius_size, ResourceUtils.getDimension2(DimenRes.corner_radius_huge));
        textSize = t.getDimension(Styleable.ZUKToggleButton_text_size, ResourceUtils.getDimension2(DimenRes.textview_descriptors));
        selectedState = t.getBoolean(Styleable.ZUKToggleButton_selected_state, false);
        allCaps = t.getBoolean(Styleable.ZUKToggleButton_zuk_toggle_all_caps, true);
        networkDependent = t.getBoolean(Styleable.ZUKToggleButton_action_network_dependent, false);
        unfilledStrokeColor = t.getColor(Styleable.ZUKToggleButton_zuk_unfilled_stroke_color, -1);
        t.recycle();

        // Null fallbacks come after recycling. Example: toggle_text "Follow" with no selected text
        // shows "Follow" in both states, and if both texts are missing the selected text becomes
        // an empty string.
        if (getSelectedText() == null) {
            selectedText = "";
        }
        if (getIconText() == null) {
            icon = "";
        }
        if (getSelectedIconText() == null) {
            selectedIcon = tickIcon;
        }
    }

    /**
     * Caps are applied here to the text alone, because init turns off the text view's own
     * all-caps, so the icon characters are never upper-cased. The icon replaces only the first
     * "$", and text without one shows no icon. Example: "add $" with allCaps gives "ADD " followed
     * by the icon span. Empty text returns the icon span alone, and toUpperCase uses the default
     * locale.
     */
    public CharSequence buildLabel(String primaryText, String iconsText, boolean allCaps) {

        // Icon typeface in white at the small button text size, spanning the whole icon string.
        final SpannableString iconSpan = new SpannableString(iconsText);
        iconSpan.setSpan(new TypefaceSpan(ThemeUtils.resolveTypeface(getContext(), FontRes.fontFamilyIcon),
                ResourceUtils.getColorById(ColorRes.color_white), ResourceUtils.getDimension2(DimenRes.textview_smalltextbutton)),
                0, iconSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (TextUtils.isEmpty(primaryText)) {
            return iconSpan;
        }

        final String copy = allCaps ?
                primaryText.toUpperCase() : primaryText;
        final SpannableStringBuilder ssb =
                new SpannableStringBuilder(copy);
        final int dollarIdx = copy.indexOf("$");
        if (dollarIdx >= 0) {
            ssb.replace(dollarIdx, dollarIdx + 1, iconSpan);
            return ssb;
        }
        return ssb;
    }

    /**
     * Children are removed first so only one layout is kept. updateTextColor ends in
     * setButtonState(false), so the initial state is drawn without animation.
     */
    public void init(Context context) {
        removeAllViews();
        rootView = LayoutInflater.from(context).inflate(LayoutRes.zuk_toggle_layout, this, true);
        textView = rootView.findViewById(ResourceIds.button_textview);
        textView.setAllCaps(false);
        super.setOnClickListener(getButtonClickListener());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        updateTextColor();
    }

    public void applyFilledStyle() {
        ViewUtils.setRippleBackground(this, getGradientColor(), cornerRadius, ResourceUtils.getColorById(ColorRes.white_feedback_color));
    }

    /**
     * Animation needs both canAnimate and the caller's request.
     */
    public void setSelectedWithAnimation(boolean selectedState, boolean animateDesired) {
        this.selectedState = selectedState;
        setButtonState(canAnimate && animateDesired);
    }

    public int getGradientColor() {
        return gradientColor;
    }

    public String getIconText() {
        return icon;
    }

    public String getSelectedIconText() {
        return selectedIcon;
    }

    public boolean getSelectedState() {
        return selectedState;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public String getText() {
        return text;
    }

    /**
     * -1 marks unset and falls back to gradientColor; because -1 is opaque white (0xFFFFFFFF), an
     * explicit white stroke also resolves to gradientColor.
     */
    public int getUnfilledStrokeColor() {
        return unfilledStrokeColor == -1 ?
                getGradientColor() : unfilledStrokeColor;
    }

    /**
     * Besides the colour, it redraws label and background through setSelectedWithAnimation,
     * without animation.
     */
    public final void updateTextColor() {
        textView.setTextColor(selectedState ? ResourceUtils.getColorById(ColorRes.color_white) : getGradientColor());
        setSelectedWithAnimation(selectedState, false);
    }

    public void applyUnfilledStyle() {
        ViewUtils.setBubbleBackground(this, ResourceUtils.getColorById(ColorRes.color_white), cornerRadius, getUnfilledStrokeColor());
    }

    /**
     * Picks text and icon for the current state and rebuilds the spanned label.
     */
    public void updateText() {
        String icon = selectedState ? getSelectedIconText() : getIconText();
        String text = selectedState ? getSelectedText() : getText();
        CharSequence label = buildLabel(text, icon, allCaps);
        textView.setText(label);
    }

    /**
     * Returns false and leaves the state unchanged only when the button is network-dependent, can
     * animate and is offline; otherwise it flips the state and redraws, animating if canAnimate.
     */
    public boolean toggle() {
        if (networkDependent && canAnimate && !NetworkUtils.isNetworkAvailableIn(getContext())) {
            return false;
        }
        selectedState = !selectedState;
        setButtonState(canAnimate);
        return true;
    }

    public void setActionNetworkDependent(boolean networkDependent) {
        this.networkDependent = networkDependent;
    }

    /**
     * beginDelayedTransition is called before the label and background change so the transition
     * captures the old state and animates to the new one.
     */
    public void setButtonState(boolean animate) {
        textView.setTextColor(selectedState ? ResourceUtils.getColorById(ColorRes.color_white) : getGradientColor());
        if (selectedState) {
            if (animate) {
                TransitionManager.beginDelayedTransition(this);
            }
            updateText();
            applyFilledStyle();
        } else {
            if (animate) {
                TransitionManager.beginDelayedTransition(this);
            }
            updateText();
            applyUnfilledStyle();
        }
    }

    /**
     * Redraws the whole state, not only the text colour, and does so without animation.
     */
    public void setGradientColor(int gradientColor) {
        this.gradientColor = gradientColor;
        updateTextColor();
    }

    public void setSelectedState(boolean selectedState) {
        setSelectedWithAnimation(selectedState, canAnimate);
    }

    /**
     * The text and icon setters refresh only the label; colours and background stay as they are.
     */
    public void setSelectedText(String text) {
        selectedText = text;
        updateText();
    }

    public void setSelectedToggleIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
        updateText();
    }

    public void setText(String text) {
        this.text = text;
        updateText();
    }

    /**
     * Notified after each click that passes the network check and any canToggle veto.
     */
    public void setToggleButtonClickListener(ToggleClickListener listener) {
        this.clickListener = listener;
    }

    public void setToggleIcon(String icon) {
        this.icon = icon;
        updateText();
    }

    public interface ToggleClickListener {
        void onToggled(ZUKToggleButton button);
    }

    /**
     * Adds a veto that is consulted before a click toggles.
     */
    public interface ToggleConfirmListener extends ToggleClickListener {
        boolean canToggle(ZUKToggleButton button);
    }
}
