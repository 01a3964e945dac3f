/*
 * On click, retries the bookmarks fetch through the shared manager's refresh. It does nothing when
 * no network is available.
 */
package app.user.bookmarks;

import android.view.View;

import app.network.util.NetworkUtils;

public class RetryClickListener implements View.OnClickListener {

    public final BookmarksViewModel viewModel;

    public RetryClickListener(BookmarksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable()) {
            viewModel.manager.refresh();
        }
    }
}
