/*
 * Abstract binding that holds the tabbed home layout's views: the drawer, the content and fragment
 * frames, the toolbar and location containers, the view pager, the bottom navigation bar with its
 * indicator and container, the overlay, and the shimmer and spacer views. It has no binding logic
 * of its own; the constructor only stores the views it is given.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar;
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBarIndicator;
import com.application.zomato.tabbed.widget.HomeViewPager;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.shimmer.ShimmerView;

public abstract class TabbedHomeBinding extends ViewDataBinding {
    public final BottomNavigationBar bottomNavBar;
    public final BottomNavigationBarIndicator bottomNavIndicator;
    public final LinearLayout ncvContainer;
    public final FrameLayout locationSnippetContainer;
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final ConstraintLayout bottomNavigationBarContainer;
    public final View shadowView;
    public final ShimmerView shimmerView;
    public final View goldToggleContainer;
    public final FrameLayout fragmentHolder;
    public final FrameLayout toolbarContainer;
    public final CyraVio overlay;
    public final View statusBarDummy;
    public final HomeViewPager viewPager;
    // The home screen's callers name the bottom bar bottomNavigationBar too, and anchor the gold
    // tour at goldFab, the view of the gold toggle container.
    public final BottomNavigationBar bottomNavigationBar;
    public final View goldFab;

    /**
     * Parameters come in a different order from the fields, so each assignment below pairs by type
     * and name and must be checked when the list changes.
     */
    public TabbedHomeBinding(Object obj, View view, int i, FrameLayout frameLayout, BottomNavigationBar bottomNavigationBar, ConstraintLayout constraintLayout, BottomNavigationBarIndicator bottomNavigationBarIndicator, View view2, FrameLayout frameLayout2, DrawerLayout drawerLayout, FrameLayout frameLayout3, View view3, FrameLayout frameLayout4, LinearLayout linearLayout, CyraVio cyraVio, ShimmerView shimmerView, View view4, HomeViewPager homeViewPager) {
        super(obj, view, i);
        this.contentFrame = frameLayout;
        this.bottomNavBar = bottomNavigationBar;
        this.bottomNavigationBarContainer = constraintLayout;
        this.bottomNavIndicator = bottomNavigationBarIndicator;
        // shadowView, goldToggleContainer and statusBarDummy are typed as plain View, so the
        // layout can use any view type for them without changing this class.
        this.shadowView = view2;
        this.fragmentHolder = frameLayout2;
        this.drawerLayout = drawerLayout;
        this.toolbarContainer = frameLayout3;
        this.goldToggleContainer = view3;
        this.locationSnippetContainer = frameLayout4;
        this.ncvContainer = linearLayout;
        this.overlay = cyraVio;
        this.shimmerView = shimmerView;
        this.statusBarDummy = view4;
        this.viewPager = homeViewPager;
        // Both bar fields and both gold fields are final and set from the same parameter, so each
        // pair always refers to one view instance and cannot drift apart.
        this.bottomNavigationBar = bottomNavigationBar;
        this.goldFab = view3;
    }
}
