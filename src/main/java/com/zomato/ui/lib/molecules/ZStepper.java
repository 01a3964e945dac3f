/*
 * Draws a quantity stepper: an add button, a title switcher and a remove button inside a rounded
 * root, while the caller owns the count. Clicks never change the count. They are forwarded to a
 * StepperListener, and the caller pushes the new count, count type, active state or size type back
 * through a setter that calls refresh. refresh folds count and activeState into a state from 0 to
 * 3. It uses that state, in order, to set child visibility, size, click routing and accessibility
 * text, then the title with its weights, then the colors. Color setters only store values, so new
 * colors appear at the next refresh.
 */
package com.zomato.ui.lib.molecules;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.transition.TransitionManager;

import com.zomato.ui.lib.atom.ZTextView;

import app.ui.util.CommonUtils;
import ui.theme.ThemeUtils;
import com.application.zomato.R;
import app.ColorRes;
import app.Dimen;
import app.LayoutIds;
import app.ResourceIds;
import app.ui.kit.res.StringRes;
import app.ui.kit.res.StyleableIds;
import d.k.d.j.e.k.r0;

public class ZStepper extends FrameLayout {
    /**
     * The four animations are loaded once, when the view is constructed. Field initializers run
     * after the super constructor, so getContext() is already available here.
     * setTextSwitcherAnimation reuses these same objects on every count change.
     */
    public Animation slideInBottomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
    public Animation slideOutTopAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
    public Animation slideInTopAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top);
    public Animation slideOutBottomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
    /**
     * Picks one of five dimension sets in updateSize, defaulting to 1. readAttributes runs after
     * the field initializers, so an XML value overrides this default.
     */
    public int sizeType = 1;
    /**
     * Value 0 switches to the label layout: the title shows a fixed string instead of the number,
     * the add button hides once count is above zero, and setMaxCount caps the count at 1.
     */
    public int countType = 1;
    /**
     * Value 0 makes the buttons interactive. Any other value disables both buttons and routes a
     * tap anywhere on the root to onAddClicked.
     */
    public int activeState = 0;
    public int count = 0;

    /**
     * The add click compares against this with equality only. A count set above it therefore still
     * reaches onAddClicked.
     */
    public int maxCount = Integer.MAX_VALUE;

    /**
     * Read by setTitleText only when a number is shown; otherwise the text is replaced without
     * animation.
     */
    public boolean animateCount = false;
    public ViewGroup rootView;
    public TextView addButton;
    public TextSwitcher titleSwitcher;
    public TextView removeButton;
    /**
     * A pixel value used for all four corners of the root background in setColorAndBackground.
     */
    public float cornerRadius = getContext().getResources().getDimensionPixelOffset(Dimen.sushi_spacing_micro);
    public int disabledTextColor = ContextCompat.getColor(getContext(), ColorRes.sushi_grey_300);
    public int enabledTextColor = ThemeUtils.resolveColor(getContext(), android.R.attr.textColorPrimary);
    public int disabledTextBgColor = ContextCompat.getColor(getContext(), ColorRes.color_transparent);
    public int enabledTextBgColor = ContextCompat.getColor(getContext(), ColorRes.sushi_red_100);
    public int disabledNegativeButtonColor = ContextCompat.getColor(getContext(), ColorRes.sushi_grey_300);
    public int enabledNegativeButtonColor = r0.H0(getContext());
    public int disabledPositiveButtonColor = ContextCompat.getColor(getContext(), ColorRes.sushi_grey_300);
    public int enabledPositiveButtonColor = r0.H0(getContext());
    public int disabledStrokeColor = ContextCompat.getColor(getContext(), ColorRes.sushi_grey_300);
    public int enabledStrokeColor = ThemeUtils.resolveColor(getContext(), android.R.attr.textColorPrimary);
    public int disabledBgColor = ContextCompat.getColor(getContext(), ColorRes.sushi_grey_100);
    public int enabledBgColor = ThemeUtils.resolveColor(getContext(), android.R.attr.colorBackground);
    public StepperListener listener;
    /**
     * Tapping remove does not change count; it only notifies the listener. When countType is 0 and
     * count is 0, nothing is reported.
     */
    public View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            if (countType == 0 && count == 0) return;
            if (listener != null) {
                listener.onRemoveClicked();
            }
        }
    };
    public View.OnClickListener addClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // For example, with maxCount 1 and count 1, tapping add reports onMaxCountReached and
            // skips onAddClicked.
            if (count == maxCount) {
                if (listener != null) {
                    listener.onMaxCountReached();
                }
                return;
            }

            if (listener != null) {
                listener.onAddClicked();
            }
        }
    };
    /**
     * Installed on the root while activeState is not 0. It forwards to onAddClicked without the
     * maxCount check that addClickListener applies.
     */
    public View.OnClickListener rootClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onAddClicked();
            }
        }
    };

    /**
     * The callbacks only report intent. The implementer must call setCount or an update method for
     * the stepper to redraw.
     */
    public interface StepperListener {
        void onAddClicked();

        void onRemoveClicked();

        void onMaxCountReached();
    }

    /**
     * This constructor skips readAttributes, so sizeType keeps its default of 1.
     */
    public ZStepper(Context context) {
        super(context);
        initView();

    }

    public ZStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView();
    }

    public ZStepper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView();
    }

    public ZStepper(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initView();
    }

    public final void initView() {
        removeAllViews();
        View view;
        // With a parent and attachToRoot true, inflate returns this view, so the lookups below
        // search the stepper's own tree. removeAllViews above keeps a second initView call from
        // stacking two layouts.
        view = LayoutInflater.from(getContext()).inflate(LayoutIds.stepper_layout, this, true);

        rootView = (ViewGroup) view.findViewById(ResourceIds.ll_rootview);
        addButton = (TextView) view.findViewById(ResourceIds.button_add);
        titleSwitcher = (TextSwitcher) view.findViewById(ResourceIds.text_view_title);
        removeButton = (TextView) view.findViewById(ResourceIds.button_remove);

        // These listeners are replaced right away by setClickListeners inside refresh. They matter
        // only if refresh were skipped.
        addButton.setOnClickListener(addClickListener);
        removeButton.setOnClickListener(removeClickListener);

        // refresh calls updateSize again, so sizes come from the final sizeType.
        updateSize();
        refresh();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.ZStepper);
        sizeType = ta.getInt(StyleableIds.ZStepper_stepper_type, 1);
        // The TypedArray must be recycled after use. Only the size type is read from XML.
        ta.recycle();
    }

    /**
     * Casts the switcher's current child. The layout must therefore supply ZTextView children, or
     * this throws ClassCastException.
     */
    private ZTextView getTitleTextView() {
        return (ZTextView) titleSwitcher.getCurrentView();
    }

    /**
     * A zero count returns the zero-quantity string whatever isAdd is. Otherwise the add or remove
     * string is formatted with count.
     */
    public final String getAccessibilityDescription(boolean isAdd) {
        if (count == 0) {
            return getResources().getString(StringRes.accessibility_stepper_positive_action_zero_quantity);
        }

        int resId;
        if (isAdd) {
            resId = StringRes.accessibility_stepper_positive_action;
        } else {
            resId = StringRes.accessibility_stepper_negative_action;
        }

        return getResources().getString(resId, count);
    }

    /**
     * Sets the root's fixed pixel size from sizeType and, for some types, the text sizes.
     */
    public final void updateSize() {
        int width = 0;
        int height = 0;
        switch (sizeType) {
            case 1:
                width = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_width);
                height = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_height);
                break;
            case 2:
                width = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_width_small);
                height = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_height_small);

                // Only types 2 and 5 set text sizes. Types 1, 3 and 4 leave whatever size an
                // earlier call set.
                getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(
                                Dimen.small_stepper_text_size));
                break;
            case 3:
                width = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_width_mini);
                height = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_height_mini);
                break;
            case 4:
                width = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_width_medium);
                height = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_height_medium);
                break;
            case 5:
                width = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_width_large);
                height = getContext().getResources()
                        .getDimensionPixelOffset(Dimen.stepper_height_large);
                getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                        Dimen.large_stepper_text_size));
                addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                        Dimen.large_stepper_buttons_text_size));
                removeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                        Dimen.large_stepper_buttons_text_size));
                break;
        }
        // An unknown sizeType leaves width and height at 0, giving the root a 0 by 0 size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        rootView.setLayoutParams(layoutParams);
        rootView.requestLayout();
    }

    /**
     * Remove is shown exactly when count is above zero, since both sides of its condition reduce
     * to hasCount. Add is shown when countType is 0 and count is 0, or when countType is not 0 and
     * the size is not mini. For example, countType 1, sizeType 3, count 2 hides add and shows
     * remove.
     */
    private void setChildViewVisibility(int currentState) {
        boolean hasCount = currentState == 3 || currentState == 1;
        boolean isRedType = countType == 0;
        boolean isMini = sizeType == 3;
        addButton.setVisibility(!isMini && !isRedType || isRedType && !hasCount ? View.VISIBLE : View.GONE);
        removeButton.setVisibility(hasCount && isRedType || !isRedType && hasCount ? View.VISIBLE : View.GONE);
    }

    private void setStepperButtonClickState(boolean clickable) {
        addButton.setEnabled(clickable);
        removeButton.setEnabled(clickable);
        addButton.setClickable(clickable);
        removeButton.setClickable(clickable);
    }

    /**
     * The view's parent must be a LinearLayout, because the cast fails for any other layout
     * params.
     */
    public final void setViewWeight(View view, float weight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.weight = weight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * States 0 and 2 (count 0) show the add label. States 1 and 3 show either the added label or
     * the number, depending on countType.
     */
    private void setTitleText(int currentState) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleSwitcher.getLayoutParams();
        int rightMargin = 0;
        int marginTB = getResources().getDimensionPixelOffset(
                Dimen.stepper_stroke_width);
        switch (currentState) {
            case 2:
            case 0:
                titleSwitcher.setCurrentText(getResources().getString(StringRes.stepper_add));
                setViewWeight(addButton, 0.9f);
                setViewWeight(titleSwitcher, 1.1f);
                getTitleTextView().setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                addButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            default:
                if (countType == 0) {
                    setViewWeight(removeButton, 0.78f);
                    setViewWeight(titleSwitcher, 1.22f);
                    getTitleTextView().setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                    removeButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    titleSwitcher.setCurrentText(getResources().getString(StringRes.stepper_added));
                    // The extra right margin is four stroke widths; a 2 px stroke gives 8 px.
                    rightMargin = marginTB * 4;
                } else {
                    setViewWeight(addButton, 1.0f);
                    setViewWeight(titleSwitcher, 1.0f);
                    getTitleTextView().setGravity(Gravity.CENTER);
                    addButton.setGravity(Gravity.CENTER);

                    String oldCount = "";
                    if (getTitleTextView() != null && getTitleTextView().getText() != null) {
                        oldCount = getTitleTextView().getText().toString();
                    }

                    // The old text is all digits once a number has been shown. When count is 1 and
                    // the old text is a label, the text is replaced without animation. Example:
                    // old text "2", count 3 and animateCount true give isIncrement true, so the
                    // new number slides in from the bottom.
                    boolean isFirstCountTime = count != 1 || TextUtils.isDigitsOnly(oldCount);
                    if (isFirstCountTime && animateCount) {
                        // The digits check is evaluated before parseInt, so a label is never
                        // parsed. Example: going from "2" to 1 gives isIncrement false, so the new
                        // number slides in from the top.
                        setTextSwitcherAnimation(TextUtils.isDigitsOnly(oldCount) && Integer.parseInt(oldCount) < count);
                        titleSwitcher.setText(String.valueOf(count));
                    } else {
                        titleSwitcher.setCurrentText(String.valueOf(count));
                    }
                }
                break;
        }

        // Top and bottom margins equal the stroke width. The right margin is zero unless the label
        // layout set it above.
        layoutParams.setMargins(0, marginTB, rightMargin, marginTB);

        titleSwitcher.setLayoutParams(layoutParams);
    }

    /**
     * Each of the four animations lasts 120 ms. An increase moves the text upward: in from the
     * bottom, out at the top. A decrease uses the opposite pair.
     */
    private void setTextSwitcherAnimation(boolean isIncrement) {
        slideInBottomAnimation.setDuration(120);
        slideInTopAnimation.setDuration(120);
        slideOutTopAnimation.setDuration(120);
        slideOutBottomAnimation.setDuration(120);
        titleSwitcher.setInAnimation(isIncrement ? slideInBottomAnimation : slideInTopAnimation);
        titleSwitcher.setOutAnimation(isIncrement ? slideOutTopAnimation : slideOutBottomAnimation);
    }

    /**
     * Three routings. If activeState is not 0, the root forwards to onAddClicked and the buttons
     * are disabled. In the label layout or size type 2, the whole root acts as a single add or
     * remove target. Otherwise each button handles its own clicks.
     */
    private void setClickListeners(int currentState) {
        if (activeState != 0) {
            rootView.setOnClickListener(rootClickListener);
            addButton.setOnClickListener(null);
            removeButton.setOnClickListener(null);
            rootView.setContentDescription(null);
            setStepperButtonClickState(false);

        } else if (countType == 0 || sizeType == 2) {
            // In state 2 (count 0) the root adds; in state 3 it removes. Its description follows
            // the same choice.
            rootView.setOnClickListener(currentState == 2 ? addClickListener : removeClickListener);

            addButton.setOnClickListener(null);
            removeButton.setOnClickListener(null);
            rootView.setContentDescription(getAccessibilityDescription(currentState == 2));
            setStepperButtonClickState(false);

        } else {
            // The root still adds when count is 0, so a tap outside the buttons works only before
            // the first unit.
            rootView.setOnClickListener(currentState == 2 ? addClickListener : null);
            addButton.setOnClickListener(addClickListener);
            removeButton.setOnClickListener(removeClickListener);
            addButton.setContentDescription(getAccessibilityDescription(true));
            removeButton.setContentDescription(getAccessibilityDescription(false));
            rootView.setContentDescription(currentState == 2 ? getAccessibilityDescription(true) : null);
            setStepperButtonClickState(true);
        }
    }

    /**
     * States 0 and 1 (activeState not 0) use disabled text, button and stroke colors and differ
     * only in background. States 2 and 3 enable text and buttons, and only state 3 enables the
     * stroke.
     */
    private void setColorAndBackground(int currentState) {
        int textColor;
        int positiveButtonColor;
        int negativeButtonColor;
        int bgColor;
        int strokeColor;
        int textBgColor;
        switch (currentState) {
            case 0:
                textColor = disabledTextColor;
                positiveButtonColor = disabledPositiveButtonColor;
                negativeButtonColor = disabledNegativeButtonColor;
                bgColor = disabledBgColor;
                strokeColor = disabledStrokeColor;
                textBgColor = disabledTextBgColor;
                break;
            case 1:
                textColor = disabledTextColor;
                positiveButtonColor = disabledPositiveButtonColor;
                negativeButtonColor = disabledNegativeButtonColor;
                bgColor = enabledBgColor;
                strokeColor = disabledStrokeColor;
                textBgColor = disabledTextBgColor;
                break;
            case 2:
                textColor = enabledTextColor;
                positiveButtonColor = enabledPositiveButtonColor;
                negativeButtonColor = enabledNegativeButtonColor;
                bgColor = enabledBgColor;
                strokeColor = disabledStrokeColor;
                textBgColor = disabledTextBgColor;
                break;
            case 3:
                textColor = enabledTextColor;
                // In the label layout, state 3 keeps the add color and the title background at
                // their disabled values even though the rest is enabled.
                positiveButtonColor = countType == 0 ? disabledPositiveButtonColor : enabledPositiveButtonColor;
                negativeButtonColor = enabledNegativeButtonColor;
                bgColor = enabledBgColor;
                strokeColor = enabledStrokeColor;
                textBgColor = countType == 0 ? disabledTextBgColor : enabledTextBgColor;
                break;
            default:
                // getCurrentState only returns 0 to 3, so refresh never reaches this branch. It
                // guards direct calls with other values.
                throw new IllegalStateException(CommonUtils.concatStringInt("ZStepper: state not handled: ", currentState));
        }
        int strokeWidth = getContext().getResources().getDimensionPixelOffset(Dimen.stepper_stroke_width);
        int strokeFeedbackColor = ContextCompat.getColor(getContext(), ColorRes.stepper_feedback);
        // The same cornerRadius is passed eight times, along with the stroke width and a fixed
        // feedback color.
        r0.f4(rootView, bgColor,
                new float[] {cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                        cornerRadius}, strokeColor, strokeFeedbackColor, strokeWidth);
        removeButton.setTextColor(negativeButtonColor);
        // The title color and background are only set when the switcher has a current child.
        if (getTitleTextView() != null) {
            getTitleTextView().setTextColor(textColor);
            titleSwitcher.setBackgroundColor(textBgColor);
        }
        addButton.setTextColor(positiveButtonColor);
    }

    // bit 0: count is above zero, bit 1: active state is 0
    private int getCurrentState() {
        // Example: count 2 with activeState 0 gives 1 | 2 = 3, and count 0 with activeState 1
        // gives 0.
        return (count > 0 ? 1 : 0) | (activeState == 0 ? 2 : 0);
    }

    /**
     * Sets activeState to 1, which is not 0, so the buttons become disabled and the root forwards
     * taps to onAddClicked.
     */
    public void reset() {
        activeState = 1;
        count = 0;
        refresh();
    }

    /**
     * Sets activeState to 0, which is the value under which setClickListeners enables the buttons.
     */
    public void deactivate() {
        activeState = 0;
        refresh();
    }

    /**
     * The state is computed once and passed to each step, so every step sees the same count and
     * activeState.
     */
    public final void refresh() {
        int currentState = getCurrentState();
        setChildViewVisibility(currentState);
        updateSize();
        setClickListeners(currentState);
        setTitleText(currentState);
        // A null transition means the default AutoTransition. Only changes made after this call,
        // here the colors, fall after the scene start it captures.
        TransitionManager.beginDelayedTransition(this, null);
        setColorAndBackground(currentState);
    }

    public int getActiveState() {
        return activeState;
    }

    public int getCount() {
        return count;
    }

    public void setActiveState(int state) {
        this.activeState = state;
        refresh();
    }

    /**
     * animateCount keeps its current value, and maxCount is left unchanged.
     */
    public void updateCountAndType(int count, int countMax, int type) {
        boolean shouldAnimate = animateCount;
        this.count = count;
        this.countType = type;
        this.animateCount = shouldAnimate;
        refresh();
    }

    public void updateCountTypeAndAnimate(int count, int countMax, int type, boolean shouldAnimate) {
        this.count = count;
        this.countType = type;
        this.animateCount = shouldAnimate;
        refresh();
    }

    public void setColorType(int type) {
        refresh();
    }

    public void setCount(int count) {
        this.count = count;
        refresh();
    }

    public void setCountType(int type) {
        this.countType = type;
        refresh();
    }

    /**
     * This and the following color setters only store the value. Call refresh or another redrawing
     * setter to see the change.
     */
    public void setDisabledBgColor(int disabledBgColor) {
        this.disabledBgColor = disabledBgColor;
    }

    public void setDisabledNegativeButtonColor(int disabledNegativeButtonColor) {
        this.disabledNegativeButtonColor = disabledNegativeButtonColor;
    }

    public void setDisabledPositiveButtonColor(int disabledPositiveButtonColor) {
        this.disabledPositiveButtonColor = disabledPositiveButtonColor;
    }

    public void setDisabledStrokeColor(int disabledStrokeColor) {
        this.disabledStrokeColor = disabledStrokeColor;
    }

    public void setDisabledTextBgColor(int disabledTextBgColor) {
        this.disabledTextBgColor = disabledTextBgColor;
    }

    public void setDisabledTextColor(int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    public void setEnabledBgColor(int enabledBgColor) {
        this.enabledBgColor = enabledBgColor;
    }

    public void setEnabledNegativeButtonColor(int enabledNegativeButtonColor) {
        this.enabledNegativeButtonColor = enabledNegativeButtonColor;
    }

    public void setEnabledPositiveButtonColor(int enabledPositiveButtonColor) {
        this.enabledPositiveButtonColor = enabledPositiveButtonColor;
    }

    public void setEnabledStrokeColor(int enabledStrokeColor) {
        this.enabledStrokeColor = enabledStrokeColor;
    }

    public void setEnabledTextBgColor(int enabledTextBgColor) {
        this.enabledTextBgColor = enabledTextBgColor;
    }

    public void setEnabledTextColor(int enabledTextColor) {
        this.enabledTextColor = enabledTextColor;
    }

    /**
     * The result depends on countType at call time. Call setCountType first, for example countType
     * 0 then setMaxCount(5) stores 1. A later countType change does not recompute maxCount.
     */
    public void setMaxCount(int maxCount) {
        if (countType == 0) {
            this.maxCount = 1;
        } else {
            this.maxCount = maxCount;
        }
    }

    /**
     * Without a listener, clicks are silently dropped.
     */
    public void setStepperInterface(StepperListener listener) {
        this.listener = listener;
    }

    public void setZStepperSizeType(int stepperSizeType) {
        sizeType = stepperSizeType;
        refresh();
    }

    /**
     * Sets the count and whether this change animates. countType and maxCount are left unchanged.
     */
    public void updateCountAndAnimate(int count, boolean shouldAnimate) {
        this.count = count;
        this.animateCount = shouldAnimate;
        refresh();
    }
}
