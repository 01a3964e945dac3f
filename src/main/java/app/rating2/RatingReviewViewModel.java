/*
 * Holds the state of one rating-and-review row for data binding: title, subtitle, selection, star
 * rating, a comment typed through a TextWatcher and an optional checkbox group. The constructor
 * sets the texts and the selection with one notification each. rating and enabled change through
 * their setters, which also notify.
 */
package app.rating2;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.checkbox.CheckboxGroupViewModel;

public class RatingReviewViewModel extends ViewModel {
    public String title;

    public String hint;

    /**
     * false until setEnabledState is called; the constructor does not set it.
     */
    public boolean enabled;

    public String subtitle;

    public boolean selected;

    public TextWatcher textWatcher;

    public String comment;

    public int ratingColor;

    /**
     * No range check on rating or maxRating; maxRating is never assigned here and stays 0 unless a
     * caller sets it.
     */
    public int rating;
    
    public int maxRating;

    public ZStarRatingBar.OnRatingChangeListener ratingListener;

    public CheckboxGroupViewModel checkboxGroup;

    /**
     * Read by the rating row's binding (item_rating): the star bar shows, the row has no
     * description and no button of its own unless a caller sets them.
     */
    public int ratingBarVisibility = View.VISIBLE;

    public String description;

    public int buttonVisibility = View.GONE;


    public RatingReviewViewModel(String title, String subtitle, boolean selected) {
        this.title = title;
        notifyPropertyChanged(778);
        this.subtitle = subtitle;
        notifyPropertyChanged(165);
        this.selected = selected;
        notifyPropertyChanged(669);
        this.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the comment, with no notification or callback, so readers must pull
                // comment when they need it.
                comment = s.toString();
            }
        };
        notifyPropertyChanged(569);
    }

    public void setRating(int rating){
        this.rating = rating;
        notifyPropertyChanged(156);
    }

    public void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(668);
    }
}
