/*
 * Hides the soft keyboard of the country chooser activity as soon as the user starts dragging the
 * country list.
 */
package app.country;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.KeyboardPaddingHelper;

import com.zomato.ui.android.countrychooser.CountryChooserActivity;

public class CountryScrollListener extends RecyclerView.OnScrollListener {

    public final CountryChooserActivity activity;

    public CountryScrollListener(CountryChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the dragging state reacts; idle and settling states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            KeyboardPaddingHelper.hideSoftKeyboard(activity);
        }

    }
}
