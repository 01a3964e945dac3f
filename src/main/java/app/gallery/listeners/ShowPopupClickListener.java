/*
 * Click handler that closes the comments and likes screen through collapseAndClose, passing its
 * root view and two values computed from the tag-button X position and the screen size.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;

public class ShowPopupClickListener implements View.OnClickListener {
    public final ZPhotoCommentsLikes commentsLikes;

    public ShowPopupClickListener(ZPhotoCommentsLikes context) {
        this.commentsLikes = context;
    }

    @Override
    public void onClick(View v) {
        View rootView = commentsLikes.findViewById(R.id.gallery_comments_likes_root);
        int startX = commentsLikes.tagButtonX;
        // Integer division is used: a 1080-wide screen with tagButtonX 900 gives 27 + 900 = 927.
        int startY = commentsLikes.screenWidth / 40 + startX;
        // For a 1920-tall, 1080-wide screen this is 1920 - 108 = 1812.
        int startZ = commentsLikes.screenHeight - commentsLikes.screenWidth / 10;
        commentsLikes.collapseAndClose(rootView, startY, startZ);
    }

}
