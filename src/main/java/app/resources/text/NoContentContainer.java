package app.resources.text;

import android.view.View;

import com.zomato.ui.android.emptyStates.NoContentView;

import app.R;

/**
 * The state area under a list: a no-content view with a refresh button, and the progress views of
 * its two loading states, the next page (load more) and a full refresh (swipe refresh). A view the
 * area lacks is skipped.
 */
public class NoContentContainer {
    public final View root;
    public final NoContentView refreshView;
    private final View loadMoreView;
    private final View swipeRefreshView;

    public NoContentContainer(View root) {
        this.root = root;
        this.refreshView = root.findViewById(R.id.no_content_view);
        this.loadMoreView = root.findViewById(R.id.no_content_load_more);
        this.swipeRefreshView = root.findViewById(R.id.no_content_swipe_refresh);
    }

    public void setLoadMoreVisible(boolean visible) {
        setVisible(loadMoreView, visible);
    }

    public void setSwipeRefreshVisible(boolean visible) {
        setVisible(swipeRefreshView, visible);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
