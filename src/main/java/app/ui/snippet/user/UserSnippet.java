/*
 * Binds one user row. setItem copies the name, followers text, image, separator settings and
 * follow settings from the data into public fields and raises change notifications for the bound
 * views. Clicks route back here: a row tap opens the user's profile, and follow changes go to
 * UploadManager and are mirrored on the row and its user. The separator and followers setters pair
 * each assignment with a notification for that property.
 */
package app.ui.snippet.user;

import android.view.View;

import com.application.zomato.user.profile.views.UserProfileActivity;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;

import app.resources2.DimenRes;
import app.resources2.StringRes;
import app.resources3.ResourceUtils;
import app.upload.UploadManager;
import app.ui.adapter.AdapterItemViewModel;

public class UserSnippet<T extends UserSnippetData> extends AdapterItemViewModel<T> {

	public UserSnippetData userData;
	public String userName;
	public String followersText;
	public String imageUrl;
	public boolean showBottomSeparator = false;
	public int textBottomMargin = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_padding_8);
	public boolean showTopSeparator = true;
	public boolean showFollowButton = true;
	public boolean followingBack;
	/**
	 * Both separator types start at 1 until setItem replaces them.
	 */
	public int bottomSeparatorType = 1;
	public int topSeparatorType = 1;
	public boolean verified;
	public boolean celebrity;
	public String followButtonText = "";
	public int bottomSeparatorStartMargin = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
	public int leftIconType = -1;
	public int rightIconType = -1;
	public boolean addBackground = false;

    public void onFollowClicked(View view) {
    }

	/** A tap on the row opens the user's profile. */
	public void onSnippetClick(View view) {
		if (userData != null) {
			// Does nothing until setItem has stored user data.
			UserProfileActivity.start(view.getContext(), userData.getUid());
		}
	}

	/** The follow button's new state: sent for the user (1 follow, 0 unfollow), kept on the row and its user so a rebind shows it. */
	public void onFollowClick(boolean followed) {
		followingBack = followed;
		if (userData != null) {
			UploadManager.followUser(userData.getUid(), followed ? 1 : 0);
			if (userData.getUser() != null) {
				userData.getUser().setFollowedByBrowser(followed);
			}
		}
	}

	@Override
	public void setItem(T data) {

		// A null item leaves the previous state untouched.
		if(data == null)
			return;

        this.userData = data;
		userName = data.getUserName();
		followersText = data.getUserFollowersReviewsString();
		imageUrl = data.getUserImageUrl();
		showBottomSeparator = data.isShowBottomSeparator();
		showTopSeparator = data.getShowTopSeparator();
		showFollowButton = data.getShowFollowButton();
		followingBack = data.isUserFollowingBack();
		data.getFollowButtonText();
		verified = data.isVerified();
		celebrity = data.isCelebrity();
		// Goes through the setters, so each separator type raises its own property notification.
		setTopSeparatorType(data.getTopSeparatorType());
		setBottomSeparatorType(data.getBottomSeparatorType());
		data.getAddBackground();
		bottomSeparatorStartMargin = data.getBottomSeparatorStartMargin();
		notifyPropertyChanged(63);
		textBottomMargin = data.getTextContainerBottomMargin();
		notifyPropertyChanged(753);
		// After the single-property notifications, notifyChange refreshes every binding, including
		// fields that were set directly.
		notifyChange();
	}

	public void setBottomSeparatorType(int bottomSeparatorType) {
		this.bottomSeparatorType = bottomSeparatorType;
		notifyPropertyChanged(64);
	}

	public void onBottomSeparatorChanged(boolean hasSeparator){
    }

    public void setTopSeparatorType(int topSeparatorType) {
		this.topSeparatorType = topSeparatorType;
		notifyPropertyChanged(794);
	}

	/**
	 * Picks between the blog and review counts. With reviews 3 and blogs 5, the blogs string is
	 * formatted with 5 and the follower count. Equal counts, such as 5 and 5, fall through to the
	 * reviews string.
	 */
	public void setFollowersText(int reviewCount, int followerCount, int blogCount) {
		if (blogCount > reviewCount) {
			setFollowersString(ResourceUtils.getFormattedString(StringRes.blogs_followers_string, blogCount, followerCount));
		} else {
			setFollowersString(ResourceUtils.getFormattedString(StringRes.reviews_followers_string, reviewCount, followerCount));
		}
	}

	public void setFollowersString(String followersText) {
		this.followersText = followersText;
		notifyPropertyChanged(809);
	}

	/**
	 * Setting either value stores it and refreshes the bindings.
	 */
	public void setShowBottomSeparator(boolean showBottomSeparator) {
		this.showBottomSeparator = showBottomSeparator;
		if(showBottomSeparator) {
			notifyChange();
			notifyPropertyChanged(641);
			return;
		}

		this.showBottomSeparator = showBottomSeparator;
		notifyChange();
		notifyPropertyChanged(641);
	}
}
