/*
 * Shows one text label on a FrameLayout that switches between a selected and an unselected look
 * when tapped. Styled attributes supply both texts, both colours, the text size, the starting
 * state and an optional fixed size. initView then inflates the inner layout and applies the look
 * through updateAppearance. A tap flips selected unless disableToggle is set, animates the change
 * and restyles, then calls the ToggleClickListener either way; setSelectedState changes the look
 * with no animation or callback.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class BaseZUKToggleButton extends FrameLayout {
  public boolean selected = false;
  public String checkedText;
  public String uncheckedText;
  public int unselectedColor;
  public int selectedColor;
  /**
   * Only blocks the flip on tap; the click listener is still called.
   */
  public boolean disableToggle;
  public ZTextView textView;

  public ToggleClickListener clickListener;
  /**
   * Stored in pixels. The one-argument constructor skips readAttributes, so there this stays 0, as
   * do both colours, while both texts stay null.
   */
  public int textSize;
  /**
   * 0 means not set; onAttachedToWindow applies a size only when both are non-zero.
   */
  public int toggleHeight = 0;
  public int toggleWidth = 0;

  public boolean getDisableToggle() {
    return this.disableToggle;
  }

  private View.OnClickListener getButtonClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!disableToggle) {
          // The transition starts before updateAppearance so the old look is captured and the
          // change animates; the listener runs afterwards and sees the new state.
          selected = !selected;
          TransitionManager.beginDelayedTransition(BaseZUKToggleButton.this);
          updateAppearance();
        }
        if (clickListener != null) {
          clickListener.onToggleClick(BaseZUKToggleButton.this);
        }
      }
    };
  }

  public BaseZUKToggleButton(Context context) {
    super(context);
    initView(context);
  }

  public BaseZUKToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attributes are read before initView, because its updateAppearance call already uses them.
    readAttributes(context, attrs);
    initView(context);
  }

  public BaseZUKToggleButton(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
    initView(context);
  }

  public BaseZUKToggleButton(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
    initView(context);
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.BaseZUKToggleButton);
    toggleHeight = typedArray.getDimensionPixelSize(Styleable.BaseZUKToggleButton_toggle_height, 0);
    toggleWidth = typedArray.getDimensionPixelSize(Styleable.BaseZUKToggleButton_toggle_width, 0);
    uncheckedText = typedArray.getString(Styleable.BaseZUKToggleButton_unchecked_toggle_text);
    checkedText = typedArray.getString(Styleable.BaseZUKToggleButton_checked_toggle_text);
    // An empty or missing checked text falls back to the unchecked text, so both states show the
    // same words when only one is given.
    if (TextUtils.isEmpty(checkedText)) {
      checkedText = uncheckedText;
    }
    selectedColor = typedArray.getColor(Styleable.BaseZUKToggleButton_selected_toggle_color,
        ResourceUtils.getColorById(ColorRes.sushi_red_500));
    unselectedColor = typedArray.getColor(Styleable.BaseZUKToggleButton_unselected_toggle_color,
        ResourceUtils.getColorById(ColorRes.color_white));
    selected = typedArray.getBoolean(Styleable.BaseZUKToggleButton_checked_state, false);

    this.textSize = typedArray.getDimensionPixelSize(Styleable.BaseZUKToggleButton_toggle_text_size,
        ResourceUtils.getDimensionPixelOffset2(DimenRes.toggle_text_size));

    // The TypedArray is handed back after the last read, as the framework requires.
    typedArray.recycle();
  }

  public final void initView(Context context) {
    // Inflating with attachToRoot true makes the layout's views children of this FrameLayout, so
    // any earlier children are removed first.
    this.removeAllViews();
    LayoutInflater.from(context).inflate(LayoutRes.zuk_toggle_layout, this, true);
    textView = findViewById(ResourceIds.button_textview);
    textView.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
    // textSize was read in pixels, so it is applied as a pixel size.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    setOnClickListener(getButtonClickListener());
    updateAppearance();
  }

  public final void updateAppearance() {
    // The colours swap between states: with the defaults, a selected button shows color_white text
    // on a sushi_red_500 ripple, and an unselected one shows sushi_red_500 text on a color_white
    // bubble that takes sushi_red_500 as its last argument.
    textView.setTextColor(selected ? unselectedColor : selectedColor);
    updateText();
    if (selected) {
      ViewUtils.setRippleBackground(BaseZUKToggleButton.this, selectedColor,
          ResourceUtils.getDimension2(DimenRes.corner_radius_tiny),
          ResourceUtils.getColorById(ColorRes.white_feedback_color));
    } else {
      ViewUtils.setBubbleBackground(BaseZUKToggleButton.this, unselectedColor,
          ResourceUtils.getDimension2(DimenRes.corner_radius_tiny), selectedColor);
    }
  }

  /**
   * Returns this class's own flag, not the state set through View.setSelected.
   */
  @Override
  public boolean isSelected() {
    return selected;
  }

  public void setSelectedText(String text) {
    this.checkedText = text;
    updateText();
  }

  public void setUnSelectedText(String text) {
    this.uncheckedText = text;
    updateText();
  }

  public void setText(String text) {
    this.checkedText = text;
    this.uncheckedText = text;
    updateText();
  }

  public void updateText() {
    textView.setText(selected ? checkedText : uncheckedText);
  }

  public void setToggleButtonClickListener(ToggleClickListener listener) {
    clickListener = listener;
  }

  /**
   * Sets the state without a transition and without calling the click listener.
   */
  public void setSelectedState(boolean selected) {
    this.selected = selected;
    updateAppearance();
  }

  public void setDisableToggle(boolean disableToggle) {
    this.disableToggle = disableToggle;
  }

  public interface ToggleClickListener {
    void onToggleClick(BaseZUKToggleButton button);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (toggleHeight == 0 || toggleWidth == 0) {
      return;
    }
    // The size is written onto the current layout params, which are then set again so the new size
    // is laid out.
    ViewGroup.LayoutParams params = getLayoutParams();
    params.height = toggleHeight;
    params.width = toggleWidth;
    setLayoutParams(params);
  }
}
