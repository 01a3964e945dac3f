/*
 * A BaseFollowModel that fetches its pages from UserApi. The constructor seeds totalCount from the
 * extras count that matches the list type. loadNextPage requests the page at loadedCount, so
 * paging goes on while loadedCount is below totalCount. Each list type uses its own relation query
 * and response callback.
 */
package app.quatelin;

import android.os.Bundle;

import app.bootstrap.AppPrefs;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.user.api.UserApi;

public class FollowLoader extends BaseFollowModel {
    /**
     * Rows received so far; it is both the offset of the next page and the value hasMorePages
     * compares with totalCount.
     */
    public int loadedCount = 0;
    public UserApi followService;

    public FollowLoader(Bundle extras) {
        super(extras);
        if (extras != null) {
            int i = this.type;
            // A type other than 1, 2 or 3 leaves totalCount at 0, so hasMorePages starts out
            // false.
            if (i == 1) {
                this.totalCount = extras.getInt("followers_count", 0);
            } else if (i == 2) {
                this.totalCount = extras.getInt("following_count", 0);
            } else if (i == 3) {
                this.totalCount = extras.getInt("mutual_followers_count", 0);
            }
        }
        this.followService = ApiClients.create(UserApi.class);
    }

    @Override
    public boolean hasMorePages() {
        return this.loadedCount < this.totalCount;
    }

    @Override
    public void loadNextPage() {
        loadPage(this.loadedCount);
    }

    @Override
    public void loadPage(int offset) {
        // Each request asks for 10 rows from offset, is kept in call and is answered by the
        // callback for its type; any other type sends nothing.
        int i = this.type;
        if (i == 1) {
            this.call = this.followService.getUserDetails(this.userId, AppPrefs.getUserId(), "followedBy", offset, 10, NetworkUtils.getLanguageParams());
            this.call.enqueue(new FollowersResponseCallback(this));
        } else if (i == 2) {
            this.call = this.followService.getUserDetails(this.userId, AppPrefs.getUserId(), "follows", offset, 10, NetworkUtils.getLanguageParams());
            this.call.enqueue(new FollowingResponseCallback(this));
        } else if (i == 3) {
            this.call = this.followService.getUserDetails(this.userId, AppPrefs.getUserId(), "mutual-followers", offset, 10, NetworkUtils.getLanguageParams());
            this.call.enqueue(new FollowCountCallback(this));
        }
    }
}
