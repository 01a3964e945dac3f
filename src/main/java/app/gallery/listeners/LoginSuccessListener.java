/*
 * Login callback that sets the screen's pendingFlag to true and then finishes the screen, so the
 * flag is already set before finish() starts.
 */
package app.gallery.listeners;

import com.application.zomato.gallery.ZPhotoCommentsLikes;
import app.callbacks3.LoginListener;

public class LoginSuccessListener implements LoginListener {

    public final ZPhotoCommentsLikes commentsLikes;

    public LoginSuccessListener(ZPhotoCommentsLikes comments) {
        this.commentsLikes = comments;
    }

    @Override
    public void userHasLoggedIn() {
        commentsLikes.pendingFlag = true;
        commentsLikes.finish();
    }
}
