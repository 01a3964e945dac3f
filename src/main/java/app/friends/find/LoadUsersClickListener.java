/*
 * Click handler that reloads suggested users through the activity's presenter. It does nothing
 * when the adapter has no listener or the activity has no presenter.
 */
package app.friends.find;

import android.view.View;

import app.callbacks3.ClickListener;

public class LoadUsersClickListener implements ClickListener {

    public final FriendsAdapter adapter;

    public LoadUsersClickListener(FriendsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            FriendsPresenter presenter = ((FindFriendsActivityRef) adapter.listener).activity.presenter;
            if (presenter != null) {
                presenter.load();
            }
        }
    }
}
