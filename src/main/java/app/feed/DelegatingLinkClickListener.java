/*
 * Passes each click to the host's linkClickListener, reading that field at click time, so a later
 * change to the field takes effect.
 */
package app.feed;

import android.view.View;

public class DelegatingLinkClickListener implements View.OnClickListener {

    public final RestaurantSnippet2 host;

    public DelegatingLinkClickListener(RestaurantSnippet2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.linkClickListener.onClick(v);
    }
}
