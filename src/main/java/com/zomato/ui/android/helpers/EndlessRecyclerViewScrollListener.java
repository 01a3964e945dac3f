package com.zomato.ui.android.helpers;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.text.EndlessRecyclerScrollListener;

/**
 * Paging scroll listener of the list screens (the order history's listener extends it): the shared
 * endless listener, plus resetState for a list that is loaded again from its first page.
 */
public abstract class EndlessRecyclerViewScrollListener extends EndlessRecyclerScrollListener {

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Starts over from the first page: the next scroll past the threshold once data has arrived
     * asks for page startingPage + 1 again.
     */
    public void resetState() {
        currentPage = startingPage;
        previousTotalItemCount = 0;
        loading = true;
    }
}
