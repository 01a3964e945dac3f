/*
 * View model for a user profile header. setItem copies the profile user's fields into public
 * properties for binding. It then rebuilds two child lists, journey actions from the user's
 * transactions and up to three expertise entries plus an overflow entry, and triggers a full
 * rebind. A follow toggle, three ProfileActionInfo entries (add review, add photo and edit
 * profile) and the child journey models report to one UserHeaderListener. Each handler checks that
 * listener for null only when it fires. isNotBrowser and isCurrentUser tell whether the shown
 * profile belongs to the person browsing.
 */
package app.feed.items;

import android.view.View;
import androidx.databinding.Observable;

import app.bootstrap.AppPrefs;
import app.data2.AppUtils;
import ui.click.DelayedClickView;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.restaurant.feed.cards.LoginRequiredListener;
import app.ui.adapter.AdapterItemViewModel;
import app.ui.util.CommonUtils;
import com.application.zomato.R;
import com.application.zomato.data.User;
import com.application.zomato.data.UserTransaction;
import com.application.zomato.user.profile.model.UserHeaderData;
import com.application.zomato.user.profile.repository.UserJourneyRepository;
import com.application.zomato.user.profile.views.expertise.ExpertiseView;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import java.util.ArrayList;
import java.util.List;

public class UserHeaderItem extends AdapterItemViewModel<UserHeaderData> implements Observable, ExpertiseView.ExpertiseViewData {

    public boolean isCurrentUser()
    {
        // Compares against the id stored in AppPrefs; userId stays 0 until setItem fills it.
        return this.userId == AppPrefs.getUserId();
    }

    public String vanityUrl;
    /**
     * True when the profile user's id differs from the browser id in the header data, meaning
     * someone else's profile is shown.
     */
    public boolean isNotBrowser;

    public String websiteLink;
    public int userId;
    public String name;
    public String coverPhoto;
    public String bio;
    public String city;
    public String level;
    public String levelColor;
    public String thumbImage;
    public int followersCount;
    public int followingCount;
    /**
     * Starts at -1 and keeps that value until a constructor argument or setItem supplies the
     * user's level number.
     */
    public int levelNum = -1;
    public boolean followedByBrowser;
    public String mutualFollowersInfo;

    public ArrayList<ExpertSubzone> expertises;
    public boolean showProfileRedDot;
    public boolean hasProfileThumb = false;
    // The header's divider shows only when set (ProfileHeaderBinding reads it).
    public boolean showDivider;

    {
        // looked up on creation, the result is not kept
        ResourceUtils.getString(R.string.all_posts);
    }
    public UserHeaderListener listener;

    public UserHeaderItem(UserHeaderListener listener)
    {
        this.listener = listener;
    }

    /**
     * Fills the display fields straight from arguments, without a UserHeaderData. No listener is
     * set here, so every listener check in this class finds null for items built this way, and
     * both child lists stay null until setItem runs.
     */
    public UserHeaderItem(String name, String bio, String city, String level, String levelColor, String thumbImage, int followersCount, int followingCount, int commentsCount, int beenthereCount, int collectionsCount, int levelNum, boolean followedByBrowser, boolean isNotBrowser, ArrayList<ExpertSubzone> expertises, boolean celeb, String coverImage)
    {
        this.name = name;
        this.bio = bio;
        this.city = city;
        this.level = level;
        this.levelColor = levelColor;
        this.thumbImage = thumbImage;
        this.followersCount = followersCount;
        this.levelNum = levelNum;
        this.followedByBrowser = followedByBrowser;
        this.isNotBrowser = isNotBrowser;
        this.expertises = expertises;

        this.coverPhoto = coverImage;
    }

    @Override
    public void setItem(UserHeaderData item)
    {
        // A null item or a null user returns before any field changes, so the previous values stay
        // and no rebind is sent.
        if(item == null)
        {
            return;
        }

        User user = item.getUser();

        if(user == null)
        {
            return;
        }

        userId = user.getId();
        name = user.get_name();
        bio = user.getBio();
        city = user.get_city();
        level = user.getLevel();
        levelColor = user.getLevelColor();
        thumbImage = user.get_thumb_image();
        followersCount = user.getFollowersCount();
        followingCount = user.getFollowingCount();
        int beenthereCount = user.getBeenthereCount();
        int collectionsCount = user.getCollectionsCount();
        websiteLink = user.getWebsiteLink();

        levelNum = user.getLevelNum();
        followedByBrowser = user.getFollowedByBrowser();
        // Compared against the browser id carried in the header data, not against AppPrefs as
        // isCurrentUser does.
        isNotBrowser = user.getId() != item.getBrowserId();
        expertises = user.getExpertises();
        boolean celeb = user.isCelebrity();
        boolean verifiedUser = user.isVerifiedUser();
        showProfileRedDot = user.isShowProfileRedDot();
        vanityUrl = user.getVanityUrl();
        hasProfileThumb = user.getProfileImage().isThumbExists();
        boolean isFollowingBack = user.getId() != item.getBrowserId() && user.isFollowingBack();
        coverPhoto = user.getCoverPhoto();
        mutualFollowersInfo = user.getMutualFollowersInfo();
        boolean isExpertNotEmpty = !ListUtils.isNullOrEmpty(user.getExpertises());

        List<UserTransaction> userTransactions = user.getUserTransactions();

        // A non-empty list is cleared in place and reused; a null or empty one is replaced with a
        // new list.
        if(ListUtils.isNullOrEmpty(journeyItems))
        {
            journeyItems = new ArrayList<>();
        }
        else
        {
            journeyItems.clear();
        }

        if (!ListUtils.isNullOrEmpty(userTransactions)) {
            for (int i = 0; i < userTransactions.size(); i++) {
                UserTransaction ut = userTransactions.get(i);
                // Only transactions whose shouldShow is 1 become journey entries; each gets the
                // transaction's image, title and deeplink plus this item's listener.
                if (ut.getShouldShow() == 1) {
                    journeyItems.add(new ProfileActionViewModel(ut.getImage(), ut.getTitle(), ut.getDeeplink(), listener));
                }
            }
        }

        // Unlike journeyItems, this list is replaced only when null; otherwise it is cleared and
        // refilled.
        if(expertSubzoneItems == null)
        {
            expertSubzoneItems = new ArrayList<>();
        }
        else
        {
            expertSubzoneItems.clear();
        }

        int count = 0;
        // Iterates expertises when present and stops after three entries.
        if(expertises != null) for(ExpertSubzone sub : expertises)
        {
            expertSubzoneItems.add(new ExpertSubzoneViewModel(sub, ""));
            count ++;
            if(count >= 3) break;
        }

        // For example, five expertises give three named entries plus a fourth with no subzone. Its
        // text is " + ", then 2, then a space and the R.string.more text. Exactly three expertises
        // give no extra entry.
        if(expertises != null && expertises.size() > 3)
        {
            expertSubzoneItems.add(new ExpertSubzoneViewModel(null, CommonUtils.createBuilderWithString(" + ").append(expertises.size() - 3).append(" ").append(ResourceUtils.getString(R.string.more)).toString()));
        }

        notifyChange();
    }

    /**
     * Both lists are rebuilt on every setItem call that passes its null checks, and they stay null
     * before the first such call.
     */
    public List<ProfileActionViewModel> journeyItems;
    public List<ExpertSubzoneViewModel> expertSubzoneItems;

    /**
     * Wraps a UserJourneyRepository.JourneyType in a public mutable field.
     */
    public static class UserJourneyTypeHolder {

        public UserJourneyTypeHolder(UserJourneyRepository.JourneyType journeyType) {
            this.journeyType = journeyType;
        }

        public UserJourneyRepository.JourneyType journeyType;
    }

    /**
     * Receives every profile header action: the add, edit and show requests declared here, plus
     * follow toggles, login requests and journey deeplinks from the extended interfaces.
     */
    public interface UserHeaderListener extends  LegacyItemContract, FollowToggleListener, LoginRequiredListener, ProfileActionViewModel.DeeplinkListener {

        void onAddPhotoClick();

        void onAddReviewClick();

        void onEditProfileClick();

        void onShareProfile(String url);

        void onShowFollowers();

        void onShowJourney();

        void onShowFollowing();

        void onShowReviews();

        void onShowPhotos();

        void onShowCover();

        void onShowExpertise();

        void onExpertiseClick(ExpertSubzone expertSubzone);

        void onShowBlog();
    }

    public interface FollowToggleListener
    {
        void onFollowToggled(boolean isFollow);
    }

    public View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks from any view other than a ZUKToggleButton are ignored.
            if (!(view instanceof ZUKToggleButton)) {
                return;
            }

            final ZUKToggleButton toggleButton = (ZUKToggleButton) view;
            // A logged-out user gets a login request with -1, and the button is never toggled.
            if (!AppUtils.isLoggedIn()) {
                if(listener != null) {
                    listener.onLoginRequired(-1);
                }
                return;
            }
            boolean followToggled = toggleButton.toggle();

            // toggle() reports whether the state changed; when it did not, followedByBrowser and
            // the listener are left alone.
            if(!followToggled)
            {
                return;
            }

            // The new follow state is read back from the button rather than inverted locally.
            followedByBrowser = toggleButton.getSelectedState();

            if(listener != null)
            {
                listener.onFollowToggled(followedByBrowser);
            }
        }
    };

    public final ProfileActionInfo addReviewItem = new ProfileActionInfo() {
        @Override
        public CharSequence getText() {
            return ResourceUtils.getString(R.string.add_review_label);
        }

        @Override
        public String getIcon() {
            return "";
        }

        @Override
        public DelayedClickView getClickAction() {
            // Each call builds a new DelayedClickView, and the listener is checked only when the
            // click is delivered.
            return new DelayedClickView(new DelayedClickView.OnDelayedClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    listener.onAddReviewClick();
                }
            });
        }
    };

    public final ProfileActionInfo addPhotoItem = new ProfileActionInfo() {
        @Override
        public CharSequence getText() {
            return ResourceUtils.getString(R.string.add_photo_label);
        }

        @Override
        public String getIcon() {
            return "";
        }

        @Override
        public DelayedClickView getClickAction() {
            return new DelayedClickView(new DelayedClickView.OnDelayedClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    listener.onAddPhotoClick();
                }
            });
        }
    };

    public final ProfileActionInfo editProfileItem = new ProfileActionInfo() {
        @Override
        public CharSequence getText() {
            return ResourceUtils.getString(R.string.edit_profile_label);
        }

        @Override
        public String getIcon() {
            return "";
        }

        @Override
        public DelayedClickView getClickAction() {
            return new DelayedClickView(new DelayedClickView.OnDelayedClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    listener.onEditProfileClick();
                }
            });
        }
    };
}
