package app.client.main.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.chooserestaurant.ChooseRestaurantActivity;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.RecyclerViewViewModel;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

import java.util.ArrayList;

import app.pageheader.PageHeaderViewModel;

/**
 * View model of the restaurant picker (ChooseRestaurantActivity, bound by SearchBinding): the page
 * header, the search field's watcher, the list and the loader/message/progress flags the layout shows.
 * Written from its callers: the activity (constructor) and the binding (the fields it reads,
 * setupRecyclerView from the base).
 */
public class ChooseRestaurantViewModel extends RecyclerViewViewModel<UniversalAdapter> {

    public final ChooseRestaurantActivity.RestaurantChoiceCallback callback;
    /** The launching intent's extras (its "target" tells which flow opened the picker); may be null. */
    public final Bundle extras;

    public PageHeaderViewModel pageHeaderViewModel = new PageHeaderViewModel();
    public boolean loaderVisible;
    public boolean messageVisible;
    public boolean progressVisible;
    /** The text typed in the search field, kept by textWatcher. */
    public String query = "";
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            query = s == null ? "" : s.toString();
        }
    };

    private UniversalAdapter adapter;

    public ChooseRestaurantViewModel(ChooseRestaurantActivity.RestaurantChoiceCallback callback, Bundle extras) {
        this.callback = callback;
        this.extras = extras;
    }

    /** One adapter for the screen's life, so a rebind that sets the list up again keeps its rows. */
    @Override
    public UniversalAdapter createAdapter() {
        if (adapter == null) {
            adapter = new UniversalAdapter(new ArrayList<>());
        }
        return adapter;
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
