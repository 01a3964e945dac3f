/*
 * Abstract binding base that holds a search edit text and a RecyclerView as final fields, set once
 * in the constructor, plus a public view model field whose setter is left to subclasses.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.viewmodel.ChooseRestaurantViewModel;
import com.zomato.ui.android.nitro.editText.SecondarySearchEditText;

public abstract class BaseSearchBinding extends ViewDataBinding
{
    public final SecondarySearchEditText searchEditText;

    public final RecyclerView recyclerView;

    /**
     * Unlike the view fields it is mutable, and nothing in this class assigns it.
     */
    public ChooseRestaurantViewModel viewModel;

    public BaseSearchBinding(Object paramObject, View paramView, int paramInt, SecondarySearchEditText paramSecondarySearchEditText, RecyclerView paramRecyclerView) {
        super(paramObject, paramView, paramInt);
        this.searchEditText = paramSecondarySearchEditText;
        this.recyclerView = paramRecyclerView;
    }

    public abstract void setViewModel(ChooseRestaurantViewModel searchViewModel2);
}
