/*
 * Abstract binding base for a gallery-style header. It stores the views of a layout with a rounded
 * image, a recycler view, a non-swiping view pager with an overflow page indicator, icon fonts,
 * texts and guidelines, plus a GalleryView slot. Subclasses pass the views they looked up to the
 * constructor and implement setViewmodel to fill that slot.
 */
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

public abstract class HeaderIncludeBinding extends ViewDataBinding {

    /**
     * Assigned by the concrete setViewmodel; nothing in this class reads it.
     */
    public GalleryView viewmodel;
    public final ZTextView actionText;
    public final IconFont iconFirst;
    public final ZTextView footerView;
    public final ImageView sourceImage;
    public final ZRoundedImageView roundedImage;
    public final ZTextView subtitleText;
    public final ZTextView categoryText;
    public final LinearLayout sourceContainer;
    public final ConstraintLayout countText;
    public final ConstraintLayout containerLayout;
    public final LinearLayout indicatorContainer;
    public final OverflowPagerIndicator overflowIndicator;
    public final Guideline startGuideline;
    public final IconFont iconSecond;
    public final ZTouchInterceptRecyclerView recyclerView;
    public final Guideline endGuideline;
    public final NoSwipeViewPager viewPager;

    public abstract void setViewmodel(GalleryView viewmodel);

    /**
     * Arguments are stored by position under different names, so callers must keep this order. top
     * becomes countText, container becomes sourceContainer, innerTitle becomes categoryText,
     * innerSubTitle becomes subtitleText, iconImage becomes sourceImage and divider becomes
     * footerView. pagerIndicator becomes overflowIndicator, contntLayout becomes containerLayout,
     * and leftIcon and rightIcon become iconFirst and iconSecond.
     */
    public HeaderIncludeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout top, ZRoundedImageView imageView, ZTouchInterceptRecyclerView recyclerView, LinearLayout container, ZTextView innerTitle, ZTextView innerSubTitle, LinearLayout indicatorContainer, ImageView iconImage, Guideline startGuideline, ZTextView divider, OverflowPagerIndicator pagerIndicator, ZTextView actionText, ConstraintLayout contntLayout, IconFont leftIcon, IconFont rightIcon, Guideline endGuideline, NoSwipeViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.countText = top;
        this.roundedImage = imageView;
        this.recyclerView = recyclerView;
        this.sourceContainer = container;
        this.categoryText = innerTitle;
        this.subtitleText = innerSubTitle;
        this.indicatorContainer = indicatorContainer;
        this.sourceImage = iconImage;
        this.startGuideline = startGuideline;
        this.footerView = divider;
        this.overflowIndicator = pagerIndicator;
        this.actionText = actionText;
        this.containerLayout = contntLayout;
        this.iconFirst = leftIcon;
        this.iconSecond = rightIcon;
        this.endGuideline = endGuideline;
        this.viewPager = viewPager;
    }
}
