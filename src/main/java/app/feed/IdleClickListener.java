/*
 * Click listener whose onClick does nothing; the host argument is ignored.
 */
package app.feed;

import android.view.View;

public class IdleClickListener implements View.OnClickListener {

    public IdleClickListener(RestaurantSnippet2 host) {
    }

    @Override
    public void onClick(View v) {
    }
}
