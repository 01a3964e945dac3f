/*
 * Load or retry handler for the likes list. It hides the no-content layout, shows the full-screen
 * progress view, and then starts one of the screen's loaders on the shared thread-pool executor.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;
import app.callbacks3.ClickListener;

public class LikesLoadClickListener implements ClickListener {

    public final ZPhotoCommentsLikes commentsLikes;

    public LikesLoadClickListener(ZPhotoCommentsLikes context) {
        this.commentsLikes = context;
    }

    @Override
    public void onClick(View v) {
        commentsLikes.findViewById(R.id.no_content_layout).setVisibility(View.GONE);
        commentsLikes.findViewById(R.id.likes_full_progress_container).setVisibility(View.VISIBLE);

        // With unusedFlag true, likes for the comment being edited are requested with 1402 and
        // "PHOTO_COMMENT"; otherwise likes for the shown photo's id are requested.
        if (commentsLikes.unusedFlag) {
            commentsLikes.new CommentLikesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, commentsLikes.editingCommentId, 1402, "PHOTO_COMMENT");
        } else {
            commentsLikes.new PhotoLikesLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, commentsLikes.photo.getId());
        }
    }
}
