/*
 * Click handler on the likes header. It resets unusedFlag, sets the arrow to the pointer drawable
 * and writes the one-like text into two labels: the header count in the given view and the counter
 * on the screen. It then points the likes adapter at the current likers and opens the likes panel
 * through toggleLikesPanel(true).
 */
package app.gallery.listeners;

import android.view.View;
import android.widget.ImageView;

import com.application.zomato.R;
import com.application.zomato.gallery.ZPhotoCommentsLikes;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.zdatakit.userModals.Follow;

import java.util.ArrayList;

import app.resources3.ResourceUtils;

public class LikesCollapseListener implements View.OnClickListener {
    public final ZPhotoCommentsLikes likes;
    /**
     * View holding the header count label; the counter label and arrow are looked up on the screen
     * itself.
     */
    public final View view;

    public LikesCollapseListener(ZPhotoCommentsLikes likes, View view) {
        this.likes = likes;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        likes.unusedFlag = false;
        ImageView arrowDown = (ImageView) likes.findViewById(R.id.arrow_down);
        arrowDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.pointer));
        NitroTextView headerLikesCount = (NitroTextView) view.findViewById(R.id.gallery_likes_header_count);
        // The fixed one_like_camel_case text is used here, not a count formatted from the photo.
        headerLikesCount.setText(ResourceUtils.getString(R.string.one_like_camel_case));
        NitroTextView likeCount = (NitroTextView) likes.findViewById(R.id.gallery_likes_header_counter);
        likeCount.setText(ResourceUtils.getString(R.string.one_like_camel_case));
        ArrayList<Follow> likers = likes.likers;
        // The adapter is rebound only when likers exist and an adapter is present; otherwise the
        // panel opens with whatever the adapter already holds.
        if (likers != null && !likers.isEmpty() && likes.likesAdapter != null) {
            likes.likesAdapter.follows = likes.likers;
            likes.likesAdapter.notifyDataSetChanged();
        }
        likes.toggleLikesPanel(true);
    }
}
