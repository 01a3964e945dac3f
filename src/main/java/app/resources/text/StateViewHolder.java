/*
 * Holds a state container's progress and no-content views and switches between them. The root
 * passed in must contain both views, or the show methods dereference null.
 */
package app.resources.text;

import android.view.View;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.network.util.NetworkUtils;
import app.resources2.ResourceIds;

public class StateViewHolder {
    public NoContentView noContentView;
    public ZProgressView progressView;
    public View rootView;

    public StateViewHolder(View stateRoot) {
        this.rootView = stateRoot;
        this.progressView = (ZProgressView) stateRoot.findViewById(ResourceIds.progress_view);
        this.noContentView = (NoContentView) stateRoot.findViewById(ResourceIds.no_content_view);
    }

    public void setRootVisible(boolean z) {
        this.rootView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public void showNoContent(boolean z) {
        if (z) {
            this.progressView.setVisibility(View.GONE);
            this.noContentView.setVisibility(View.VISIBLE);
            // The no-content type follows connectivity: 1 when a network is available, 0
            // otherwise.
            if (NetworkUtils.isNetworkAvailableIn(this.noContentView.getContext())) {
                this.noContentView.setNoContentViewType(1);
            } else {
                this.noContentView.setNoContentViewType(0);
            }
        } else {
            // Hiding no-content leaves the progress view as it was.
            this.noContentView.setVisibility(View.GONE);
        }
    }

    public void showProgress(boolean z) {
        this.progressView.setVisibility(z ? View.VISIBLE : View.GONE);
        // Showing progress hides no-content; hiding progress leaves no-content untouched.
        if (z) {
            this.noContentView.setVisibility(View.GONE);
        }
    }
}
