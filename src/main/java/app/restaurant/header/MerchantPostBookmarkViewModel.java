/*
 * Backs a bookmark row: the adapter hands in item data through setItem, and a tap flips the item's
 * bookmarked flag for logged-in users, then tells the listener and asks the binding to refresh.
 */
package app.restaurant.header;

import android.view.View;

import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;

import app.base.library.features.restaurant.bookmark.BookmarkActions;
import app.ui.adapter.AdapterItemViewModel;
import app.ui.animation2.PressScaleEffect;
import app.data2.AppUtils;

public class MerchantPostBookmarkViewModel extends AdapterItemViewModel implements BookmarkActions {
    public MerchantPostAdapter.MerchantPostBookmarkItemData bookmarkItemData;
    public BookmarkListener listener;
    /**
     * For a logged-out user the flag stays as it was, yet the listener is still called with the
     * current value and the row still refreshes.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isLoggedIn()) {
                new PressScaleEffect(null).animatePressWithFlag(v, false);
                bookmarkItemData.isBookmarked = !bookmarkItemData.isBookmarked;
            }

            if (listener != null) {
                // The listener gets the flag after the toggle, so a logged-in user who turns a
                // bookmark on reports true.
                listener.onBookmarkChanged(bookmarkItemData.isBookmarked);
            }

            notifyChange();
        }
    };

    @Override
    public void setItem(Object item) {
        // The item must be a MerchantPostBookmarkItemData, otherwise this cast throws.
        this.bookmarkItemData = (MerchantPostAdapter.MerchantPostBookmarkItemData) item;
        notifyChange();
    }

    public MerchantPostBookmarkViewModel(BookmarkListener listener) {
        this.listener = listener;
    }

    public interface BookmarkListener {
        void onBookmarkChanged(boolean bookmarked);
    }

}
