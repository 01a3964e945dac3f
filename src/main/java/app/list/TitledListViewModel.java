package app.list;

import com.zomato.ui.lib.utils.rv.ViewModel;

import app.ui.kit.android.widgets.items.ListItemData;

import java.util.ArrayList;

/**
 * Holds the list as given, without a copy; edits by the caller show through.
 */
public class TitledListViewModel extends ViewModel {
    public String title;

    public ArrayList<ListItemData> items;

    public TitledListViewModel(String title, ArrayList<ListItemData> items) {
        this.title = title;
        notifyPropertyChanged(770);
        this.items = items;
        notifyPropertyChanged(352);
    }
}
