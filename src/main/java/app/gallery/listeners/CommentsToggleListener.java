/*
 * Click handler that shows or hides the likes panel on the comments and likes screen, deciding by
 * whether the comments container is currently visible.
 */
package app.gallery.listeners;

import android.view.View;
import android.widget.ImageView;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;
import app.resources3.ResourceUtils;

public class CommentsToggleListener implements View.OnClickListener {
    public final ZPhotoCommentsLikes commentsLikes;

    public CommentsToggleListener(ZPhotoCommentsLikes context) {
        this.commentsLikes = context;
    }

    @Override
    public void onClick(View v) {
        View commentsContainer = commentsLikes.findViewById(R.id.gallery_comments_container);

        // A hidden comments container means the likes panel is being closed; either way the arrow
        // icon is reset to the same pointer drawable.
        if (commentsContainer.getVisibility() != View.VISIBLE) {
            ImageView arrowLayout = (ImageView) commentsLikes.findViewById(R.id.arrow_down);
            arrowLayout.setImageDrawable(ResourceUtils.getDrawable(R.drawable.pointer));
            commentsLikes.toggleLikesPanel(false);
        } else {
            //open likes panel
            commentsLikes.unusedFlag = false;
            ImageView arrowLayout = (ImageView) commentsLikes.findViewById(R.id.arrow_down);
            arrowLayout.setImageDrawable(ResourceUtils.getDrawable(R.drawable.pointer));

            // The adapter's list is replaced only for a non-empty likers list, so a null or empty
            // list leaves the previous rows in place.
            if (commentsLikes.likers != null && !commentsLikes.likers.isEmpty()) {
                commentsLikes.likesAdapter.follows = commentsLikes.likers;
                commentsLikes.likesAdapter.notifyDataSetChanged();
            }

            commentsLikes.toggleLikesPanel(true);
        }

    }

}
