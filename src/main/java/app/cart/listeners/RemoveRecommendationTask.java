/*
 * Runnable that takes one recommended item off the cart screen, doing nothing if the activity is
 * finishing. It posts the item to the adapter's live data and deletes the item's data from the
 * recommendation list. Only when that list becomes empty does it remove the recommendations row
 * from the adapter's items, along with the header row just above it for a titled section, and it
 * notifies the adapter of exactly the rows removed.
 */
package app.cart.listeners;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ordering.cart.CartDataAdapter;
import app.resources3.ListUtils;

import com.library.zomato.ordering.data.CartRecommendation;
import com.library.zomato.ordering.nitro.cart.OrderCartActivity;
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartRecommendationItem;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.Iterator;

public class RemoveRecommendationTask implements Runnable {
    public final OrderCartActivity activity;
    public final CartRecommendationItem recommendationItem;

    public RemoveRecommendationTask(OrderCartActivity orderCartActivity, CartRecommendationItem cartRecommendationItem) {
        this.activity = orderCartActivity;
        this.recommendationItem = cartRecommendationItem;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The activity may be closing by the time this runs, so its adapter is left untouched
        // then.
        if (this.activity.isFinishing()) {
            return;
        }
        CartDataAdapter adapter = this.activity.getCartAdapter();
        MenuPageMenuItemRvData item = this.recommendationItem;
        // Without an item, or when the adapter reports no recommendations, nothing is posted or
        // removed.
        if (item != null && adapter.hasRecommendations()) {
            ((MutableLiveData) adapter.liveData).setValue(item);
            CartRecommendation recommendation = adapter.recommendation;
            if (recommendation != null && !ListUtils.isNullOrEmpty(recommendation.getRecommendations())) {
                // remove(Object) deletes the first equal element; if the data is not in the list,
                // nothing changes and the size check below decides the rest.
                adapter.recommendation.getRecommendations().remove(item.getData());
                if (adapter.recommendation.getRecommendations().size() == 0) {
                    // Find the recommendations row (type 44) that is now empty
                    Iterator<CustomRecyclerViewData> iterator = adapter.items.iterator();
                    // Linear search for the first row of type 44: index ends at its position, or
                    // -1 when no row matches; for example, types [10, 45, 44] give 2.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (iterator.next().getType() == 44) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        adapter.items.remove(index);
                        // A titled section also has a header row (type 45) just above it
                        if (!TextUtils.isEmpty(adapter.recommendation.getTitle()) && index != 0) {
                            // The index != 0 check keeps this from going negative; for a row at 2
                            // the header candidate is 1.
                            int headerIndex = index - 1;
                            // This lookup runs after the row at index is gone, which still works
                            // because headerIndex lies before it and keeps its position.
                            if (adapter.getItemViewType(headerIndex) == 45) {
                                adapter.items.remove(headerIndex);
                                // For rows [10, 45, 44], the 44 at 2 goes first and then the 45 at
                                // 1, and one range notice of two rows starting at 1 covers both.
                                adapter.notifyItemRangeRemoved(headerIndex, 2);
                                return;
                            }
                        }
                        // Reached when there is no title, the row was first, or the row above is
                        // not a header, so only that single row is reported.
                        adapter.notifyItemRemoved(index);
                    }
                    return;
                }
            }
        }
    }
}
