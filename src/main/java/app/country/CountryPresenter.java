/*
 * Loads the country list from the network and turns it into recycler rows for the country chooser
 * screen. loadCountries shows a progress state and enqueues the countries request. On success it
 * stores the list in the countries field and wires the adapter, layout manager, scroll listener
 * and debounced search watcher on the activity; on any failure it shows the no-content view.
 * filterCountries builds rows from that stored list, so it must only be called after a successful
 * load.
 */
package app.country;

import android.view.View;

import com.zomato.ui.android.countrychooser.CountryChooserActivity;
import com.zomato.ui.android.countrychooser.network.CountriesResponse;
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.helpers.Country;
import com.zomato.ui.android.helpers.LinearLayoutManager;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources2.StringRes;
import countries.adapter.CountryAdapter;
import countries.network.CountryApi;
import app.lib.ui.kit.presenter.BasePresenter;

import retrofit2.Call;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CountryPresenter implements BasePresenter {

    /**
     * Must be a CountryChooserActivity or null, because every use casts it to that class.
     */
    public CountryChooserContract view;
    /**
     * Set only inside the response callback and null until then.
     */
    public List<Country> countries;

    public CountryPresenter(CountryChooserContract view) {
        this.view = view;
    }

    /**
     * Always starts with a type-0 header row, then one type-1 row per kept country. A null query
     * keeps every country. Otherwise the match is a case-insensitive substring test on the name,
     * so the query "IN" keeps both "India" and "Finland", and an empty query keeps all of them.
     */
    public List<CustomRecyclerViewData> filterCountries(String query) {

        List<CustomRecyclerViewData> items = new ArrayList<>();

        HeaderRvData title = new HeaderRvData(ResourceUtils.getString2(StringRes.select_your_country), null);
        title.setType(0);
        title.visible = true;
        items.add(title);

        if (query == null) {
            for (Country country : countries) {
                CustomRecyclerViewData countryData = new CountryItemData(country.getCountryId(), country.getCountryName(), country.getCountryFlagUrl(), country.getCountryIsdCode());
                countryData.setType(1);
                items.add(countryData);
            }
        } else {
            for (Country country : countries) {
                if (country.getCountryName().toLowerCase().contains(query.toLowerCase())) {
                    CustomRecyclerViewData countryData = new CountryItemData(country.getCountryId(), country.getCountryName(), country.getCountryFlagUrl(), country.getCountryIsdCode());
                    countryData.setType(1);
                    items.add(countryData);
                }
            }
        }

        return items;
    }

    public void loadCountries() {

        // Loading state: hide results, show the container with the progress view, and hide the
        // no-content view.
        if (view != null) {
            CountryChooserActivity activity = (CountryChooserActivity) view;
            activity.views.resultContainer.setVisibility(View.GONE);
            activity.views.ncvContainer.setVisibility(View.VISIBLE);
            NoContentView.applyVisibility(activity.views.noContentView, false);
            activity.views.progressView.setVisibility(View.VISIBLE);
        }

        CountryApi api = ApiClients.create(CountryApi.class);

        Call<CountriesResponse> call = api.getCountries();
        // The callback runs after this method returns, so view is checked for null again inside
        // it.
        call.enqueue(new ApiCallback<CountriesResponse>() {
            @Override
            public void onFailureImpl(Call<CountriesResponse> call, Throwable t) {
                // Failure state: progress hidden and the no-content view shown in place of the
                // results.
                if (view != null) {
                    CountryChooserActivity activity = (CountryChooserActivity) view;
                    activity.views.resultContainer.setVisibility(View.GONE);
                    activity.views.ncvContainer.setVisibility(View.VISIBLE);
                    NoContentView.applyVisibility(activity.views.noContentView, true);
                    activity.views.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponseImpl(Call<CountriesResponse> call, Response<CountriesResponse> response) {
                // A failed HTTP status, a null body, a status other than "success" and an empty
                // list all go to onFailure with the same message.
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        if (!"success".equals(((CountriesResponse) body).getStatus())) {
                            onFailure(call, new Throwable("Invalid API response"));
                            return;
                        }
                        // Stored before the emptiness check, so a null or empty list still
                        // replaces any earlier one.
                        countries = response.body().getCountries();
                        if (ListUtils.isNullOrEmpty(countries)) {
                            onFailure(call, new Throwable("Invalid API response"));
                            return;
                        }
                        if (view != null) {
                            CountryChooserActivity activity = (CountryChooserActivity) view;
                            activity.views.resultContainer.setVisibility(View.VISIBLE);
                            activity.views.ncvContainer.setVisibility(View.GONE);
                            // A new adapter is created on each successful load, and its first rows
                            // are the unfiltered list.
                            activity.adapter = new CountryAdapter(activity);
                            activity.views.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            activity.adapter.setItems(activity.presenter.filterCountries(null));
                            activity.views.recyclerView.setAdapter(activity.adapter);
                            activity.views.recyclerView.addOnScrollListener(new CountryScrollListener(activity));
                            ZEditTextFinal searchBox = activity.views.searchBox;
                            // The watcher filters through the presenter, which has data only from
                            // this point, so it is attached here and not before the load.
                            searchBox.textWatcher = new CountrySearchWatcher(activity);
                            searchBox.debounce = true;
                        }
                        return;
                    }
                }
                onFailure(call, new Throwable("Invalid API response"));
            }
        });
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

}
