/*
 * Routes a click to the fragment's listener: the primary action calls onDataEmpty, and any other
 * action calls onDataLoaded.
 */
package app.quatelin;

import android.view.View;

import com.application.zomato.user.UserFollowFragment;

import app.callbacks3.ClickListener;

public class UserFollowClickListener implements ClickListener, View.OnClickListener {

    public final boolean isPrimaryAction;
    public final UserFollowFragment fragment;

    public UserFollowClickListener(UserFollowFragment fragment, boolean isPrimaryAction) {
        this.fragment = fragment;
        this.isPrimaryAction = isPrimaryAction;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a fragment with no listener makes the click do
        // nothing.
        if (isPrimaryAction) {
            UserFollowFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.onDataEmpty();
            }
        } else {
            UserFollowFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.onDataLoaded();
            }
        }

    }
}
