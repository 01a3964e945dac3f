/*
 * Passes a follow-button tap on a list row to the row holder's FollowClickListener, together with
 * the holder's current adapter position. The isFollowed argument is not passed on.
 */
package app.quatelin;

import com.zomato.ui.android.buttons.FollowButton;

public class FollowButtonListener implements FollowButton.OnFollowClickListener {
    public final FollowListAdapter.UserViewHolder holder;

    public FollowButtonListener(FollowListAdapter.UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFollowChanged(boolean isFollowed) {
        FollowListAdapter.UserViewHolder.FollowClickListener clickListener = this.holder.clickListener;
        // This is -1 (RecyclerView.NO_POSITION) once the holder is unbound; the adapter's listener
        // ignores that value.
        int position = this.holder.getAdapterPosition();
        clickListener.onFollowClicked(position);
    }
}
