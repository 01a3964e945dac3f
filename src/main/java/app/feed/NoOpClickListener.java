/*
 * Click listener with an empty onClick; the host argument is not kept.
 */
package app.feed;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(RestaurantSnippet2 host) {
    }

    @Override
    public void onClick(View v) {
    }
}
