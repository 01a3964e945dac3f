/*
 * Row view model for one user tag. Clicking it hands the bound tag to the selection listener.
 */
package app.reviews.usertag;

import app.ui.adapter.AdapterItemViewModel;
import com.zomato.library.garsario.reviews.writereview.tag.RvUserTag;

public class UserTagViewModel extends AdapterItemViewModel {

    public UserTagAdapter.TagSelectionListener listener;

    public RvUserTag userTag;

    public UserTagViewModel(UserTagAdapter.TagSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * If setItem has not run yet, the listener receives null.
     */
    public void onClick() {
        if (listener != null) {
            listener.onTagSelected(userTag);
        }
    }

    @Override
    public void setItem(Object item) {
        // A non-RvUserTag item throws ClassCastException here.
        userTag = (RvUserTag) item;

        notifyChange();
    }
}
