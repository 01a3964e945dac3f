/*
 * Holds a button's title and two click listeners for data binding; each constructor assignment is
 * followed by its own change notification.
 */
package app.button;

import android.view.View;

import com.zomato.ui.lib.utils.rv.ViewModel;

public class ButtonViewModel extends ViewModel {
    public String title;

    public View.OnClickListener primaryClickListener;

    public View.OnClickListener secondaryClickListener;

    /**
     * label and description have no setters, so writing them sends no change notification.
     */
    public String label;

    public String description;

    public ButtonViewModel(String title, View.OnClickListener primaryListener,
                           View.OnClickListener secondaryListener) {
        this.title = title;
        notifyPropertyChanged(505);
        this.primaryClickListener = primaryListener;
        notifyPropertyChanged(411);
        this.secondaryClickListener = secondaryListener;
        notifyPropertyChanged(485);
    }
}
