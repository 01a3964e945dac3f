/*
 * Shows an overlay that covers content with a progress bar, a shimmer placeholder or a no-content
 * message, driven by a CyraVioData item. The attribute constructors read the size and background
 * attributes before initView, which inflates the overlay layout and applies that background.
 * setItem stores the data and calls refreshVisibility, which either hides the overlay or, for the
 * no-content or shimmer case, inflates the matching ViewStub on first use before calling
 * refreshContent. refreshContent copies sizeType and progressBarType from the data, toggles each
 * child view and then calls updateWhenLaidOut, which runs updateLayoutSize now or after the next
 * layout pass.
 */
package com.zomato.ui.android.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.shimmer.ShimmerChildView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.android.utils.ViewUtils;

import app.ui.adapter.ItemReceiver;
import app.resources.text.TextConfig;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;
import app.callbacks3.ClickListener;
import d.k.d.j.e.k.r0;

public class CyraVio<T extends CyraVioData> extends FrameLayout implements ItemReceiver<T> {
    /**
     * Top and bottom margin for the progress bar, applied in updateLayoutSize.
     */
    public int margin = ResourceUtils.getDimensionPixelOffset2(DimenRes.size_48);
    /**
     * Shared by all instances and computed once: twice nitro_dummy_bottom_space, used as the
     * height for size type 4.
     */
    public static int dummyBottomSpace = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_dummy_bottom_space) * 2;

    /**
     * Read once at construction; size types 1 and 5 measure against it.
     */
    public int screenHeight = ViewUtils.getScreenHeight();
    public OverlayClickListener overlayClickInterface;
    /**
     * Fallback refresh listener: forwards the current overlayData to overlayClickInterface, or
     * does nothing when no interface is set.
     */
    public ClickListener defaultRefreshClickListener = new ClickListener() {
        @Override
        public void onClick(View v) {
            if (overlayClickInterface == null)
                return;
            overlayClickInterface.onOverlayClick(overlayData);
        }
    };

    /**
     * Reused by each updateLayoutSize call to receive this view's on-screen bounds.
     */
    public Rect globalVisibleRect = new Rect();
    public T overlayData;

    public ShimmerView shimmerView;
    public NoContentView noContentView;
    public TextConfig noContentViewData = new TextConfig(1);
    public ProgressBar progressBar;

    public ViewStub ncvStub, shimmerStub;
    public ClickListener refreshViewClickListener;

    /**
     * sizeType and progressBarType can be set directly, but refreshContent replaces both with the
     * data's values on each refresh.
     */
    public int sizeType;
    public int progressBarType = 0;
    public int backgroundColor;

    /**
     * Stores the text even before the no-content view exists. Once the view exists, size type 2
     * switches it to message-only before the data is applied.
     */
    private void setNoContentViewData(TextConfig data) {
        noContentViewData = data;
        if (noContentView != null) {
            if (sizeType == 2) {
                noContentView.showMessageOnly();
            }
            noContentView.setItem(noContentViewData);
        }
    }

    // Resizes the overlay according to its size type and the inner progress bar according to its progress bar type.
    public final void updateLayoutSize() {
        getGlobalVisibleRect(globalVisibleRect);
        // Height from this view's top on screen to the bottom of the screen; for example,
        // screenHeight 2000 and top 600 give 1400, which size type 1 uses.
        int visibleHeightNotOnScreen = screenHeight - globalVisibleRect.top;

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // Size types not listed here keep the current height.
            switch (sizeType){
                case 5:        // Full Screen
                    layoutParams.height = screenHeight;
                    break;

                case 1:
                    layoutParams.height = visibleHeightNotOnScreen;
                    break;

                case 4:        // dummy bottom space
                    layoutParams.height = dummyBottomSpace;
                    break;

                case 2:
                case 3:
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                    break;
            }
        }
        setLayoutParams(layoutParams);
        int progressBarSize = ResourceUtils.getDimensionPixelOffset2(DimenRes.z_progressview_size_mini);

        // Type 1 uses the default progress size; every other value, including 0, keeps the mini
        // size.
        switch (progressBarType) {
            case 1:
                progressBarSize = ResourceUtils.getDimensionPixelOffset2(DimenRes.z_progressview_size_default);
                break;
            case 0:
                progressBarSize = ResourceUtils.getDimensionPixelOffset2(DimenRes.z_progressview_size_mini);
                break;
        }

        // progressBar must already have been found by initView. The bar is centered with equal top
        // and bottom margins.
        final FrameLayout.LayoutParams pbLayoutParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        pbLayoutParams.width = progressBarSize;
        pbLayoutParams.height = progressBarSize;
        pbLayoutParams.gravity = Gravity.CENTER;
        pbLayoutParams.topMargin = margin;
        pbLayoutParams.bottomMargin = margin;
        progressBar.setLayoutParams(pbLayoutParams);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.CyraVio);

        // The size type defaults to 2 when the attribute is absent.
        sizeType = typedArray.getInt(Styleable.CyraVio_overlay_size_type, 2);
        backgroundColor = typedArray.getInt(Styleable.CyraVio_nitro_overlay_background_color, r0.V0(getContext(), android.R.attr.windowBackground));

        typedArray.recycle();
    }

    public final void showNoContentView() {
        // A ViewStub can inflate only once, so the stub is used only while the view is still null.
        // inflate calls the listener synchronously, which stores the inflated view and refreshes
        // content; later calls just refresh.
        if (noContentView == null) {
            ncvStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    noContentView = (NoContentView) inflated;
                    refreshContent();
                }
            });
            ncvStub.inflate();
        } else {
            refreshContent();
        }
    }

    public final void showShimmerView() {
        // Same one-time stub inflation as showNoContentView, here for the shimmer view.
        if (shimmerView == null) {
            shimmerStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    shimmerView = (ShimmerView) inflated;
                    refreshContent();
                }
            });
            shimmerStub.inflate();
        } else {
            refreshContent();
        }
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutRes.layout_overlay, this, true);
        // Consumes clicks so they do not reach the views below the overlay
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The progress bar is in the base layout; the no-content and shimmer views stay as stubs
        // until first needed.
        progressBar = (ProgressBar) findViewById(ResourceIds.progress_bar);

        ncvStub = (ViewStub) findViewById(ResourceIds.view_stub_ncv_import);
        shimmerStub = (ViewStub) findViewById(ResourceIds.view_stub_shimmer_import);

        // backgroundColor was set by readAttributes, which each attribute constructor runs before
        // this method.
        setBackgroundColor(backgroundColor);
        updateWhenLaidOut();

        if (refreshViewClickListener != null && noContentView != null) {
            noContentView.setOnRefreshClickListener(refreshViewClickListener);
        }
    }

    /** Binding adapter of the layouts' overlay data: hands the data to the overlay. */
    @SuppressWarnings("unchecked")
    public static void applyItem(CyraVio cyraVio, CyraVioData data) {
        // A null overlay is ignored; a null item hides the overlay through setItem.
        if (cyraVio != null) {
            cyraVio.setItem(data);
        }
    }

    public T getData() {
        return overlayData;
    }

    @Deprecated
    public NoContentView getNoContentView() {
        return noContentView;
    }

    public int getProgressBarType() {
        return progressBarType;
    }

    public ClickListener getRefreshViewClickListener() {
        return refreshViewClickListener;
    }

    public int getSizeType() {
        return sizeType;
    }

    public CyraVio(Context context) {
        this(context, null);
    }

    public CyraVio(Context context, int sizeType) {
        this(context);
        // Applied after full construction, so it overrides the attribute default and schedules a
        // resize.
        setSizeType(sizeType);
    }

    @Override
    public void setItem(T object) {
        overlayData = object;
        refreshVisibility();
    }

    public final void refreshVisibility() {
        // Null data or overlay type 0 hides the overlay and skips all content work.
        if (overlayData == null || overlayData.getOverlayType() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        setBackgroundColor(overlayData.getBackgroundColor());
        // The no-content view takes precedence over the shimmer. When neither is requested, only
        // the progress bar and the children already inflated are updated.
        if (overlayData.isShowNcv()) {
            showNoContentView();
        } else if (overlayData.isShowShimmerView()) {
            showShimmerView();
        } else {
            refreshContent();
        }
    }

    public final void refreshContent() {
        // Assumes overlayData is non-null: in this class it is reached only from
        // refreshVisibility's visible branch and from the stub listeners that branch triggers.
        // Children not yet inflated are skipped.
        sizeType = overlayData.getSizeType();
        progressBarType = overlayData.getProgressBarType();

        boolean shouldShowPb = overlayData.isShowProgressView();
        if (progressBar != null) {
            progressBar.setVisibility(shouldShowPb ? VISIBLE : GONE);
        }

        boolean shouldShowShimmer = overlayData.isShowShimmerView();
        if (shimmerView != null) {
            shimmerView.setVisibility(shouldShowShimmer ? VISIBLE : GONE);
            if (shouldShowShimmer) {
                // The dark flag wins over a custom shimmer color; a custom color of 0 leaves the
                // shimmer's current color.
                if (overlayData.isShimmerDark()) {
                    shimmerView.setShimmerColor(getContext().getResources().getColor(ColorRes.default_shimmer_color_force_dark));
                } else if(overlayData.getShimmerColor() != 0){
                    shimmerView.setShimmerColor(overlayData.getShimmerColor());
                }
                shimmerView.setBackgroundColor(overlayData.getBackgroundColor());
                shimmerView.setShimmerLayout(overlayData.getShimmerLayoutID());
                // A value of 0 again means no override; otherwise every ShimmerChildView under the
                // shimmer gets this color.
                if(overlayData.getShimmerChildViewColor() != 0){
                    setShimmerChildColor(shimmerView,overlayData.getShimmerChildViewColor());
                }
                shimmerView.startShimmer();
            } else {
                shimmerView.stopShimmer();
            }
        }

        boolean shouldShowNcv = overlayData.isShowNcv();
        if (noContentView != null) {
            noContentView.setVisibility(shouldShowNcv ? VISIBLE : GONE);
            if (shouldShowNcv) {
                noContentView.setBackgroundColor(overlayData.getBackgroundColor());
                setNoContentViewData(overlayData.getNoContentViewData());
                setCustomRefreshViewClickListener(overlayData.getNcvRefreshClickListener());
            }
        }

        updateWhenLaidOut();
    }

    /**
     * Walks the tree depth-first: a ShimmerChildView is colored and not descended into, and any
     * other ViewGroup is searched recursively.
     */
    public final void setShimmerChildColor(ViewGroup group, int color){
        if(group == null) return;
        for(int i =0;i<group.getChildCount();i++) {
            View childView = group.getChildAt(i);
            if (childView == null) continue;

            if (childView instanceof ShimmerChildView)
                childView.setBackgroundColor(color);
            else if (childView instanceof ViewGroup)
                setShimmerChildColor((ViewGroup)childView, color);
        }
    }

    public final void updateWhenLaidOut() {
        if (ViewCompat.isLaidOut(this)) {
            updateLayoutSize();
        } else {
            // Before the first layout, the listener waits for a layout pass. It removes itself so
            // it fires once, and it skips the resize if the view was measured with zero width or
            // height.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0)
                        updateLayoutSize();
                }
            });
        }
    }

    @Deprecated
    public void setCustomRefreshViewClickListener(ClickListener handler) {
        // A null handler falls back to the listener that forwards clicks to overlayClickInterface.
        // The listener is attached now if the no-content view exists, and refreshContent sets it
        // again from the data on each refresh that shows no-content.
        if (handler == null) {
            handler = defaultRefreshClickListener;
        }
        refreshViewClickListener = handler;
        if (refreshViewClickListener != null && noContentView != null) {
            noContentView.setOnRefreshClickListener(refreshViewClickListener);
        }
    }

    public void setOverlayClickInterface(OverlayClickListener overlayClickInterface) {
        this.overlayClickInterface = overlayClickInterface;
    }

    public void setOverlayType(int overlayType) {
        // Ignored when no data is set; otherwise the type is written into the data and visibility
        // is recomputed.
        if (overlayData == null) {
            return;
        }
        overlayData.setOverlayType(overlayType);
        refreshVisibility();
    }

    public void setProgressBarType(int progressBarType) {
        // Takes effect at the next resize, but the next refreshContent replaces it with the data's
        // progress bar type.
        this.progressBarType = progressBarType;
        updateWhenLaidOut();
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
        updateWhenLaidOut();
    }

    public CyraVio(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView(context);
    }

    public CyraVio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context);
    }

    public CyraVio(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initView(context);
    }

    /**
     * Receives the overlay data when the default refresh listener fires.
     */
    public interface OverlayClickListener<P extends CyraVioData> {
        void onOverlayClick(P overlayData);
    }
}
