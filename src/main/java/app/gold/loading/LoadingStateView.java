/*
 * Switches a screen between its progress spinner and its no-content view. The choice of no-content
 * variant depends on whether the network is available. showNoContent(false) hides only the
 * no-content view and leaves the progress view unchanged, so callers manage the progress view
 * separately.
 */
package app.gold.loading;

import android.content.Context;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.network.util.NetworkUtils;

public class LoadingStateView {
    public View rootView;
    public ZProgressView progressView;
    public NoContentView noContentView;

    public LoadingStateView(View view) {
        this.rootView = view;
        // The root must contain both ids. Otherwise these fields are null and the later visibility
        // calls throw.
        this.progressView = view.findViewById(R.id.progress_view);
        this.noContentView = view.findViewById(R.id.no_content_view);
    }

    public void setRootVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden root takes no layout space.
        this.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showNoContent(boolean show) {
        if (show) {
            progressView.setVisibility(View.GONE);
            noContentView.setVisibility(View.VISIBLE);

            Context context = ZomatoApp.instance.getApplicationContext();
            // Variant 1 is used while a network is available, and variant 0 when the device is
            // offline.
            if (NetworkUtils.isNetworkAvailableIn(context)) {
                noContentView.setNoContentViewType(1);
            } else {
                noContentView.setNoContentViewType(0);
            }
        } else {
            noContentView.setVisibility(View.GONE);
        }
    }

    public void setProgressVisible(boolean visible) {
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
