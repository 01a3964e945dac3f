/*
 * Click handler on the likes header that shows the photo's real like count. It resets unusedFlag,
 * sets the pointer arrow and writes the formatted count into both the header label in the given
 * view and the screen's counter. It then rebinds the likes adapter to the current likers and opens
 * the panel with toggleLikesPanel(true).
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

public class LikesExpandListener implements View.OnClickListener {
    public final ZPhotoCommentsLikes likes;
    public final View view;

    public LikesExpandListener(ZPhotoCommentsLikes likes, View view) {
        this.likes = likes;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        likes.unusedFlag = false;
        ImageView arrowDown = (ImageView) likes.findViewById(R.id.arrow_down);
        arrowDown.setImageDrawable(ResourceUtils.getDrawable(R.drawable.pointer));
        NitroTextView headerLikesCount = (NitroTextView) view.findViewById(R.id.gallery_likes_header_count);
        // n_likes_camel_case is formatted with the photo's like count, so 12 likes gives the
        // plural text with 12; likes.photo must be non-null here.
        headerLikesCount.setText(ResourceUtils.getFormattedString(R.string.n_likes_camel_case, likes.photo.getLikesCount()));
        NitroTextView likeCount = (NitroTextView) likes.findViewById(R.id.gallery_likes_header_counter);
        likeCount.setText(ResourceUtils.getFormattedString(R.string.n_likes_camel_case, likes.photo.getLikesCount()));
        ArrayList<Follow> likers = likes.likers;
        // Rebinding is skipped for a null or empty likers list or a missing adapter; the panel
        // still opens.
        if (likers != null && !likers.isEmpty() && likes.likesAdapter != null) {
            likes.likesAdapter.follows = likes.likers;
            likes.likesAdapter.notifyDataSetChanged();
        }
        likes.toggleLikesPanel(true);
    }
}
