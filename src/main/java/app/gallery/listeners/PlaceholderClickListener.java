/*
 * Click listener that holds the comments and likes screen but performs no action on click.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class PlaceholderClickListener implements View.OnClickListener {

    public final ZPhotoCommentsLikes commentsLikes;

    public PlaceholderClickListener(ZPhotoCommentsLikes context) {
        this.commentsLikes = context;
    }

    @Override
    public void onClick(View v) {}

}
