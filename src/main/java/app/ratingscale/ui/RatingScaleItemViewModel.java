package app.ratingscale.ui;

import androidx.databinding.BaseObservable;

import com.zomato.library.garsario.reviews.api.model.RatingItem;
import com.zomato.library.garsario.reviews.api.model.RatingPageItemData;

import java.util.ArrayList;
import java.util.List;

import app.client.main.rating.buttons.SelectableItem;
import app.client.main.rating.buttons.SelectionHandler;

/**
 * One rating-scale question: its title and one selectable button per served rating. Picking a
 * button clears the others and tells the interaction which rating of which question was picked.
 */
public class RatingScaleItemViewModel extends BaseObservable implements SelectionHandler {

    public final RatingPageItemData data;
    public final List<SelectableItem> buttons = new ArrayList<>();
    public RatingScaleInteraction interaction;

    public RatingScaleItemViewModel(RatingPageItemData data) {
        this.data = data;
        if (data.getRatingItems() != null) {
            for (RatingItem item : data.getRatingItems()) {
                buttons.add(new SelectableItem(item, this, data.getQuestionId()));
            }
        }
    }

    @Override
    public void onItemSelected(int id, int key) {
        for (SelectableItem button : buttons) {
            Integer buttonId = button.data.getId();
            if (button.selected && (buttonId == null || buttonId != id)) {
                button.setSelected(false);
            }
        }
        if (interaction != null) {
            interaction.onRatingSelected(key, id);
        }
    }
}
