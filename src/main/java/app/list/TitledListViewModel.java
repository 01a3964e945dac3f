/*
 * Holds a title and a list of item view models for data binding. The constructor stores each one,
 * keeping the given list reference, and notifies after each assignment.
 */
package app.list;

import com.zomato.ui.lib.utils.rv.ViewModel;

import app.client.android.ui.snippets.listitem.ListItemViewModel;

import java.util.ArrayList;

public class TitledListViewModel extends ViewModel {
    public String title;

    public ArrayList<ListItemViewModel> items;

    public TitledListViewModel(String title, ArrayList<ListItemViewModel> items) {
        this.title = title;
        notifyPropertyChanged(770);
        this.items = items;
        notifyPropertyChanged(352);
    }
}
