/*
 * Opens an event's booking link when its clickable text is tapped, by handing the link to the
 * fragment's callback; a tap does nothing while the fragment has no callback.
 */
package app.restaurant.header;

import android.view.View;

import com.zomato.zdatakit.restaurantModals.ZEvent;

public class BookLinkClickListener implements View.OnClickListener {
    public final MerchantPostFragment fragment;
    public final ZEvent event;

    public BookLinkClickListener(MerchantPostFragment fragment, ZEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        if (fragment.callback != null) {
            ((MerchantPostFragment.MerchantPostFragmentView) fragment.callback).openLink(event.getBookLinkData().link);
        }
    }
}
