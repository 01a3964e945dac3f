package app.platform.ui.widgets.overlay;

import android.view.View;

import com.zomato.ui.android.emptyStates.NoContentView;

import app.resources.text.StateViewHolder;

/**
 * The loading/error overlay of a screen: one root holding a progress view and a no-content view
 * (see {@link StateViewHolder}), switched by the screen as its data loads.
 */
public class OverlayViewHolder extends StateViewHolder {

    public OverlayViewHolder(View overlayRoot) {
        super(overlayRoot);
    }

    /** Shows or hides the whole overlay. */
    public void setOverlayVisible(boolean visible) {
        setRootVisible(visible);
    }

    /** Shows the progress view (hiding the error view), or hides the progress view only. */
    public void setLoadingVisible(boolean visible) {
        showProgress(visible);
    }

    /** Shows the error (no-content) view in place of the progress view, or hides it only. */
    public void setErrorVisible(boolean visible) {
        showNoContent(visible);
    }

    /** The same members under the names the photos screen uses: the overlay root, error, loading, and the retry view. */
    public View getContainerView() {
        return rootView;
    }

    public void showError(boolean visible) {
        setErrorVisible(visible);
    }

    public void setLoading(boolean visible) {
        setLoadingVisible(visible);
    }

    public NoContentView getRefreshView() {
        return noContentView;
    }
}
