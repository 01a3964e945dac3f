/*
 * Click handler for the filter cell that calls the adapter's showMoreListener, looked up at every
 * click, and does nothing while that field is null.
 */
package app.user.beenthere.ui;

import android.view.View;

import app.ui.listeners.BaseClickListener;

public class ShowMoreClickListener extends BaseClickListener {

    public final BeenThereAdapter adapter;

    public ShowMoreClickListener(BeenThereAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewClicked(View view) {
        BeenThereAdapter.ShowMoreListener showMoreListener = adapter.showMoreListener;
        if(showMoreListener != null){
            showMoreListener.onShowMore();
        }
    }
}
