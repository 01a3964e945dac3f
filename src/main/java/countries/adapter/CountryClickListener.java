/*
 * Handles a tap on a country row: it returns the row's country id and ISD code to the caller in a
 * RESULT_OK intent, hides the soft keyboard and closes the chooser.
 */
package countries.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zomato.ui.android.countrychooser.CountryChooserActivity;
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;

import app.resources3.KeyboardPaddingHelper;

public class CountryClickListener implements View.OnClickListener {

    public final CountryViewHolder holder;
    public final CountryItemData data;

    public CountryClickListener(CountryViewHolder holder, CountryItemData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The holder's listener must be a CountryAdapter whose activity is a
        // CountryChooserActivity; otherwise one of these casts throws ClassCastException.
        CountryChooserActivity activity = (CountryChooserActivity) ((CountryAdapter) holder.listener).activity;
        // Hand the picked country back to the caller and close the chooser
        Intent intent = new Intent();
        intent.putExtra("country_id", data.getmCountryId());
        intent.putExtra("country_isd_code", data.getCountryCode());
        activity.setResult(Activity.RESULT_OK, intent);
        KeyboardPaddingHelper.hideSoftKeyboard(activity);
        activity.finish();
    }
}
