/*
 * Holds one review highlight's text and count, and notifies bindings as soon as it is built.
 */
package app.restaurant.feed;

import com.zomato.ui.lib.utils.rv.ViewModel;

public class ReviewHighlightViewModel extends ViewModel {
    public String text;
    public int count;

    public ReviewHighlightViewModel(String text, int count) {
        this.text = text;
        this.count = count;
        notifyChange();
    }
}
