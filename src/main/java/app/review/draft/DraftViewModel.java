package app.review.draft;

import com.zomato.library.garsario.model.Draft;

import app.review.draft.item.DraftItem;
import app.ui.adapter.AdapterItemViewModel;

/**
 * A saved review draft's row: the draft it shows and where its taps go (open the draft to finish the review, or
 * delete it).
 */
public class DraftViewModel extends AdapterItemViewModel<DraftItem> {

    public DraftItem draftItem;
    public final Listener listener;

    public DraftViewModel(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setItem(DraftItem item) {
        this.draftItem = item;
        notifyChange();
    }

    public interface Listener {
        void onReviewClick(Draft draft);

        void onDeleteClick(Draft draft);
    }
}
