/*
 * Exposes a tab layout and a view pager that does not swipe, together with a public daily menu
 * view model field. Storing the model through setViewModel is left to a subclass.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dailymenu.DailyMenuViewModel;

import com.zomato.ui.android.tabs.customtablayout.ZIconFontTabLayout;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

public abstract class ViewPagerTabBinding extends ViewDataBinding {

    @NonNull
    public final ZIconFontTabLayout tabLayout;
    @NonNull
    public final NoSwipeViewPager viewPager;
    /**
     * The field is public and mutable, so it may be null or replaced directly without going
     * through the abstract setter.
     */
    @Nullable
    public DailyMenuViewModel viewModel;

    /**
     * Both widget references are fixed at construction, and the int goes to ViewDataBinding as its
     * observable field count.
     */
    public ViewPagerTabBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n, @NonNull ZIconFontTabLayout tabLayout, @NonNull NoSwipeViewPager viewPager) {
        super(dataBindingComponent, view, n);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable final DailyMenuViewModel p0);
}
