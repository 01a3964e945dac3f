/*
 * Handles the answer to a mutual-followers page request for a FollowLoader. It writes the count
 * and users into the loader and tells its presenter what to show. Nothing happens when the loader
 * has no presenter.
 */
package app.quatelin;

import com.application.zomato.data.User;

import app.network.call.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

public class FollowCountCallback extends ApiCallback<User> {
    public final FollowLoader loader;

    public FollowCountCallback(FollowLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailureImpl(Call<User> call, Throwable error) {
        FollowListPresenter followListPresenter = this.loader.presenter;
        if (followListPresenter != null) {
            followListPresenter.onLoadFailed();
        }
    }

    @Override
    public void onResponseImpl(Call<User> call, Response<User> response) {
        FollowListPresenter followListPresenter = this.loader.presenter;
        if (followListPresenter != null) {
            User userResponse = response.body();
            if (userResponse != null) {
                // Every response replaces totalCount with the mutual followers count; 0 shows the
                // empty state and skips the list.
                this.loader.totalCount = userResponse.getMutualFollowersCount();
                if (this.loader.totalCount == 0) {
                    this.loader.presenter.updateEmptyState();
                    return;
                }
                // follows is replaced by this page, and loadedCount grows by its size; that count
                // sets both hasMorePages and the next offset. For example, 10 loaded of 25 leaves
                // more pages, with the next one starting at offset 10.
                this.loader.follows = userResponse.getMutualfollowers();
                FollowLoader followLoader = this.loader;
                followLoader.loadedCount += followLoader.follows.size();
                this.loader.presenter.updateFollowList();
                return;
            }
            // A missing body is treated like a network failure.
            followListPresenter.onLoadFailed();
        }
    }
}
