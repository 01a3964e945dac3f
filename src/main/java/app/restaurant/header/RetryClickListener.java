/*
 * Retry taps ask the fragment's model to refresh, which reloads the post through that model's
 * onRefresh.
 */
package app.restaurant.header;

import android.view.View;

import app.callbacks3.ClickListener;

public class RetryClickListener implements ClickListener {

    public final MerchantPostFragment fragment;

    public RetryClickListener(MerchantPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.model.onRefresh();
    }
}
