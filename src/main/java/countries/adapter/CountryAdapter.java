/*
 * Renders a RecyclerView list that mixes header rows and country rows. onCreateViewHolder picks a
 * layout and holder from the view type, and onBindViewHolder casts the item at that position to
 * the data class for its type and fills the holder. Each country row gets a click listener that
 * carries its data, and the adapter passes itself as the holder's listener so the click can reach
 * the activity field.
 */
package countries.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;

import app.country.CountryChooserContract;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.util.CommonUtils;
import d.b.b.b.q0.header.view.HeaderViewHolder;

public class CountryAdapter extends SexyAdapter implements CountryChooserListener {

    /**
     * CountryClickListener reaches this field through the holder and casts it to
     * CountryChooserActivity, so it must be that activity whenever a row is clicked.
     */
    public CountryChooserContract activity;

    public CountryAdapter(CountryChooserContract activity){
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a header and 1 is a country row; these must match the items' getType
        // values or the casts in onBindViewHolder fail, and any other type returns a null holder.
        switch (viewType) {
            case 0:
                final View headerView = createItemView(LayoutRes.item_header_layout, parent);
                // Left and right padding both equal the nitro_side_padding dimension; top and
                // bottom padding are zero.
                headerView.setPadding(
                        ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding),
                        0,
                        ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding),
                        0);
                return new HeaderViewHolder(headerView);
            case 1:
                final View view = createItemView(LayoutRes.item_country_chooser, parent);
                return new CountryViewHolder(view, this);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CustomRecyclerViewData item = items.get(position);

        // Items whose type is neither 0 nor 1 are skipped, and the holder is left unbound.
        switch (items.get(position).getType()) {
            case 0:
                HeaderRvData headerItem = (HeaderRvData) item;
                ((HeaderViewHolder) holder).bind(headerItem);
                break;
            case 1:
                CountryItemData countryItem = (CountryItemData) item;
                CountryViewHolder countryHolder = (CountryViewHolder) holder;

                ViewBindings.loadImage(countryHolder.flag, countryItem.getCountryFlagUrl(), DrawableRes.icon_ads_place_holder);
                countryHolder.countryName.setText(countryItem.getCountryName());
                // The code is shown with a leading plus, so a country code of 44 is displayed as
                // "+44".
                countryHolder.countryCode.setText(CommonUtils.createBuilderWithString("+").append(countryItem.getCountryCode()).toString());

                // A fresh listener is set on every bind, so a recycled holder never keeps the
                // previous row's data.
                countryHolder.root.setOnClickListener(new CountryClickListener(countryHolder, countryItem));
                break;

        }


    }
}
