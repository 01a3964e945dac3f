/*
 * Holds the shared state for a paged list of users tied to one profile, and keeps that list in
 * step with follow changes. The constructor reads the profile's user id and list type from the
 * extras and registers the instance as an UploadManager listener. Subclasses fetch pages through
 * loadPage and fill follows and totalCount. A FollowListPresenter attaches itself through
 * setPresenter and reads that state back. onStateChanged turns each follow event into an add,
 * remove or refresh of a row in the presenter's fragment, moving totalCount and the shown count
 * together.
 */
package app.quatelin;

import android.os.Bundle;

import com.application.zomato.data.User;
import com.application.zomato.user.UserFollowFragment;
import com.application.zomato.user.UserListRecyclerViewData;
import com.zomato.zdatakit.userModals.Follow;

import app.restaurant.callbacks2.ActivityCallback;
import app.upload.UploadManager;
import retrofit2.Call;

import java.util.List;

public abstract class BaseFollowModel implements FollowDataHandler, ActivityCallback {
    public List<Follow> follows;
    public FollowListPresenter presenter;
    public Call call;
    /**
     * Matches the 10 rows per request that FollowLoader asks for.
     */
    public final int pageSize = 10;
    /**
     * Size of the whole list, not just the pages loaded so far; follow events below raise and
     * lower it one at a time.
     */
    public int totalCount = 0;
    /**
     * Stays 0 when there are no extras or the key is missing.
     */
    public int userId = 0;
    /**
     * List kind from the extras, left at 0 without extras; 1 is the followers list, and
     * FollowLoader also handles 2 ("follows") and 3 ("mutual-followers").
     */
    public int type;

    public BaseFollowModel(Bundle extras) {
        if (extras != null) {
            this.userId = extras.getInt("USERID", 0);
            this.type = extras.getInt("type");
        }
        UploadManager.registerListener(this);
    }

    @Override
    public void setPresenter(FollowListPresenter presenter2) {
        this.presenter = presenter2;
    }

    public boolean isFollowersList() {
        return this.type == 1;
    }

    @Override
    public void setTotalCount(int count) {
        this.totalCount = count;
    }

    /** Loads the page of the list that starts at the given offset. */
    public abstract void loadPage(int offset);

    @Override
    public void onStateChanged(int responseCode, int actorUserId, int id, Object data, int extra, boolean status, String message) {
        // Only codes 300 and 301 that carry a User are handled, and only once a presenter is
        // attached; every other event is dropped.
        if (this.presenter != null && (responseCode == 300 || responseCode == 301) && data instanceof User) {
            FollowListPresenter presenter = this.presenter;
            User userData = (User) data;
            int followedUserId = userData.getId();
            String username = userData.get_name();
            int reviewsCount = userData.getReviewsCount();
            int followerCount = userData.getFollowersCount();
            String imageURL = userData.get_thumb_image();
            Follow.ProfileImage image = new Follow.ProfileImage();
            image.setThumbUrl(imageURL);
            // The row starts with isFollowing true; code 301 clears it further down.
            UserListRecyclerViewData user = new UserListRecyclerViewData(followedUserId, username, reviewsCount,
                    followerCount, true, image);
            user.isVerified = userData.isVerifiedUser();
            user.isCelebrity = userData.isCelebrity();
            // On the followers page (type 1), each event only refreshes the matching row. Rows are
            // added or removed only on other list types.
            boolean isFollowersPage = this.type == 1;
            if (responseCode == 300) {
                if (!isFollowersPage) {
                    // Membership changes only when the acting user is the owner of the list held
                    // by the presenter's model; any other actor just gets the row refreshed.
                    if (actorUserId == ((BaseFollowModel) presenter.model).userId) {
                        // For code 300, status true adds the row and raises the count, and false
                        // removes it and lowers the count. For example, totalCount 1 with a false
                        // status becomes 0, and the empty state is shown.
                        if (status) {
                            ((UserFollowFragment) presenter.view).addUser(user);
                            int count = ++((BaseFollowModel) presenter.model).totalCount;
                            ((UserFollowFragment) presenter.view).countListener.onCountChanged(count);
                        } else {
                            ((UserFollowFragment) presenter.view).removeUser(user.userId);
                            int count = --((BaseFollowModel) presenter.model).totalCount;
                            ((UserFollowFragment) presenter.view).countListener.onCountChanged(count);
                            BaseFollowModel followModel = (BaseFollowModel) presenter.model;
                            if (followModel.totalCount == 0) {
                                boolean isFollowersList = followModel.isFollowersList();
                                ((UserFollowFragment) presenter.view).showEmptyState(true, isFollowersList);
                            }
                        }
                    } else {
                        ((UserFollowFragment) presenter.view).updateUser(user);
                    }
                } else {
                    ((UserFollowFragment) presenter.view).updateUser(user);
                }
            } else if (responseCode == 301) {
                // Code 301 mirrors 300 with the status reversed: true removes the row, false adds
                // it back with isFollowing false.
                user.isFollowing = false;
                if (isFollowersPage) {
                    ((UserFollowFragment) presenter.view).updateUser(user);
                } else if (actorUserId == ((BaseFollowModel) presenter.model).userId) {
                    if (status) {
                        ((UserFollowFragment) presenter.view).removeUser(user.userId);
                        int count = --((BaseFollowModel) presenter.model).totalCount;
                        ((UserFollowFragment) presenter.view).countListener.onCountChanged(count);
                        BaseFollowModel followModel = (BaseFollowModel) presenter.model;
                        if (followModel.totalCount == 0) {
                            boolean isFollowersList = followModel.isFollowersList();
                            ((UserFollowFragment) presenter.view).showEmptyState(true, isFollowersList);
                        }
                    } else {
                        ((UserFollowFragment) presenter.view).addUser(user);
                        int count = ++((BaseFollowModel) presenter.model).totalCount;
                        ((UserFollowFragment) presenter.view).countListener.onCountChanged(count);
                    }
                } else {
                    ((UserFollowFragment) presenter.view).updateUser(user);
                }
            }
        }
    }

    /**
     * Photo taps are not used by the follow list.
     */
    @Override
    public void onPhotoTapped(int responseCode, int errorCode, String message, Object data) {
    }
}
