/*
 * Abstract data-binding base for a tabbed pager with a swipe-to-refresh container and an overlay
 * view. It exposes three bound variables that subclasses receive through their setters: a
 * loading-state LiveData, the overlay's data LiveData and a UserHeaderItem page model.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.library.zomato.ordering.views.SwipeRefreshLayout;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.zViewPager.NoSwipeViewPager;
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout;

import app.feed.items.UserHeaderItem;

public abstract class TabsOverlayBinding extends ViewDataBinding {

    public final CyraVio overlay;
    public final SwipeRefreshLayout swipeRefresh;
    public final ZTabsLayout tabs;
    public final NoSwipeViewPager viewPager;
    /**
     * Held as LiveData, so a binding that observes them can react to later value changes, not just
     * to the setter call.
     */
    public MutableLiveData<CyraVioData> overlayData;
    public UserHeaderItem pageViewModel;
    public MutableLiveData<Boolean> loadingState;

    public TabsOverlayBinding(Object obj, View view, int i, CyraVio cyraVio,
                              SwipeRefreshLayout swipeRefreshLayout,
                              ZTabsLayout zTabsLayout, NoSwipeViewPager noSwipeViewPager) {
        super(obj, view, i);
        this.overlay = cyraVio;
        this.swipeRefresh = swipeRefreshLayout;
        this.tabs = zTabsLayout;
        this.viewPager = noSwipeViewPager;
    }

    public abstract void setLoadingState(MutableLiveData<Boolean> mutableLiveData);

    public abstract void setOverlayData(MutableLiveData<CyraVioData> mutableLiveData);

    public abstract void setPageViewModel(UserHeaderItem userHeaderItem);
}
