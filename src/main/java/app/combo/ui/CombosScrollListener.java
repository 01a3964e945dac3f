/*
 * Pages the combos grid while the user scrolls. On each scroll event it checks whether the
 * adapter's last row is on screen. If so, it hides the empty state, and when the presenter's last
 * response reports more pages and no load is running, it appends one loader row and asks the
 * presenter for the next page. The layout manager is cast to GridLayoutManager, so any other kind
 * fails here. Scroll state changes are ignored.
 */
package app.combo.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.nitro.combo.ui.CombosActivity;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.combos.CombosPresenter;
import app.location.LocationController;

public class CombosScrollListener extends RecyclerView.OnScrollListener {
    public final CombosActivity activity;

    public CombosScrollListener(CombosActivity combosActivity) {
        this.activity = combosActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int itemCount = gridLayoutManager.getItemCount();
        int lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
        CombosPresenter presenter = this.activity.presenter;
        // load the next page once the last item is reached
        if (presenter != null && lastVisiblePosition == itemCount - 1) {
            ((CombosActivity) presenter.view).showEmptyState(false);
            // hasMore must equal exactly 1. With a null response, any other value, or loading
            // still true, nothing is fetched, so repeated bottom-of-list callbacks don't stack
            // requests.
            if (presenter.combosResponse != null && presenter.combosResponse.getHasMore() == 1 && !presenter.loading) {
                CombosActivity combosActivity = (CombosActivity) presenter.view;
                new CustomRecyclerViewData().setType(8);
                // Scans every row for a type-8 row so that at most one loader row is ever
                // appended, even if several scroll events pass the checks above.
                boolean hasLoader = false;
                for (CustomRecyclerViewData customRecyclerViewData : combosActivity.adapter.getItems()) {
                    if (customRecyclerViewData.getType() == 8) {
                        hasLoader = true;
                    }
                    customRecyclerViewData.getType();
                }
                if (!hasLoader) {
                    CustomRecyclerViewData loaderData = new CustomRecyclerViewData();
                    loaderData.setType(8);
                    combosActivity.adapter.addItem(loaderData);
                }
                // The query params and location params are read now, at fetch time.
                presenter.fetchCombos(presenter.parseQueryParams(), LocationController.Companion.getLocationParams());
            }
        }
    }
}
