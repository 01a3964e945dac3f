/*
 * Holds the views of a meal booking screen: an app bar with a collapsing toolbar and a toolbar,
 * title and subtitle text views, a loading animation, a RecyclerView, a container layout and an
 * icon font view, plus the InfinityConfirmationViewModel bound as vm. All nine views come in
 * already resolved through the constructor, in parameter order, and are stored as final fields. No
 * view is registered as a contained binding, and supplying vm is left to the subclass through
 * setVm.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.animation.ZLottieAnimationView;
import com.zomato.ui.lib.atom.ZTextView;

import app.infinity.confirmation.listeners.InfinityConfirmationViewModel;

public abstract class MealBookingBaseBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBar;
    public final com.zomato.ui.lib.atom.ZTextView titleText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final com.zomato.ui.lib.animation.ZLottieAnimationView loadingAnimation;
    public final com.zomato.ui.lib.atom.ZTextView subtitleText;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final IconFont iconFont;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    public InfinityConfirmationViewModel vm;

    public MealBookingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, com.zomato.ui.lib.atom.ZTextView titleText, CollapsingToolbarLayout collapsingToolbar, com.zomato.ui.lib.animation.ZLottieAnimationView loadingAnimation, com.zomato.ui.lib.atom.ZTextView subtitleText, RecyclerView recyclerView, LinearLayout container, IconFont iconFont, androidx.appcompat.widget.Toolbar toolbar) {
        // The local field count goes straight to the base class, which sizes its observer slots
        // from it; every view reference after this is a plain assignment with no tag handling.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.loadingAnimation = loadingAnimation;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.iconFont = iconFont;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable InfinityConfirmationViewModel vm);
}
