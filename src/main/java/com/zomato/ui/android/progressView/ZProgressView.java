/*
 * Extends ProgressBar to show either an indeterminate circular spinner or a horizontal bar, chosen
 * by progressType (0 or 1), in a default or mini size chosen by sizeType (0 or 1), tinted with
 * customColor when it is set. The settings come from the constructor arguments or from XML
 * attributes, and then updateDrawables builds fresh drawables and works out a target width and
 * height. The layout listener writes that size into the layout params on the next global layout
 * pass and then removes itself. setCustomColor and setSize change one setting and rerun
 * updateDrawables.
 */
package com.zomato.ui.android.progressView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import me.zhanghai.android.materialprogressbar.HorizontalProgressDrawable;
import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable;
import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable;

import app.resources2.AttrRes;
import app.resources2.DimenRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;
import ui.theme.ThemeUtils;

public class ZProgressView extends ProgressBar {

    /**
     * Sentinel for "not set": a customColor equal to this value skips tinting, and a width or
     * height equal to it leaves that layout param as it is.
     */
    private static final int UNSET_VALUE = -2147483647;

    public int progressType = 0;
    public int customColor = UNSET_VALUE;

    public int sizeType = 0;
    public int width = UNSET_VALUE;
    public int height = UNSET_VALUE;

    public ZProgressView(Context context, int customColor, int sizeType, int progressType) {
        super(context);

        // The argument is a color resource id, resolved to a color int here, so this constructor
        // always tints.
        this.customColor = context.getResources().getColor(customColor);
        this.sizeType = sizeType;
        this.progressType = progressType;

        updateDrawables();
    }

    /**
     * Reads the type, the tint and the size from XML and must run before updateDrawables, which
     * uses all three.
     */
    public final void readAttributes(AttributeSet attrs) {

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.ZProgressView);
        progressType = a.getInt(Styleable.ZProgressView_zprogressview_type, 0);

        TypedValue typedValue = new TypedValue();
        TypedArray ta = getContext().obtainStyledAttributes(typedValue.data, new int[] { AttrRes.colorAccent });
        ta.recycle();
        // When no custom color attribute is given, the theme's android colorAccent is used, so
        // views built from XML are always tinted.
        customColor = a.getColor(Styleable.ZProgressView_zprogressview_custom_color,
                ThemeUtils.resolveColor(getContext(), android.R.attr.colorAccent));
        sizeType = a.getInt(Styleable.ZProgressView_zprogressview_size, 0);
        a.recycle();
    }

    public ZProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers such as layoutListener have already run after super returns, so
        // updateDrawables can register the listener here.
        readAttributes(attrs);
        updateDrawables();
    }

    public ZProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        updateDrawables();
    }

    public final void updateDrawables() {

        // When progressType is neither 0 nor 1, both stay null and the bar is given no drawables.
        Drawable resultDrawable = null;
        Drawable progressDrawable = null;
        switch (progressType) {
            case 0:
                IndeterminateCircularProgressDrawable indeterminateProgressDrawable =
                        new IndeterminateCircularProgressDrawable(getContext());
                indeterminateProgressDrawable.setUseIntrinsicPadding(false);
                resultDrawable = indeterminateProgressDrawable;
                if (customColor != UNSET_VALUE) {
                    indeterminateProgressDrawable.setTint(customColor);
                }
                // A sizeType other than 0 or 1 leaves width and height at their earlier values,
                // which start unset so the layout params are kept.
                switch (sizeType) {
                    case 0:
                        // The circular spinner is square, so one dimension sets both sides.
                        int size = (int) getResources().getDimension(DimenRes.z_progressview_size_default);
                        width = size;
                        height = size;
                        break;

                    case 1:
                        size = (int) getResources().getDimension(DimenRes.z_progressview_size_mini);
                        width = size;
                        height = size;
                        break;
                }
                progressDrawable = indeterminateProgressDrawable;
                break;

            case 1:
                IndeterminateHorizontalProgressDrawable indeterminateHorizontalProgressDrawable =
                        new IndeterminateHorizontalProgressDrawable(getContext());
                indeterminateHorizontalProgressDrawable.setUseIntrinsicPadding(false);
                resultDrawable = indeterminateHorizontalProgressDrawable;
                if (customColor != UNSET_VALUE) {
                    indeterminateHorizontalProgressDrawable.setTint(customColor);
                }

                // The horizontal type needs two drawables: the indeterminate one for indeterminate
                // mode and this one for determinate progress, each tinted the same.
                HorizontalProgressDrawable horizontalProgressDrawable = new HorizontalProgressDrawable(getContext());
                horizontalProgressDrawable.setUseIntrinsicPadding(false);
                progressDrawable = horizontalProgressDrawable;
                if (customColor != UNSET_VALUE) {
                    horizontalProgressDrawable.setTint(customColor);
                }

                switch (sizeType) {
                    case 0:
                        height = (int) getResources().getDimension(DimenRes.z_progressview_horizontal_height_default);
                        // Only the height is fixed, so the bar keeps whatever width its layout
                        // params give it.
                        width = UNSET_VALUE;
                        break;

                    case 1:
                        height = (int) getResources().getDimension(DimenRes.z_progressview_horizontal_height_mini);
                        width = UNSET_VALUE;
                        break;
                }
                break;
        }

        setIndeterminateDrawable(resultDrawable);
        setProgressDrawable(progressDrawable);

        // The size is applied on a later layout pass because the layout params may not exist until
        // the view is placed in a parent.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Needs non-null layout params when it runs, which holds once the view has a parent and has
     * been laid out.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (height != UNSET_VALUE) {
                getLayoutParams().height = height;
            }
            if (width != UNSET_VALUE) {
                getLayoutParams().width = width;
            }
            // Setting the params again requests a new layout, so the changed width or height takes
            // effect.
            setLayoutParams(getLayoutParams());
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    /**
     * Sets the custom color from a color resource id.
     */
    public void setCustomColor(int customColorResId) {
        // Takes a color resource id, not a color int, and rebuilds the drawables so the new tint
        // shows at once.
        this.customColor = ResourceUtils.getColorById(customColorResId);
        updateDrawables();
    }

    public void setSize(int sizeType) {
        // Rebuilds the drawables, which also recomputes the target size and registers the layout
        // listener again.
        this.sizeType = sizeType;
        updateDrawables();
    }
}
