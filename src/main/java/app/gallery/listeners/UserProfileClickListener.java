/*
 * Opens the profile screen for the user in a likes or comments row. The id is taken from the row's
 * Follow object, and the profile activity is started from the screen that owns the adapter.
 */
package app.gallery.listeners;

import android.content.Intent;
import android.view.View;

import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.application.zomato.user.profile.views.UserProfileActivity;
import com.zomato.zdatakit.userModals.Follow;
import app.callbacks3.ClickListener;

public class UserProfileClickListener implements ClickListener {
    public final ZPhotoCommentsLikes.LikesAdapter likesAdapter;
    public final Follow follow;

    public UserProfileClickListener(ZPhotoCommentsLikes.LikesAdapter context, Follow object) {
        this.likesAdapter = context;
        this.follow = object;
    }

    @Override
    public void onClick(View v) {
        int userId = follow.get_id();

        // Ids of 0 or below are ignored, so rows without a valid user do not open a profile.
        if (userId > 0) {
            Intent userIntent = new Intent(likesAdapter.commentsLikes.activity, UserProfileActivity.class);
            userIntent.putExtra("USERID", userId);
            // The USERID extra carries the user id, and the source extra names
            // photo_likes_comments_page as the origin.
            userIntent.putExtra("source", "photo_likes_comments_page");

            likesAdapter.commentsLikes.startActivity(userIntent);
        }
    }
}
