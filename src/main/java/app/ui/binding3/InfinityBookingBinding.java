/*
 * Abstract binding for the booking screen. It holds the app bar, collapsing toolbar, toolbar with
 * back icon, title, book button, recycler view, view pager, containers and an
 * InfinityBookingViewModel. InfinityBookingBindingImpl fills these fields from its mapped view
 * array. Its executeBindings then uses the model to set the title text, the recycler adapter, the
 * book button's click listener and the toolbar's top margin.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView;

public abstract class InfinityBookingBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;

    public final ZButton bookButton;

    public final View collapsingToolbarView;

    public final CollapsingToolbarLayout ctMealBook;

    public final View fabChat;

    public final FrameLayout headerParent;

    public final ZTouchInterceptRecyclerView recyclerView;

    public final ConstraintLayout rlParent;

    public final ZTextView titleText;

    public final IconFont toolbarArrowBack;

    public final Toolbar toolbar;

    public final ViewPager vpBooking;

    /**
     * Written by InfinityBookingBindingImpl.setViewModel before a rebind is requested;
     * executeBindings reads it, and a null model leaves the bound views empty.
     */
    protected InfinityBookingViewModel mViewModel;

    /**
     * The thirteen views must arrive in exactly this order, because InfinityBookingBindingImpl
     * casts each one from a fixed index of its bindings array.
     */
    public InfinityBookingBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ZButton zButton, View view2, CollapsingToolbarLayout collapsingToolbarLayout, View view3, FrameLayout frameLayout, ZTouchInterceptRecyclerView zTouchInterceptRecyclerView, ConstraintLayout constraintLayout, ZTextView zTextView, IconFont iconFont, Toolbar toolbar2, ViewPager viewPager) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.bookButton = zButton;
        this.collapsingToolbarView = view2;
        this.ctMealBook = collapsingToolbarLayout;
        this.fabChat = view3;
        this.headerParent = frameLayout;
        this.recyclerView = zTouchInterceptRecyclerView;
        this.rlParent = constraintLayout;
        this.titleText = zTextView;
        this.toolbarArrowBack = iconFont;
        this.toolbar = toolbar2;
        this.vpBooking = viewPager;
    }

    public abstract void setViewModel(InfinityBookingViewModel infinityBookingViewModel);

    public InfinityBookingViewModel getViewModel() {
        return mViewModel;
    }
}
