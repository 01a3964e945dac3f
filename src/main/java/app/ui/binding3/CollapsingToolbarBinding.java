/*
 * Holds typed references to the views of a collapsing-toolbar screen layout, plus an included
 * header binding and a slot for a RestaurantHeaderViewModel. The layout's views are an app bar, a
 * toolbar with back, share and close icons, a title, content and overlay frames, shimmer and
 * empty-state views, and two video containers. The constructor only stores what it is handed. A
 * concrete subclass supplies the views and implements setViewModel to push the header model into
 * them.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

import app.restaurant.header.RestaurantHeaderViewModel;
import app.ui.databinding.HeaderIncludeBinding;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ZIconFontTextView backIcon;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FrameLayout contentFrame;

    public final View contentView;

    public final CoordinatorLayout coordinatorLayout;

    public final ZIconFontTextView closeIcon;

    public final FrameLayout overlayFrame;

    public final ShimmerView shimmerView;

    public final ZIconFontTextView shareIcon;

    public final Toolbar toolbar;

    public final ZTextView titleText;

    /**
     * Not final and not set by this constructor, so it stays null until something assigns it.
     */
    public RestaurantHeaderViewModel mViewModel;

    public final NoContentView noContentView;

    public final Container toroContainer;

    public final Container videoContainer;

    public final HeaderIncludeBinding headerBinding;

    /**
     * Parameters arrive in this signature's order rather than field order, so a caller passing by
     * position must follow it, for example videoContainer first and closeIcon last.
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
     */
    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Container videoContainer, FrameLayout contentFrame, CollapsingToolbarLayout collapsingToolbar,
        HeaderIncludeBinding headerBinding, CoordinatorLayout coordinatorLayout, View contentView,
        Container toroContainer, FrameLayout overlayFrame, NoContentView noContentView, AppBarLayout appBar,
        ZTextView titleText, ShimmerView shimmerView, ZIconFontTextView backIcon, ZIconFontTextView shareIcon,
        Toolbar toolbar, ZIconFontTextView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.contentFrame = contentFrame;
        this.collapsingToolbar = collapsingToolbar;
        this.headerBinding = headerBinding;
        // Makes this binding the container of the included header binding, so the header's rebind
        // requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.headerBinding);
        this.coordinatorLayout = coordinatorLayout;
        this.contentView = contentView;
        this.toroContainer = toroContainer;
        this.overlayFrame = overlayFrame;
        this.noContentView = noContentView;
        this.appBar = appBar;
        this.titleText = titleText;
        this.shimmerView = shimmerView;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.toolbar = toolbar;
        this.closeIcon = closeIcon;
    }

    public abstract void setViewModel(RestaurantHeaderViewModel restaurantHeaderViewModel);
}
