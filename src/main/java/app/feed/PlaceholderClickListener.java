/*
 * Click listener that does nothing on click and ignores the host it is given.
 */
package app.feed;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {

    public PlaceholderClickListener(RestaurantSnippet2 host) {
    }

    @Override
    public void onClick(View v) {
    }
}
