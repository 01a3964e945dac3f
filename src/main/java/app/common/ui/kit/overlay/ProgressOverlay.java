package app.common.ui.kit.overlay;

import android.view.View;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

import app.view.ids.ViewIds;

/**
 * The loading and error overlay of a cart screen: the progress view and the no-content (error)
 * view found under the overlay's container view. The screen shows or hides the container itself.
 */
public class ProgressOverlay {

    public View containerView;
    public ZProgressView progressView;
    public NoContentView errorView;

    public ProgressOverlay(View containerView) {
        this.containerView = containerView;
        progressView = (ZProgressView) containerView.findViewById(ViewIds.progress_view);
        errorView = (NoContentView) containerView.findViewById(ViewIds.no_content_view);
    }

    /** Showing progress hides the error view; hiding progress leaves the error view as it is. */
    public void showProgress(boolean show) {
        if (progressView != null) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show && errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    /** A shown overlay starts as a loader; a hidden one hides both of its views. */
    public void setOverlayVisible(boolean visible) {
        showProgress(visible);
        if (!visible && errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }
}
