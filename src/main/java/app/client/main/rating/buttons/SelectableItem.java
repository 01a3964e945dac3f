package app.client.main.rating.buttons;

import androidx.databinding.BaseObservable;

import com.zomato.library.garsario.reviews.api.model.RatingItem;

/**
 * One rating button: its served data, whether it is picked, and the handler of its group (key
 * tells the group apart). RatingButtonItemBinding reads the fields and selects it on a tap.
 */
public class SelectableItem extends BaseObservable {

    public final RatingItem data;
    public final SelectionHandler handler;
    public final int key;
    public boolean selected;

    public SelectableItem(RatingItem data, SelectionHandler handler, int key) {
        this.data = data;
        this.handler = handler;
        this.key = key;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // 30 redraws the button's background and 752 its text colour (RatingButtonItemBinding).
        notifyPropertyChanged(30);
        notifyPropertyChanged(752);
    }
}
