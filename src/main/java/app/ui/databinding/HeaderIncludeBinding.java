package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import restaurant.gallery.GalleryView;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator;

/**
 * Base binding for a header layout with an image, an inner title and subtitle, pager, indicator
 * and recycler views, and left and right icons. It holds view references and the GalleryView
 * variable.
 */
public abstract class HeaderIncludeBinding extends ViewDataBinding {

    public GalleryView viewmodel;
    public final ZTextView actionText;
    public final IconFont leftIcon;
    public final View divider;
    public final ImageView iconImage;
    public final ZRoundedImageView imageView;
    public final ZTextView innerSubTitle;
    public final ZTextView innerTitle;
    public final LinearLayout container;
    public final ConstraintLayout top;
    public final ConstraintLayout contntLayout;
    public final LinearLayout indicatorContainer;
    public final OverflowPagerIndicator pagerIndicator;
    public final Guideline startGuideline;
    public final IconFont rightIcon;
    public final ZTouchInterceptRecyclerView recyclerView;
    public final Guideline endGuideline;
    public final NoSwipeViewPager viewPager;

    /**
     * Implemented by the concrete layout binding, which stores the GalleryView and schedules a
     * rebind.
     */
    public abstract void setViewmodel(GalleryView viewmodel);

    /**
     * Stores each view as given. The subclass decides which binding slot supplies each one, so
     * argument order must match its call.
     */
    public HeaderIncludeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout top, ZRoundedImageView imageView, ZTouchInterceptRecyclerView recyclerView, LinearLayout container, ZTextView innerTitle, ZTextView innerSubTitle, LinearLayout indicatorContainer, ImageView iconImage, Guideline startGuideline, View divider, OverflowPagerIndicator pagerIndicator, ZTextView actionText, ConstraintLayout contntLayout, IconFont leftIcon, IconFont rightIcon, Guideline endGuideline, NoSwipeViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.top = top;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.innerTitle = innerTitle;
        this.innerSubTitle = innerSubTitle;
        this.indicatorContainer = indicatorContainer;
        this.iconImage = iconImage;
        this.startGuideline = startGuideline;
        this.divider = divider;
        this.pagerIndicator = pagerIndicator;
        this.actionText = actionText;
        this.contntLayout = contntLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.endGuideline = endGuideline;
        this.viewPager = viewPager;
    }
}
