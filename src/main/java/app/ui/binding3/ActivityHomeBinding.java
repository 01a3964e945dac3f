/*
 * Binds the home screen layout: the public constructor calls mapBindings to collect sixteen views
 * into an array, and the private constructor casts each slot to its view type and hands them to
 * the superclass. Slots 0 and 1, the drawer and container layouts, are found through layout tags,
 * and slots 2 to 15 through the view ids in sViewsWithIds. No values flow from a view model into
 * the views. dirtyFlags only records that a rebind was requested, and executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingComponent;
import com.application.zomato.R;
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBar;
import com.application.zomato.tabbed.bottomnavigationbar.BottomNavigationBarIndicator;
import com.application.zomato.tabbed.home.HomeViewModel;
import com.application.zomato.tabbed.widget.HomeViewPager;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.shimmer.ShimmerView;

public class ActivityHomeBinding extends TabbedHomeBinding {
  /**
   * Shared by all instances and filled once in the static block; mapBindings reads it to put each
   * id-matched view at the given array index, so an index changed here must also change in the
   * casts below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds.put(R.id.gold_toggle_container, 2);
    sViewsWithIds.put(R.id.full_container, 3);
    sViewsWithIds.put(R.id.status_bar_dummy, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.zalvorix_container, 6);
    sViewsWithIds.put(R.id.bottom_navigation_bar_container, 7);
    sViewsWithIds.put(R.id.bottomNavigationBarSeparator, 8);
    sViewsWithIds.put(R.id.bottom_navigation_bar, 9);
    sViewsWithIds.put(R.id.bottom_navigation_bar_indicator, 10);
    sViewsWithIds.put(R.id.ncv_container, 11);
    sViewsWithIds.put(R.id.location_snippet_container, 12);
    sViewsWithIds.put(R.id.shimmerView, 13);
    sViewsWithIds.put(R.id.overlay, 14);
    sViewsWithIds.put(R.id.drawer_container, 15);
  }

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll resets it to 0x2 before
   * any binding pass runs.
   */
  public long dirtyFlags = -1L;
  public final RelativeLayout containerLayout;

  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
    // 16 is the array size, one slot for each index from 0 to 15; null means this layout has no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (FrameLayout) bindings[6],
        (BottomNavigationBar) bindings[9],
        (ConstraintLayout) bindings[7],
        (BottomNavigationBarIndicator) bindings[10],
        (View) bindings[8],
        (FrameLayout) bindings[15],
        (DrawerLayout) bindings[0],
        (FrameLayout) bindings[3],
        (View) bindings[2],
        (FrameLayout) bindings[12],
        (LinearLayout) bindings[11],
        (CyraVio) bindings[14],
        (ShimmerView) bindings[13],
        (View) bindings[4],
        (HomeViewPager) bindings[5]);
    // Clears the tag that mapBindings used to find the root drawer, leaving the view's tag free
    // afterwards.
    this.drawerLayout.setTag(null);
    this.containerLayout = (RelativeLayout) bindings[1];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Any id other than 835 returns false, telling the caller this binding has no such variable; a
    // value of another type for 835 fails the cast with ClassCastException.
    if (835 == variableId) {
      // the view model is only type-checked; nothing in this layout binds to it
      HomeViewModel viewModel = (HomeViewModel) value;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object viewModel, int fieldId) {
    // Nothing is observed because the local field count is 0, so no field change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so a pass only clears the pending state that
      // invalidateAll set.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    // Schedules executeBindings; once that runs, hasPendingBindings returns false again.
    requestRebind();
  }
}
