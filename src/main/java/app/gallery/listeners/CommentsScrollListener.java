/*
 * Pages in more photo likes as the list is scrolled to its end. A fetch starts only when likes
 * already exist, none is loading and the footer's retry text is hidden, so a failed page waits for
 * the retry button instead of firing again on every scroll.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AbsListView;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class CommentsScrollListener implements AbsListView.OnScrollListener {

    public final ZPhotoCommentsLikes.PhotoLikesLoader commentsState;

    public CommentsScrollListener(ZPhotoCommentsLikes.PhotoLikesLoader commentsState) {
        this.commentsState = commentsState;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
            totalItemCount) {
        // The bottom is reached when the first visible item equals the total minus the visible
        // count; with 20 items and 8 visible, that is item 12.
        if (!commentsState.owner.likers.isEmpty() && commentsState.owner.likesLoading == 0 &&
                firstVisibleItem == totalItemCount - visibleItemCount && commentsState.owner
                .footerView.findViewById(R.id.footer_retry_text).getVisibility() == View.GONE) {

            if (commentsState.owner.likers.size() < commentsState.owner.likesTotal) {
                // load the next page
                commentsState.owner.likesLoading = 1;
                commentsState.owner.new MoreLikesLoader().executeOnExecutor
                        (AsyncTask.THREAD_POOL_EXECUTOR, commentsState.photoId);
            }
        }
    }
}
