/*
 * A LinearLayout of page-indicator dots. initialize reads sizes, drawables, animators, orientation
 * and gravity from attributes and replaces missing sizes with 10dp. createIndicators then appends
 * one View per page: the current page gets selectedDrawable and selectedAnimator, and the others
 * get unselectedDrawable and unselectedAnimator. Each of these animators is one shared instance
 * that is retargeted onto every new dot. In resize mode the dot width shrinks so the row fits the
 * screen width minus this view's start and end margins.
 */
package com.zomato.ui.android.zViewPager.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.resources2.AnimatorResources;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import com.zomato.ui.android.utils.ViewUtils;

public class BaseCircleIndicator extends LinearLayout {

    public int margin = -1;
    public int width = -1;
    public int height = -1;
    public boolean resize = false;
    public int resizedItemSize = -1;

    public int selectedIndex = -1;

    public int selectedDrawable;
    public int unselectedDrawable;

    public Animator scaleAnimator;
    public Animator reverseScaleAnimator;

    public Animator selectedAnimator;
    public Animator unselectedAnimator;

    public BaseCircleIndicator(Context context) {
        super(context);
        initialize(context, null);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    /**
     * This needs the view to have MarginLayoutParams already. getLayoutParams returns null before
     * the view is added to a parent, so calling createIndicators with resize on before that fails.
     */
    private int getScreenWidth() {
        int left = ((MarginLayoutParams) getLayoutParams()).getMarginStart();
        int right = ((MarginLayoutParams) getLayoutParams()).getMarginEnd();
        return ViewUtils.getScreenWidth() - left - right;
    }

    public void addIndicator(int orientation, int backgroundDrawableId, Animator animator) {

        // The animator is shared by all dots, so a run still going on a previous dot is ended
        // before the animator is retargeted.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        // Only the width changes in resize mode; the height always stays at the configured value.
        addView(indicator, resize ? resizedItemSize : width, height);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) indicator.getLayoutParams();

        // The margin goes on both sides along the layout axis, so each dot takes its size plus 2 *
        // margin.
        if (orientation == LinearLayout.HORIZONTAL) {
            lp.leftMargin = margin;
            lp.rightMargin = margin;
        } else {
            lp.topMargin = margin;
            lp.bottomMargin = margin;
        }

        indicator.setLayoutParams(lp);
        animator.setTarget(indicator);
        animator.start();
    }

    public void createIndicators(int count, int currentItem) {

        int orientation = getOrientation();
        int singleItemSize = width + 2 * margin;
        if (resize) {
            // For example, with 1080 px available, width 30, margin 10 and height 40: total 1090
            // and singleItemSize 50 give maxCount 21. Ten dots keep width 30. Thirty dots get 1090
            // / 30 - 20 = 16, and the threshold of 10 leaves 16.
            int totalIndicatorSize = getScreenWidth() + margin;
            int maxCount = totalIndicatorSize / singleItemSize;
            // maxCount is 0 or less when a single dot is wider than the available space, and then
            // dots keep their full width. A count equal to maxCount still takes the resize branch.
            if (maxCount <= 0 || count < maxCount) {
                resizedItemSize = width;
            } else {
                int newIndicatorSize = (totalIndicatorSize / count) - (2 * margin);
                // The lower bound is 10 px when dots are taller than wide, and otherwise the
                // height itself, so a dot never gets narrower than its height in that case.
                int thresHoldSize = height > width ? 10 : height;
                newIndicatorSize = Math.max(thresHoldSize, newIndicatorSize);
                resizedItemSize = newIndicatorSize;
            }
        }

        // Existing children are not removed here, so new dots are appended after any already
        // present. A currentItem outside 0..count-1 leaves no dot selected.
        for (int i = 0; i < count; i++) {
            if (currentItem == i) {
                addIndicator(orientation, selectedDrawable, selectedAnimator);
            } else {
                addIndicator(orientation, unselectedDrawable, unselectedAnimator);
            }
        }

    }

    public final void initialize(Context context, AttributeSet attrs) {

        int animatorResId = AnimatorResources.scale_with_alpha;
        int animatorReverseResId;
        int orientation;
        int gravity;
        selectedDrawable = DrawableRes.red_radius;

        // attrs is null only from the one-argument constructor. Sizes of -1 are replaced with the
        // 10dp default further down.
        if (attrs == null) {
            width = -1;
            height = -1;
            margin = -1;

            animatorReverseResId = 0;
            unselectedDrawable = 0;
            orientation = HORIZONTAL;
            gravity = Gravity.CENTER;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.BaseCircleIndicator);
            width = typedArray.getDimensionPixelSize(Styleable.BaseCircleIndicator_ci_width, -1);
            height = typedArray.getDimensionPixelSize(Styleable.BaseCircleIndicator_ci_height, -1);
            margin = typedArray.getDimensionPixelSize(Styleable.BaseCircleIndicator_ci_margin, -1);

            animatorResId = typedArray.getResourceId(Styleable.BaseCircleIndicator_ci_animator, AnimatorResources.scale_with_alpha);
            animatorReverseResId = typedArray.getResourceId(Styleable.BaseCircleIndicator_ci_animator_reverse, 0);
            selectedDrawable = typedArray.getResourceId(Styleable.BaseCircleIndicator_ci_drawable, DrawableRes.red_radius);
            // Without its own attribute, the unselected drawable is the same as the selected one.
            unselectedDrawable = typedArray.getResourceId(Styleable.BaseCircleIndicator_ci_drawable_unselected, selectedDrawable);

            // A value of -1 marks a missing orientation or gravity, and both are normalized at the
            // end.
            orientation = typedArray.getInt(Styleable.BaseCircleIndicator_ci_orientation, -1);
            gravity = typedArray.getInt(Styleable.BaseCircleIndicator_ci_gravity, -1);
            resize = typedArray.getBoolean(Styleable.BaseCircleIndicator_ci_resize, false);

            typedArray.recycle();
        }

        // This is 10dp rounded to pixels. At density 2.625 it gives 26.25 + 0.5, which truncates
        // to 26.
        int defaultSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()) + 0.5f);
        // Only negative values are replaced, so an explicit size of 0 is kept.
        width = width < 0 ? defaultSize : width;
        height = height < 0 ? defaultSize : height;
        margin = margin < 0 ? defaultSize : margin;

        scaleAnimator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
        // This is a separate instance from scaleAnimator, so its zero duration leaves
        // scaleAnimator untouched.
        selectedAnimator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
        selectedAnimator.setDuration(0);

        // With no reverse resource, the forward animator is loaded again and played backwards
        // through ReverseInterpolator.
        reverseScaleAnimator = animatorReverseResId == 0 ?
                AnimatorInflater.loadAnimator(getContext(), animatorResId) :
                AnimatorInflater.loadAnimator(getContext(), animatorReverseResId);

        if (animatorReverseResId == 0) {
            reverseScaleAnimator.setInterpolator(new ReverseInterpolator());
        }

        unselectedAnimator = animatorReverseResId == 0 ?
                AnimatorInflater.loadAnimator(getContext(), animatorResId) :
                AnimatorInflater.loadAnimator(getContext(), animatorReverseResId);
        if (animatorReverseResId == 0) {
            unselectedAnimator.setInterpolator(new ReverseInterpolator());
        }
        // A duration of 0 makes dots built by createIndicators show their end state as soon as
        // they are added.
        unselectedAnimator.setDuration(0);

        // the unselected fallback is the drawable as read, before its own default is applied
        unselectedDrawable = unselectedDrawable == 0 ? selectedDrawable : unselectedDrawable;
        // In the no-attrs branch selectedDrawable is already red_radius and unselectedDrawable is
        // 0, so both end up as red_radius.
        selectedDrawable = selectedDrawable == 0 ? DrawableRes.red_radius : selectedDrawable;

        // Any value other than VERTICAL, including -1, becomes HORIZONTAL.
        orientation = orientation == VERTICAL ? VERTICAL : HORIZONTAL;
        setOrientation(orientation);

        // A negative gravity, from a missing attribute, becomes CENTER.
        gravity = gravity >= 0 ? gravity : Gravity.CENTER;
        setGravity(gravity);
    }

    public class ReverseInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float value) {
            // This maps 0 to 1, 0.25 to 0.75 and 1 to 0, so the animation runs from its end back
            // to its start.
            return Math.abs(1.0f - value);
        }
    }
}
