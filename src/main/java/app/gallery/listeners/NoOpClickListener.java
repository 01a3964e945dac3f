/*
 * Click listener that keeps a reference to the comments and likes screen but does nothing when
 * clicked.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class NoOpClickListener implements View.OnClickListener {

    public final ZPhotoCommentsLikes commentsLikes;

    public NoOpClickListener(ZPhotoCommentsLikes context) {
        this.commentsLikes = context;
    }

    @Override
    public void onClick(View v) {}
}
