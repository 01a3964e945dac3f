/*
 * Retries loading the next page of photo likes after a failure: the footer's retry text is hidden,
 * its small progress bar is shown, and a new MoreLikesLoader for the loader's photo id is started
 * on the shared thread-pool executor, so the fetch runs off the main thread.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class CommentsRetryClickListener implements View.OnClickListener {

    public final ZPhotoCommentsLikes.PhotoLikesLoader commentsState;

    public CommentsRetryClickListener(ZPhotoCommentsLikes.PhotoLikesLoader commentsState) {
        this.commentsState = commentsState;
    }

    @Override
    public void onClick(View v) {
        commentsState.owner.footerView.findViewById(R.id.footer_retry_text).setVisibility(View.GONE);
        commentsState.owner.footerView.findViewById(R.id.footer_progress_bar_small).setVisibility(View.VISIBLE);
        commentsState.owner.new MoreLikesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, commentsState.photoId);
    }
}
