/*
 * Re-filters the country list on each change to the search text. It asks the presenter for
 * matching rows, switches between the list and a no-match message, then gives the rows to the
 * activity's adapter. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.country;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zomato.ui.android.countrychooser.CountryChooserActivity;
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;
import app.resources2.StringRes;

import java.util.List;

public class CountrySearchWatcher implements TextWatcher {

    public final CountryChooserActivity activity;

    public CountrySearchWatcher(CountryChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The header row is always in the result, so an empty result is found by looking for a
        // CountryItemData, not by testing whether the list is empty.
        List<CustomRecyclerViewData> filteredList = activity.presenter.filterCountries(s.toString());
        boolean hasResults = false;
        for (CustomRecyclerViewData data : filteredList) {
            if (data instanceof CountryItemData) {
                hasResults = true;
                break;
            }
        }
        if (!hasResults) {
            activity.views.title.setVisibility(View.VISIBLE);
            // The typed query is inserted into the formatted no-match string.
            activity.views.title.setText(String.format(ResourceUtils.getString2(StringRes.order_no_matching_results), s.toString()));
            activity.views.recyclerView.setVisibility(View.GONE);
        }else{
            activity.views.recyclerView.setVisibility(View.VISIBLE);
            activity.views.title.setVisibility(View.GONE);
        }
        // Filtering runs a second time here instead of reusing filteredList; for the same text
        // both calls give the same rows.
        activity.adapter.setItems(activity.presenter.filterCountries(s.toString()));
        activity.adapter.notifyDataSetChanged();
    }
}
