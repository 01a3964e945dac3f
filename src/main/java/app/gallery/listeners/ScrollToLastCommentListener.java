/*
 * Click handler that scrolls the comments list to its last item, doing nothing when the adapter is
 * missing or empty.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class ScrollToLastCommentListener implements View.OnClickListener {
    public final ZPhotoCommentsLikes likes;

    public ScrollToLastCommentListener(ZPhotoCommentsLikes likes) {
        this.likes = likes;
    }


    @Override
    public void onClick(View v) {
        // The selected position is count minus one, so 8 comments select position 7.
        if (likes.commentsAdapter != null && likes.commentsAdapter.getCount()!=0)
            likes.commentsList.setSelection(likes.commentsAdapter.getCount()-1);
    }
}
