/*
 * Holds the display values for one user row, copied from a User when the row is built. The
 * find-friends activity later updates followedByBrowser and the subtitle in place after follow
 * results arrive.
 */
package com.application.zomato.nitro.findFriends;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;

public class UserSnippetRvData extends CustomRecyclerViewData {

    public String name;
    public String subtitle;
    public String thumbImage;
    public boolean followedByBrowser;
    public String followText;
    public boolean isFollowed = false;
    public boolean isEnabled = true;
    public boolean isVerified = false;
    public boolean isCelebrity = true;
    public int reviewsCount = 0;
    public int followersCount = 0;

    /**
     * The user must be non-null. isFollowed, isEnabled and the two count fields keep their initial
     * values here.
     */
    public UserSnippetRvData( User user){
        this.name = user.get_name();
        this.thumbImage = user.get_thumb_image();
        this.followedByBrowser = user.getFollowedByBrowser();
        setCountsText(user.getReviewsCount(), user.getFollowersCount(), user.getBlogsCount());
        this.followText = ResourceUtils.getString(R.string.user_snippet_follow);
        this.isCelebrity = user.isCelebrity();
        this.isVerified = user.isVerifiedUser();
    }

    /**
     * Only the subtitle changes. It shows blogs when they strictly outnumber reviews, otherwise
     * reviews, and pairs either with followers. With 3 reviews and 10 blogs the blogs string is
     * used; with 4 of each, the reviews string is used.
     */
    public void setCountsText(int reviewsCount, int followersCount, int blogsCount) {

        if (blogsCount > reviewsCount) {
            this.subtitle = ResourceUtils.getStringWithArgs(R.string.blogs_followers_string,
                    blogsCount, followersCount);
        } else {
            this.subtitle = ResourceUtils.getStringWithArgs(R.string.reviews_followers_string,
                    reviewsCount, followersCount);
        }
    }
}
