/*
 * Collects references to the widgets of a tabbed home screen. These include the bottom navigation
 * bar with its indicator, the home view pager, header, content and footer frames, two shimmer
 * placeholders, an empty-state view, a blur view, a rating bar and several text and layout
 * containers. The class declares no data variable and no setter, so nothing here pushes data into
 * these views, and callers drive them through the public fields. All references are final and
 * fixed at construction, so they stay the same for the binding's whole lifetime.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar;
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBarIndicator;
import com.application.zomato.tabbed.widget.HomeViewPager;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.shimmer.ShimmerView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

import eightbitlab.com.blurview.BlurView;

public abstract class HomeTabsBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTextView iconFontText;
    @NonNull
    public final BottomNavigationBar bottomNavBar;
    @NonNull
    public final BottomNavigationBarIndicator bottomNavIndicator;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final View dividerView;
    @NonNull
    public final NoContentView emptyStateView;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZStarRatingBar ratingBar;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final BlurView blurView;
    /**
     * The primary and secondary shimmer views are separate fields, so callers can show or hide
     * each placeholder independently.
     */
    @NonNull
    public final ShimmerView shimmerViewPrimary;
    @NonNull
    public final ShimmerView shimmerViewSecondary;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Space spacerView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final HomeViewPager homeViewPager;

    /**
     * Arguments follow the field order, and ViewDataBinding takes the int as the count of
     * observable fields to track. Several parameters share a type: four LinearLayout, three
     * FrameLayout and two ZTextView. Swapping two of the same type compiles without complaint but
     * wires the wrong view into each field, so keep the order in step with the callers.
     */
    public HomeTabsBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n, @NonNull ZIconFontTextView iconFontText, @NonNull BottomNavigationBar bottomNavBar, @NonNull BottomNavigationBarIndicator bottomNavIndicator, @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout actionsLayout, @NonNull FrameLayout headerFrame, @NonNull FrameLayout footerFrame, @NonNull View dividerView, @NonNull NoContentView emptyStateView, @NonNull ZTextView titleText, @NonNull ZStarRatingBar ratingBar, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull BlurView blurView, @NonNull ShimmerView shimmerViewPrimary, @NonNull ShimmerView shimmerViewSecondary, @NonNull LinearLayout bottomLayout, @NonNull Space spacerView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull ZTextView subtitleText, @NonNull HomeViewPager homeViewPager) {
        super(dataBindingComponent, view, n);
        this.iconFontText = iconFontText;
        this.bottomNavBar = bottomNavBar;
        this.bottomNavIndicator = bottomNavIndicator;
        this.contentFrame = contentFrame;
        this.containerLayout = containerLayout;
        this.actionsLayout = actionsLayout;
        this.headerFrame = headerFrame;
        this.footerFrame = footerFrame;
        this.dividerView = dividerView;
        this.emptyStateView = emptyStateView;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.blurView = blurView;
        this.shimmerViewPrimary = shimmerViewPrimary;
        this.shimmerViewSecondary = shimmerViewSecondary;
        this.bottomLayout = bottomLayout;
        this.spacerView = spacerView;
        this.coordinatorLayout = coordinatorLayout;
        this.subtitleText = subtitleText;
        this.homeViewPager = homeViewPager;
    }
}
