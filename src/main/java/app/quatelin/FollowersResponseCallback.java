/*
 * Handles a followers page response for a FollowLoader. It writes the total, the page and the
 * running count onto the loader, then tells the loader's presenter which state to show.
 */
package app.quatelin;

import com.application.zomato.data.User;

import app.network.call.ApiCallback;

public class FollowersResponseCallback extends ApiCallback<User> {

    public final FollowLoader presenter;

    public FollowersResponseCallback(FollowLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponseImpl(retrofit2.Call<User> call, retrofit2.Response<User> response) {
        // The response is ignored when no presenter is attached, and a null body counts as a
        // failure.
        if (presenter.presenter == null) return;
        User body = response.body();
        if (body == null) {
            presenter.presenter.onLoadFailed();
        } else {
            presenter.totalCount = body.getFollowersCount();
            // A zero total shows the empty state. Otherwise follows is replaced by this page and
            // loadedCount grows by its size, so pages of 20 and 15 give 35.
            if (body.getFollowersCount() == 0) {
                presenter.presenter.updateEmptyState();
            } else {
                presenter.follows = body.get_followers();
                presenter.loadedCount += presenter.follows.size();
                presenter.presenter.updateFollowList();
            }
        }
    }

    @Override
    public void onFailureImpl(retrofit2.Call<User> call, Throwable t) {
        if (presenter.presenter == null) return;
        presenter.presenter.onLoadFailed();
    }
}
