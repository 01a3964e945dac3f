package app.list;

import com.zomato.ui.lib.utils.rv.ViewModel;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;

import java.util.ArrayList;

/**
 * Holds the list as given, without a copy; edits by the caller show through.
 */
public class TitledListViewModel extends ViewModel {
    public String title;

    public ArrayList<ZListItemData> items;

    public TitledListViewModel(String title, ArrayList<ZListItemData> items) {
        this.title = title;
        notifyPropertyChanged(770);
        this.items = items;
        notifyPropertyChanged(352);
    }
}
