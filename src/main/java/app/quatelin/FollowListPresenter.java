/*
 * Connects a follow-list model with the fragment that shows it. The constructor attaches the
 * presenter to the model through setPresenter; the model's callbacks then call updateFollowList,
 * onLoadFailed or updateEmptyState. updateFollowList turns the model's latest page of Follow
 * records into row data and appends it to the fragment's adapter. toggleFollow sends follow or
 * unfollow requests through UploadManager.
 */
package app.quatelin;

import com.application.zomato.user.UserFollowFragment;
import com.application.zomato.user.UserListRecyclerViewData;
import com.zomato.zdatakit.userModals.Follow;

import app.resources3.ListUtils;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FollowListPresenter {
    public FollowDataHandler model;
    public FollowMarker view;

    public FollowListPresenter(FollowMarker view2, FollowDataHandler model2) {
        this.view = view2;
        this.model = model2;
        model2.setPresenter(this);
    }

    public void updateFollowList() {
        BaseFollowModel dataModel = (BaseFollowModel) this.model;
        // A null or empty follows list becomes an empty list, never null, so the single check
        // below covers both cases.
        List<UserListRecyclerViewData> data;
        if (!ListUtils.isNullOrEmpty(dataModel.follows)) {
            ArrayList<UserListRecyclerViewData> list = new ArrayList<>(dataModel.follows.size());
            data = list;
            int numFollows = dataModel.follows.size();
            for (int i = 0; i < numFollows; i++) {
                Follow follow = dataModel.follows.get(i);
                int user_id = follow.get_id();
                String name = follow.get_name();
                int review_count = follow.get_reviews_count();
                int followerCount = follow.get_follower_count();
                boolean is_followed = follow.get_isFollowed();
                Follow.ProfileImage image = follow.getProfileImage();
                UserListRecyclerViewData userRecord = new UserListRecyclerViewData(user_id, name, review_count,
                        followerCount, is_followed, image);
                userRecord.isVerified = follow.isVerified();
                userRecord.isCelebrity = follow.isCelebrity();
                list.add(userRecord);
            }
        } else {
            data = Collections.emptyList();
        }
        // With no rows, the no-internet state is shown only when totalCount is 0; otherwise the
        // fragment is left unchanged.
        if (!ListUtils.isNullOrEmpty(data)) {
            // Removing the footer before appending keeps it from landing between the old rows and
            // the new ones.
            UserFollowFragment fragment = (UserFollowFragment) this.view;
            fragment.adapter.setLoadingFooter(false);
            fragment.adapter.addItems(data);
            ((UserFollowFragment) this.view).setContentVisible(false);
        } else if (((BaseFollowModel) this.model).totalCount == 0) {
            ((UserFollowFragment) this.view).showNoInternetState(true);
        }
    }

    /**
     * Only calls setLoaded on the fragment's load-more listener; no error state is shown.
     */
    public void onLoadFailed() {
        ((UserFollowFragment) this.view).loadMoreListener.setLoaded();
    }

    public void updateEmptyState() {
        FollowMarker followMarker = this.view;
        boolean isFollowersList = ((BaseFollowModel) this.model).isFollowersList();
        ((UserFollowFragment) followMarker).showEmptyState(true, isFollowersList);
    }

    /**
     * isFollowed is the state before the tap: true passes action 0 to UploadManager.followUser,
     * and false passes action 1.
     */
    public void toggleFollow(int userId, boolean isFollowed) {
        if (isFollowed) {
            UploadManager.followUser(userId, 0);
        } else {
            UploadManager.followUser(userId, 1);
        }
    }
}
