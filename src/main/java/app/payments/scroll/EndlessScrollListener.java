package app.payments.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list scroll listener that asks for the next page (onLoadMore) once the last visible row comes
 * within visibleThreshold rows of the end, and waits until the list has grown before asking again.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int visibleThreshold = 5;
    public int startingPageIndex = 0;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // The list shrank (it was cleared): start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // The list grew: the page asked for has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /** Called when the next page should be loaded; page counts from startingPageIndex + 1. */
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
    }

    /** Forgets the pages seen, so the next scroll near the end asks again. */
    public void resetState() {
        currentPage = startingPageIndex;
        previousTotalItemCount = 0;
        loading = true;
    }
}
