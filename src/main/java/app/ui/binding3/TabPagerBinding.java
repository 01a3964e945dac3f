package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pageheader.PageHeaderViewModel;

import com.zomato.ui.android.tabs.customtablayout.ZIconFontTabLayout;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;

/**
 * Abstract binding for a tab layout above a view pager. The subclass implements setPageData and
 * keeps the model in pageData.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public final View bottomBar;
    public PageHeaderViewModel pageData;
    public final ZIconFontTabLayout tabLayout;
    public final NoSwipeViewPager viewPager;

    public abstract void setPageData(PageHeaderViewModel pageHeaderViewModel);

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomBar, ZIconFontTabLayout tabLayout, NoSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
