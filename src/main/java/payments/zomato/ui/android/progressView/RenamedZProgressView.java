/*
 * A ProgressBar whose drawables are chosen by progressType and styled by tintColor and size. Each
 * constructor first sets those three fields, from arguments or from XML attributes, and then calls
 * updateDrawables. updateDrawables builds the drawables and works out a target height and width.
 * Those sizes are not applied directly: they are held in fields and written into the layout params
 * by a one-shot global layout listener, after the view has params to change. setSize reruns the
 * same path.
 */
package payments.zomato.ui.android.progressView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import app.layouts.binding.res.AttrResources;
import app.layouts.binding.res.BaseViewModel;
import app.layouts.binding.DimenResources;
import app.layouts.binding.res.internal.progress.HorizontalProgressDrawable;
import app.layouts.binding.res.internal.progress.ProgressLayerDrawable;
import app.layouts.binding.res.internal.progress.TintableProgressDrawable;

import payments.zomato.ui.android.internal.progressViewImplementation.IndeterminateHorizontalProgressDrawable;
import payments.zomato.ui.android.internal.progressViewImplementation.IndeterminateProgressDrawable;

public class RenamedZProgressView extends ProgressBar {
    // -2147483647 marks a value that has not been set
    public int height = -2147483647;
    /**
     * When it fires, the listener copies each size that is set into the current layout params and
     * reapplies them. It then unregisters itself, so it runs once per updateDrawables call.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            RenamedZProgressView renamedZProgressView = RenamedZProgressView.this;
            if (renamedZProgressView.height != -2147483647) {
                RenamedZProgressView.this.getLayoutParams().height = RenamedZProgressView.this.height;
            }
            RenamedZProgressView renamedZProgressView2 = RenamedZProgressView.this;
            if (renamedZProgressView2.width != -2147483647) {
                RenamedZProgressView.this.getLayoutParams().width = RenamedZProgressView.this.width;
            }
            RenamedZProgressView renamedZProgressView3 = RenamedZProgressView.this;
            renamedZProgressView3.setLayoutParams(renamedZProgressView3.getLayoutParams());
            RenamedZProgressView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };
    /**
     * 0 selects the IndeterminateProgressDrawable branch, 1 the horizontal branch, and any other
     * value clears both drawables.
     */
    public int progressType = 0;
    /**
     * 0 selects the default dimensions and 1 the mini ones. Other values keep whatever height and
     * width were set before.
     */
    public int size = 0;
    public int tintColor = -2147483647;
    public int width = -2147483647;

    public RenamedZProgressView(Context context, int i, int i2, int i3) {
        super(context);
        // i is a colour resource id, not a colour value.
        this.tintColor = context.getResources().getColor(i);
        this.size = i2;
        this.progressType = i3;
        updateDrawables();
    }

    /**
     * Must run before updateDrawables, because the type, tint and size it sets decide which
     * drawables are built.
     */
    public final void readAttributes(AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, BaseViewModel.RenamedZProgressView);
        this.progressType = obtainStyledAttributes.getInt(BaseViewModel.RenamedZProgressView_renamedzprogressview_type, 0);
        TypedValue typedValue = new TypedValue();
        getContext().obtainStyledAttributes(typedValue.data, new int[]{AttrResources.colorAccent}).recycle();
        int i2 = BaseViewModel.RenamedZProgressView_renamedzprogressview_custom_color;
        TypedValue typedValue2 = new TypedValue();
        // The colorAccent colour read here (0 if none resolves) becomes the tint only when the XML
        // sets no custom colour.
        TypedArray obtainStyledAttributes2 = getContext().obtainStyledAttributes(typedValue2.data, new int[]{AttrResources.colorAccent});
        int color = obtainStyledAttributes2.getColor(0, 0);
        obtainStyledAttributes2.recycle();
        this.tintColor = obtainStyledAttributes.getColor(i2, color);
        this.size = obtainStyledAttributes.getInt(BaseViewModel.RenamedZProgressView_renamedzprogressview_size, 0);
        obtainStyledAttributes.recycle();
    }

    /**
     * For example, type 0 with size 1 uses IndeterminateProgressDrawable for both the
     * indeterminate and the progress drawable, and sets height and width to the mini dimension.
     */
    public final void updateDrawables() {
        Drawable drawable;
        TintableProgressDrawable progressDrawable = null;
        int type = this.progressType;
        if (type == 0) {
            progressDrawable = new IndeterminateProgressDrawable(getContext());
            progressDrawable.setUseIntrinsicPadding(false);
            if (this.tintColor != -2147483647) {
                progressDrawable.setTint(this.tintColor);
            }
            drawable = progressDrawable;
            int i3 = this.size;
            if (i3 != 0) {
                if (i3 == 1) {
                    this.height = (int) getResources().getDimension(DimenResources.renamedz_progressview_size_mini);
                    this.width = (int) getResources().getDimension(DimenResources.renamedz_progressview_size_mini);
                }
            } else {
                this.height = (int) getResources().getDimension(DimenResources.renamedz_progressview_size_default);
                this.width = (int) getResources().getDimension(DimenResources.renamedz_progressview_size_default);
            }
        } else if (type != 1) {
            drawable = null;
        } else {
            progressDrawable = new IndeterminateHorizontalProgressDrawable(getContext());
            progressDrawable.setUseIntrinsicPadding(false);
            if (this.tintColor != -2147483647) {
                progressDrawable.setTint(this.tintColor);
            }
            HorizontalProgressDrawable horizontalDrawable = new HorizontalProgressDrawable(getContext());
            ProgressLayerDrawable backgroundLayer = horizontalDrawable.backgroundLayer;
            // invalidateSelf is called only when the flag actually changes, so the layer redraws
            // without its intrinsic padding.
            if (backgroundLayer.useIntrinsicPadding) {
                backgroundLayer.useIntrinsicPadding = false;
                backgroundLayer.invalidateSelf();
            }
            ProgressLayerDrawable secondaryProgressLayer = horizontalDrawable.secondaryProgressLayer;
            if (secondaryProgressLayer.useIntrinsicPadding) {
                secondaryProgressLayer.useIntrinsicPadding = false;
                secondaryProgressLayer.invalidateSelf();
            }
            ProgressLayerDrawable progressLayer = horizontalDrawable.progressLayer;
            if (progressLayer.useIntrinsicPadding) {
                progressLayer.useIntrinsicPadding = false;
                progressLayer.invalidateSelf();
            }
            if (this.tintColor != -2147483647) {
                horizontalDrawable.setTint(this.tintColor);
            }
            drawable = horizontalDrawable;
            int i4 = this.size;
            if (i4 != 0) {
                if (i4 == 1) {
                    this.height = (int) getResources().getDimension(DimenResources.renamedz_progressview_horizontal_height_mini);
                    // The width is set back to the unset marker, so the listener leaves the
                    // layout's own width alone and only the bar's thickness changes.
                    this.width = -2147483647;
                }
            } else {
                this.height = (int) getResources().getDimension(DimenResources.renamedz_progressview_horizontal_height_default);
                this.width = -2147483647;
            }
        }
        // For a type other than 0 or 1, both of these calls receive null.
        setIndeterminateDrawable(progressDrawable);
        setProgressDrawable(drawable);
        // The listener removes itself after it fires, so it is added again here on each rebuild.
        getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    /**
     * Rebuilds the drawables and queues a new size update. The type and tint stay as they were.
     */
    public void setSize(int i) {
        this.size = i;
        updateDrawables();
    }

    public RenamedZProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(attributeSet);
        updateDrawables();
    }

    public RenamedZProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
        updateDrawables();
    }
}
