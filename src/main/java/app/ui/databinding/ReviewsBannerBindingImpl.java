/*
 * Pushes a view model's values into a banner layout made of texts, images, a pager, a list and an
 * included fake reviews banner, re-reading only the values whose observed properties changed.
 * setViewmodel and markDirtyField set bits in dirtyFlags, and invalidateAll sets bit 0x400000.
 * executeBindings takes and clears those bits under the lock, calls each getter whose mask
 * matches, and writes only the matching views. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. Three click
 * callbacks send taps on the two icons and on the action text back to the view model.
 */
package app.ui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.ui.binding.ViewBindings;
import app.ui.binding.ViewPagerScrollTask;
import app.lib.ui.kit.common.image.ImageUtils;
import restaurant.gallery.GalleryView;
import ui.click2.ClickCallback;
import app.snippet.misc.ViewStyler;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator;

public class ReviewsBannerBindingImpl extends HeaderIncludeBinding implements ClickCallback.ClickHandler {

    /**
     * Describes the single included layout; slot 16 receives the included banner binding, as set
     * up in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by their id, namely the pager indicator and two guidelines, which go into slots
     * 17, 18 and 19.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits guarded by this object's lock. 0x1 means a new model or a whole-model
     * change, 0x2 through 0x100000 are single properties from markDirtyField, and 0x400000 is a
     * full refresh. executeBindings sets higher bits only on its local copy, to record which
     * branch it took.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Binding of the included layout; this class drives its invalidation, pending check, lifecycle
     * owner and binding passes.
     */
    public final FakeReviewsBannerBinding layoutFakeReviewsBanner;
    public final ZTextView titleText;
    /**
     * Created once per binding. Their ids 1, 3 and 2 select the branch taken in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Twenty slots, 0 to 19, filled from the inflated tree, the include description and viewIdMap.
     */
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap);
    }

    public ReviewsBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private ReviewsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands seventeen views to the superclass in its parameter order; each slot number must
        // agree with what mapViews puts there.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[7], (ZRoundedImageView) bindings[10], (ZTouchInterceptRecyclerView) bindings[11], (LinearLayout) bindings[13], (ZTextView) bindings[15], (ZTextView) bindings[14], (LinearLayout) bindings[9], (ImageView) bindings[2], (Guideline) bindings[18], (ZTextView) bindings[6], (OverflowPagerIndicator) bindings[17], (ZTextView) bindings[8], (ConstraintLayout) bindings[1], (IconFont) bindings[4], (IconFont) bindings[5], (Guideline) bindings[19], (NoSwipeViewPager) bindings[3]);
        // invalidateAll at the end of the constructor replaces this -1.
        this.dirtyFlags = -1L;
        this.roundedImage.setTag(null);
        this.sourceImage.setTag(null);
        this.recyclerView.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.categoryText.setTag(null);
        this.sourceContainer.setTag(null);
        this.footerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFakeReviewsBanner = (FakeReviewsBannerBinding) bindings[16];
        setContainedBinding(this.layoutFakeReviewsBanner);
        this.titleText = (ZTextView) bindings[12];
        this.titleText.setTag(null);
        this.overflowIndicator.setTag(null);
        this.actionText.setTag(null);
        this.containerLayout.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, which has bit
        // 0x400000 set, can attach them to the icons and the action text.
        this.firstClickListener = new ClickCallback(this, 1);
        this.thirdClickListener = new ClickCallback(this, 3);
        this.secondClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any partial bits. Every mask in executeBindings contains 0x400000,
            // so the next pass rewrites every view.
            this.dirtyFlags = 4194304L;
        }
        // The included binding is invalidated as well, so its next pass rewrites all of its views.
        this.layoutFakeReviewsBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs that binding at its end.
        if (this.layoutFakeReviewsBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        // Only variable id 835 is handled: the value is cast to the view model type, and any other
        // id returns false.
        if (835 == variableId) {
            setViewmodel((GalleryView) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewmodel(GalleryView viewmodel) {
        // Observer slot 0 watches the view model, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, viewmodel);
        this.viewmodel = viewmodel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model makes the next pass re-read all of its
            // values.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 is ignored, because the view model is the only observed object.
        if (localFieldId != 0) {
            return false;
        }
        GalleryView viewmodel = (GalleryView) object;
        return markDirtyField(fieldId);
    }

    /**
     * Turns a property id into one dirty bit and returns true if this layout uses it; unknown ids
     * return false. Example: id 547 sets 0x8000, which only mask 0x408001 tests, so the next pass
     * re-reads just the title and resets its text and visibility.
     */
    public final boolean markDirtyField(int fieldId) {
        // Id 0 sets the same bit as replacing the model, so every model value is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 480) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 479) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 681) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 428) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        if (fieldId == 107) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        if (fieldId == 684) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        if (fieldId == 405) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        if (fieldId == 59) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
        if (fieldId == 469) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        // Ids 469 and 149 share bit 512, so either one re-reads the action text.
        if (fieldId == 149) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
        if (fieldId == 473) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
        if (fieldId == 71) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
        if (fieldId == 69) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
        if (fieldId == 70) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
        if (fieldId == 211) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
                return true;
            }
        }
        if (fieldId == 547) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
                return true;
            }
        }
        if (fieldId == 253) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
                return true;
            }
        }
        if (fieldId == 265) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
                return true;
            }
        }
        if (fieldId == 263) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
                return true;
            }
        }
        if (fieldId == 261) {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
                return true;
            }
        }
        if (fieldId == 260) {
            synchronized (this) {
                this.dirtyFlags |= 1048576L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copies and clears the flags under the lock; a change that arrives during this pass waits
        // for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GalleryView viewModel = this.viewmodel;
        int actionVisibility;
        int containerHeight;
        int actionBackgroundColor;
        String category;
        int footerStyle;
        boolean smoothScroll;
        int scrollPosition;
        int sourceImageInset;
        String title;
        int titleVisibility;
        int sourceContainerVisibility;
        float alpha;
        int sourceContainerInset;
        int pagerVisibility;
        String actionLabel;
        int recyclerViewPadding;
        PagerAdapter pagerAdapter;
        String sourceImageUrl;
        int categoryVisibility;
        int iconTopMargin;
        boolean swipeable;
        String actionDrawableEnd;
        String subtitle;
        ViewPager.OnPageChangeListener pageChangeListener;
        String footerText;
        int subtitleVisibility;
        int countVisibility;
        // 0x7fffff covers bits 0 to 22. When none of them is set, every value keeps its default,
        // no view below is written, and only the included binding's pass at the end still runs.
        if ((0x7fffffL & flags) != 0L) {
            // Values that are read only on a new model or a full refresh: the swipe state, the
            // arrow flag, the height, the background color and the page listener.
            long viewModelFlags = flags & 0x400001L;
            if (viewModelFlags != 0L) {
                boolean showActionArrow;
                boolean swipeableFlag;
                if (viewModel != null) {
                    swipeable = viewModel.isSwipeable();
                    showActionArrow = viewModel.showActionArrow();
                    containerHeight = viewModel.getHeight();
                    actionBackgroundColor = viewModel.getActionBackgroundColor();
                    swipeableFlag = viewModel.isSwipeable();
                    pageChangeListener = viewModel.getPageChangeListener();
                } else {
                    swipeable = false;
                    showActionArrow = false;
                    containerHeight = 0;
                    actionBackgroundColor = 0;
                    swipeableFlag = false;
                    pageChangeListener = null;
                }
                if (viewModelFlags != 0L) {
                    // Records the branch in a high bit of the local copy: 0x4000000 when the arrow
                    // is shown, 0x2000000 when it is not.
                    flags |= showActionArrow ? 67108864L : 33554432L;
                }
                if ((flags & 0x400001L) != 0L) {
                    flags |= swipeableFlag ? 268435456L : 134217728L;
                }
                // The end drawable is the icon-font string only when the arrow is shown; otherwise
                // it is null.
                actionDrawableEnd = showActionArrow ? this.actionText.getResources().getString(StringRes.icon_font_left_triangle_small) : null;
            } else {
                swipeable = false;
                actionDrawableEnd = null;
                containerHeight = 0;
                actionBackgroundColor = 0;
                pageChangeListener = null;
            }
            // From here on, each value is read only when its property bit, 0x1 or 0x400000 is set
            // and the model is non-null; otherwise a zero, false or null default is used. Example:
            // mask 0x400401 ties the action visibility to property 473 (bit 1024).
            if ((flags & 0x400401L) != 0L && viewModel != null) {
                actionVisibility = viewModel.getActionVisibility();
            } else {
                actionVisibility = 0;
            }
            if ((flags & 0x440001L) != 0L && viewModel != null) {
                category = viewModel.getCategoryText();
            } else {
                category = null;
            }
            // Footer text and style share one mask, so property 480 (bit 2) or property 479 (bit
            // 4) restyles the footer.
            if ((flags & 0x400007L) != 0L && viewModel != null) {
                footerText = viewModel.getFooterText();
                footerStyle = viewModel.getFooterStyle();
            } else {
                footerText = null;
                footerStyle = 0;
            }
            // Scroll target and smoothness share mask 0x400051, which holds bit 16 for property
            // 428 and bit 64 for property 684.
            if ((flags & 0x400051L) != 0L && viewModel != null) {
                smoothScroll = viewModel.isSmoothScroll();
                scrollPosition = viewModel.getScrollPosition();
            } else {
                smoothScroll = false;
                scrollPosition = 0;
            }
            if ((flags & 0x402001L) != 0L && viewModel != null) {
                sourceImageInset = viewModel.getSourceImageInset();
            } else {
                sourceImageInset = 0;
            }
            // Starts as GONE (8) and becomes VISIBLE only when the source image bits are set and
            // the URL is non-empty.
            sourceContainerVisibility = 8;
            long titleFlags = flags & 0x408001L;
            if (titleFlags != 0L) {
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                // A null or empty title hides the text view with GONE (8); any other title shows
                // it.
                boolean emptyTitle = TextUtils.isEmpty(title);
                if (titleFlags != 0L) {
                    flags |= emptyTitle ? 4294967296L : 2147483648L;
                }
                if (emptyTitle) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                title = null;
                titleVisibility = 0;
            }
            if ((flags & 0x400101L) != 0L && viewModel != null) {
                alpha = viewModel.getAlpha();
            } else {
                alpha = 0.0F;
            }
            if ((flags & 0x600001L) != 0L && viewModel != null) {
                viewModel.getIndicatorData();
            }
            if ((flags & 0x401001L) != 0L && viewModel != null) {
                sourceContainerInset = viewModel.getSourceContainerInset();
            } else {
                sourceContainerInset = 0;
            }
            // Pager visibility follows property 681 (bit 8). A hidden pager uses INVISIBLE (4), so
            // it still takes up its space in the layout.
            long pagerFlags = flags & 0x400009L;
            if (pagerFlags != 0L) {
                boolean pagerVisible;
                if (viewModel != null) {
                    pagerVisible = viewModel.isPagerVisible();
                } else {
                    pagerVisible = false;
                }
                if (pagerFlags != 0L) {
                    flags |= pagerVisible ? 1073741824L : 536870912L;
                }
                if (!pagerVisible) {
                    pagerVisibility = 4;
                } else {
                    pagerVisibility = 0;
                }
            } else {
                pagerVisibility = 0;
            }
            if ((flags & 0x400201L) != 0L && viewModel != null) {
                actionLabel = viewModel.getActionText();
            } else {
                actionLabel = null;
            }
            subtitleVisibility = (flags & 0x480001L) != 0L && viewModel != null ? viewModel.getSubtitleVisibility() : 0;
            if ((flags & 0x404001L) != 0L && viewModel != null) {
                recyclerViewPadding = viewModel.getRecyclerViewPadding();
            } else {
                recyclerViewPadding = 0;
            }
            if ((flags & 0x400021L) != 0L && viewModel != null) {
                pagerAdapter = viewModel.getPagerAdapter();
            } else {
                pagerAdapter = null;
            }
            // Property 71 (bit 2048) drives both the image load and the container visibility.
            // Example: the URL "" sets 0x1000000 and leaves the container GONE, while a non-empty
            // URL sets 0x800000 and shows it.
            long sourceImageFlags = flags & 0x400801L;
            if (sourceImageFlags != 0L) {
                if (viewModel != null) {
                    sourceImageUrl = viewModel.getSourceImageUrl();
                } else {
                    sourceImageUrl = null;
                }
                boolean emptyUrl = TextUtils.isEmpty(sourceImageUrl);
                if (sourceImageFlags != 0L) {
                    flags |= emptyUrl ? 16777216L : 8388608L;
                }
                if (!emptyUrl) {
                    sourceContainerVisibility = 0;
                }
            } else {
                sourceContainerVisibility = 0;
                sourceImageUrl = null;
            }
            subtitle = (flags & 0x500001L) != 0L && viewModel != null ? viewModel.getSubtitle() : null;
            countVisibility = (flags & 0x410001L) != 0L && viewModel != null ? viewModel.getCountVisibility() : 0;
            if ((flags & 0x420001L) != 0L && viewModel != null) {
                categoryVisibility = viewModel.getCategoryVisibility();
            } else {
                categoryVisibility = 0;
            }
            if ((flags & 0x400081L) != 0L && viewModel != null) {
                iconTopMargin = viewModel.getIconTopMargin();
            } else {
                iconTopMargin = 0;
            }
        } else {
            countVisibility = 0;
            subtitleVisibility = 0;
            subtitle = null;
            recyclerViewPadding = 0;
            sourceContainerInset = 0;
            category = null;
            categoryVisibility = 0;
            sourceImageInset = 0;
            alpha = 0.0F;
            sourceContainerVisibility = 0;
            sourceImageUrl = null;
            titleVisibility = 0;
            pageChangeListener = null;
            swipeable = false;
            actionDrawableEnd = null;
            footerText = null;
            title = null;
            actionLabel = null;
            actionVisibility = 0;
            pagerAdapter = null;
            containerHeight = 0;
            actionBackgroundColor = 0;
            footerStyle = 0;
            smoothScroll = false;
            scrollPosition = 0;
            pagerVisibility = 0;
            iconTopMargin = 0;
        }
        if ((flags & 0x400101L) != 0L) {
            // View.setAlpha exists from API level 11, so older builds skip the image and the
            // title; the included binding still gets the alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.roundedImage.setAlpha(alpha);
                this.titleText.setAlpha(alpha);
            }
            this.layoutFakeReviewsBanner.setAlpha(alpha);
        }
        if ((flags & 0x400801L) != 0L) {
            // The image and the container visibility are written together, so a source row without
            // a URL stays GONE.
            ImageUtils.loadImage(this.sourceImage, sourceImageUrl);
            this.sourceContainer.setVisibility(sourceContainerVisibility);
        }
        if ((flags & 0x402001L) != 0L) {
            ImageView sourceImageView = this.sourceImage;
            // Passes the single inset value twice, together with the nano spacing dimension read
            // from resources.
            ViewBindings.applyShadow(sourceImageView, 0.0F, sourceImageInset, sourceImageInset, sourceImageView.getResources().getDimension(DimenRes.sushi_spacing_nano));
        }
        if ((flags & 0x404001L) != 0L) {
            ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewPadding);
        }
        if ((flags & 0x410001L) != 0L) {
            this.countText.setVisibility(countVisibility);
        }
        if ((flags & 0x480001L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((flags & 0x500001L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((0x420001L & flags) != 0L) {
            this.categoryText.setVisibility(categoryVisibility);
        }
        if ((flags & 0x440001L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, category);
        }
        if ((0x401001L & flags) != 0L) {
            LinearLayout sourceContainerView = this.sourceContainer;
            ViewBindings.applyShadow(sourceContainerView, sourceContainerView.getResources().getDimension(DimenRes.sushi_spacing_mini), sourceContainerInset, sourceContainerInset, this.sourceContainer.getResources().getDimension(DimenRes.sushi_spacing_nano));
        }
        if ((flags & 0x400007L) != 0L) {
            // Text and style are applied together, so a change to either property rewrites the
            // footer.
            ViewStyler.applyStyle(this.footerView, footerText, footerStyle);
        }
        // Runs on a new model or a full refresh. The included binding gets the same model, the
        // action background becomes a new ColorDrawable of the model's color, and the pager gets
        // its swipe flag and page listener.
        if ((flags & 0x400001L) != 0L) {
            this.layoutFakeReviewsBanner.setViewModel(viewModel);
            // The indicator is set to VISIBLE (0) every time this block runs.
            this.overflowIndicator.setVisibility(0);
            this.actionText.setBackground(new ColorDrawable(actionBackgroundColor));
            this.actionText.setTextDrawableEnd(actionDrawableEnd);
            ViewBindings.setHeight(this.containerLayout, containerHeight);
            this.viewPager.setSwipeable(swipeable);
            this.viewPager.setOnPageChangeListener(pageChangeListener);
        }
        if ((flags & 0x408001L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        // Only a full refresh reaches this block, so the listeners and the action corner radius
        // are set after construction or invalidateAll, not on every model change.
        if ((0x400000L & flags) != 0L) {
            this.actionText.setOnClickListener(this.thirdClickListener);
            TextView actionTextView = this.actionText;
            ViewStyler.setCornerRadius(actionTextView, actionTextView.getResources().getDimension(DimenRes.sushi_spacing_mini));
            this.iconFirst.setOnClickListener(this.firstClickListener);
            this.iconSecond.setOnClickListener(this.secondClickListener);
        }
        if ((0x400201L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }
        if ((flags & 0x400401L) != 0L) {
            this.actionText.setVisibility(actionVisibility);
        }
        if ((0x400081L & flags) != 0L) {
            IconFont iconFirstView = this.iconFirst;
            // Both icons get the same top margin, converted to float.
            float topMargin = iconTopMargin;
            ViewBindings.setTopMargin(iconFirstView, topMargin);
            ViewBindings.setTopMargin(this.iconSecond, topMargin);
        }
        if ((0x400009L & flags) != 0L) {
            this.viewPager.setVisibility(pagerVisibility);
        }
        if ((0x400021L & flags) != 0L) {
            this.viewPager.setAdapter(pagerAdapter);
        }
        // Posts a new scroll task whenever property 428 or 684 changes, the model is set, or a
        // full refresh runs; the task captures the scrollPosition and smoothScroll values of this
        // pass.
        if ((flags & 0x400051L) != 0L) {
            NoSwipeViewPager pager = this.viewPager;
            // Scrolls the pager once it has been laid out.
            pager.post(new ViewPagerScrollTask(pager, scrollPosition, smoothScroll));
        }
        // Runs the included binding's pending pass, so its changes, including the model set above,
        // are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.layoutFakeReviewsBanner);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutFakeReviewsBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int backgroundTagValue, View view) {
        // Id 1 is the first icon, 2 the second icon and 3 the action text, as wired in
        // executeBindings. With no view model the tap does nothing.
        if (backgroundTagValue == 1) {
            GalleryView viewModel = this.viewmodel;
            if (viewModel != null) {
                viewModel.onFirstIconClicked();
            }
        } else if (backgroundTagValue == 2) {
            GalleryView viewModel2 = this.viewmodel;
            if (viewModel2 != null) {
                viewModel2.hideHeader();
            }
        } else if (backgroundTagValue == 3) {
            GalleryView viewModel3 = this.viewmodel;
            if (viewModel3 != null) {
                viewModel3.refresh();
            }
        }
    }

    static {
        // Twenty slots, matching mapViews. Only the view at slot 0, the root layout, contains an
        // include, and the fake reviews banner layout goes into slot 16.
        includes = new ViewDataBinding.IncludedLayouts(20);
        String[] strArr = {"layout_fake_reviews_banner"};
        includes.setIncludes(0, strArr, new int[]{16}, new int[]{LayoutRes.layout_fake_reviews_banner});
        viewIdMap = new SparseIntArray();
        // These three views are looked up by their ids into slots 17 to 19.
        viewIdMap.put(ResourceIds.overflowPagerIndicator, 17);
        viewIdMap.put(ResourceIds.leftGuideline, 18);
        viewIdMap.put(ResourceIds.rightGuideline, 19);
    }
}
