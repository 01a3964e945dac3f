package app.book.checkavailability.observers;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

import app.booking.ResourceIds;

/*
 * Handle the toolbar title visibility
 */
public class ScrollToolbarListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * Shows the collapsing toolbar's title once the content scrolls past the collapsing view, and
     * hides it when scrolling back.
     */
    public final CheckAvailabilityFragment fragment;

    public ScrollToolbarListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The 10 px margin on each side keeps the title from flickering at the threshold: e.g.
        // with a 200 px view it shows above 210 going down and hides below 190 going up.
        if (scrollY > oldScrollY) {
            if (scrollY > fragment.rootView.findViewById(ResourceIds.collapsingToolbarView).getHeight() + 10) {
                fragment.collapsingToolbarLayout.findViewById(ResourceIds.toolbarTitle).setVisibility(View.VISIBLE);
            }
        } else {
            if (scrollY < fragment.rootView.findViewById(ResourceIds.collapsingToolbarView).getHeight() - 10) {
                fragment.collapsingToolbarLayout.findViewById(ResourceIds.toolbarTitle).setVisibility(View.GONE);
            }
        }
    }
}
