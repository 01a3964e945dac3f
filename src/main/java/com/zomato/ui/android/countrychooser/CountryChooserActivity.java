/*
 * Shows the country chooser screen: it inflates the layout, wraps the root in CountryChooserViews,
 * gives the search box a rounded background, and hands loading to a CountryPresenter that gets
 * this activity as its CountryChooserContract. The same loadCountries call runs once on creation
 * and again whenever the empty-state view's refresh is tapped.
 */
package com.zomato.ui.android.countrychooser;

import android.os.Bundle;
import android.view.View;

import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources3.ResourceUtils;
import app.country.CountryChooserContract;
import app.country.CountryChooserViews;
import app.country.CountryPresenter;
import countries.adapter.CountryAdapter;

public class CountryChooserActivity extends ZToolBarActivity implements CountryChooserContract
{
    public CountryPresenter presenter;
    public CountryChooserViews views;
    public CountryAdapter adapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_country_chooser);
        setToolbarTitleAndIcon("", true, 0, null);
        // Must follow setContentView, because the root is looked up in the layout that was just
        // inflated.
        views = new CountryChooserViews(findViewById(ResourceIds.root));
        ViewUtils.setRoundedBackground(
                views.searchBox,
                ResourceUtils.getColorById(ColorRes.color_background_new),
                ResourceUtils.getDimensionPixelSize2(DimenRes.corner_radius));
        // The listener reads the presenter field only when tapped, so assigning the field a few
        // lines later still works.
        views.noContentView.setOnRefreshListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) 
            {
                presenter.loadCountries();
            }
        });
        presenter = new CountryPresenter(this);
        getIntent().getExtras();
        presenter.loadCountries();
    }

}
