/*
 * Holds the progress and empty-state views found under a root view and switches them for the
 * loading state.
 */
package app.ui.stateviews;

import android.view.View;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.ui.R;

public class StateViews {
    public View rootView;

    public ZProgressView progressView;
    public NoContentView noContentView;

    public StateViews(View rootView) {
        this.rootView = rootView;
        assignViews();
    }

    private void assignViews() {
        progressView = (ZProgressView) rootView.findViewById(R.id.progress_view);
        noContentView = (NoContentView) rootView.findViewById(R.id.no_content_view);
    }

    public void setLoading(boolean isLoading) {
        // Loading also hides the empty state; when loading ends only the progress view is hidden
        // and the empty view stays as it was.
        progressView.setVisibility(isLoading?View.VISIBLE:View.GONE);

        if(isLoading) {
            noContentView.setVisibility(View.GONE);
        }
    }


}
