/*
 * Passes a tap on a row's snippet to the holder's FollowClickListener as onUserClicked, with the
 * current adapter position. The adapter opens that user's profile, or ignores the tap when the
 * position is -1.
 */
package app.quatelin;

import android.view.View;

import app.callbacks3.ClickListener;

public class ProfileClickListener implements ClickListener {
    public final FollowListAdapter.UserViewHolder holder;

    public ProfileClickListener(FollowListAdapter.UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View contents) {
        FollowListAdapter.UserViewHolder.FollowClickListener clickListener = this.holder.clickListener;
        int position = this.holder.getAdapterPosition();
        clickListener.onUserClicked(position);
    }
}
