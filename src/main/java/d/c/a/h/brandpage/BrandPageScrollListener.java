/*
 * Requests the next brand page during scrolling when the list cannot scroll further down, no load
 * is marked as running and fewer restaurants are shown than the server's total. When the
 * activity's rockBottom flag is set, it instead scrolls back to the top once and clears the flag.
 */
package d.c.a.h.brandpage;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.activities.brandpage.BrandPageActivity;

public class BrandPageScrollListener extends RecyclerView.OnScrollListener {
  public final BrandPageActivity activity;

  public BrandPageScrollListener(BrandPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(
      RecyclerView recyclerView,
      @SuppressWarnings("UnusedParameters") int newState) {}

  @Override
  public void onScrolled(
      @SuppressWarnings("NullableProblems") RecyclerView recyclerView, int dx, int dy) {

    if (activity.adapter == null) {
      return;
    }

    if (!activity.rockBottom) {

      boolean isAtBottom = !activity.views.parentRecyclerView.canScrollVertically(1);
      boolean notLoading = !activity.dataLoaded;

      if (isAtBottom && notLoading) {
        int totalRestaurants = activity.adapter.getRestaurantCount();
        // checking if we should make a request for the next set of data
        if (totalRestaurants < activity.adapter.pageIndex) {
          // e.g. with 20 of 45 loaded, this fetches from offset 20; brandId must parse as an int
          // or this throws NumberFormatException.
          activity.fetchBrandData(
              Integer.parseInt(activity.brandId), activity.adapter.getRestaurantCount());
        }
      }
    } else {
      activity.views.parentRecyclerView.scrollToPosition(0);
      activity.rockBottom = false;
    }
  }
}
