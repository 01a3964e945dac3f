/*
 * Holds the tab strip and view pager of a tabbed layout as final fields set in the constructor. It
 * declares no bindable variable, so it only gives typed access to those views.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ZTabsLayout tabsLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabsLayout = tabsLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final ZTabsLayout tabsLayout;

    @NonNull
    public final ViewPager viewPager;
}
