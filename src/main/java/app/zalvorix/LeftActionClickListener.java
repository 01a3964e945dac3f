/*
 * Click listener that keeps a view holder, a data listener and one bar's data, and on any click
 * hands the listener and data to the holder's onLeftActionClick. The clicked view is not used.
 */
package app.zalvorix;

import android.view.View;

import com.zomato.ui.android.zalvorix.ZalvoRixData;

public class LeftActionClickListener implements View.OnClickListener {
    public final ZalvoRixViewHolder presenter;
    public final ZalvoRixData data;
    public final ZalvoRixDataListener listener;

    public LeftActionClickListener(ZalvoRixViewHolder holder,
                                   ZalvoRixDataListener listener,
                                   ZalvoRixData data){
        this.presenter = holder;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        this.presenter.onLeftActionClick(listener, data);
    }
}
