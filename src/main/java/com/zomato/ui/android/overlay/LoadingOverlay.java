package com.zomato.ui.android.overlay;

import android.view.View;

import com.zomato.ui.android.emptyStates.NoContentView;

import app.resources2.ResourceIds;

/**
 * A screen's overlay over its content while a page loads: the progress bar (id progress_bar) while
 * loading, else the no-content view (id no_content_view), whose refresh button the screen wires to
 * load again.
 */
public class LoadingOverlay {
    public final View progressView;
    public final NoContentView refreshView;

    public LoadingOverlay(View overlayView) {
        progressView = overlayView.findViewById(ResourceIds.progress_bar);
        refreshView = overlayView.findViewById(ResourceIds.no_content_view);
    }

    public void setLoading(boolean loading) {
        if (progressView != null) {
            progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (refreshView != null) {
            refreshView.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }
}
