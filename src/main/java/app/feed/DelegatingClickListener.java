/*
 * Passes each click to the host's detailsClickListener, reading that field at click time, so a
 * later change to the field takes effect.
 */
package app.feed;

import android.view.View;

public class DelegatingClickListener implements View.OnClickListener {

    public final RestaurantSnippet2 host;

    public DelegatingClickListener(RestaurantSnippet2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.detailsClickListener.onClick(v);
    }
}
