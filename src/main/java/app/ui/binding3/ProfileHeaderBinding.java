/*
 * Binds a user profile header layout to a UserHeaderItem. setPageViewModel stores and observes the
 * item and sets a dirty bit, then executeBindings copies the item's name, counts, bio, tag,
 * expertise and action lists onto the header views. Property changes reported by the item arrive
 * through onFieldChange and onBusinessChanged, and each one sets a single bit in dirtyFlags. The
 * next executeBindings then reapplies only the views whose mask matches. Clicks on eight views go
 * through ClickForwarder instances that call _internalCallbackOnClick with a fixed id. Three
 * included icon-button bindings are rebound, invalidated and given the lifecycle owner along with
 * this one.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.commons.helpers.NumberUtils;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

import app.feed.items.ProfileActionInfo;
import app.feed.items.ProfileActionViewModel;
import app.feed.items.UserHeaderItem;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;
import app.ui.binding.ViewBindings;
import app.ui.kit.android.view.common.layout.spacing.SpacingUtils;
import app.ui.view.ViewUtils2;
import app.view.click.ClickForwarder;

import java.util.List;

public class ProfileHeaderBinding extends UserProfileHeaderBinding implements ClickForwarder.Callback {
    /**
     * Describes the layouts pulled in with include tags, keyed by the index of the parent view
     * among the 32 bound views. It is filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding expression to their slot in the bound-view array, so
     * mapBindings still places them at indices 28 to 31.
     */
    public static final SparseIntArray sparseIntViews;
    /**
     * Bit set of pending changes that executeBindings reads and clears, always under the lock on
     * this binding. Bit 8 is set for a new page item, 8388608 (2^23) is set by invalidateAll, and
     * the other bits are set by single property changes in onBusinessChanged.
     */
    public long dirtyFlags;
    public final AppCompatImageView coverImageView;
    public final ZTextView primaryCountText;
    public final ZTextView secondaryCountText;
    public final ZTextView expertiseTitleText;
    public final FlexboxLayout expertiseLayout;
    public final LinearLayout iconButtonsContainer;
    public final FrameLayout extraButtonContainer;
    public final ZButton profileButton;
    public final FlexboxLayout businessActionsLayout;
    public final ZTextView photoHintText;
    public final ZTag tagView;
    /**
     * Each listener below is a ClickForwarder built in the constructor with its own id from 1 to
     * 8. That id selects the case that _internalCallbackOnClick runs for the view.
     */
    public final View.OnClickListener extraInfoClickListener;
    public final View.OnClickListener primaryStatClickListener;
    public final View.OnClickListener tagClickListener;
    public final View.OnClickListener secondaryStatClickListener;
    public final View.OnClickListener expertiseClickListener;
    public final View.OnClickListener profileButtonClickListener;
    public final View.OnClickListener linkClickListener;
    public final View.OnClickListener profileImageClickListener;

    static {
        // 32 is the number of view slots, and the same count is passed to mapBindings in the
        // public constructor.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
        includedLayouts = includes;
        // Slot 18 hosts two icon-button includes placed at slots 25 and 26, and slot 19 hosts one
        // at slot 27. These three slots are the included bindings passed to the superclass
        // constructor.
        includes.setIncludes(18, new String[]{"layout_icon_button", "layout_icon_button"}, new int[]{25, 26}, new int[]{com.application.zomato.R.layout.layout_icon_button, com.application.zomato.R.layout.layout_icon_button});
        includes.setIncludes(19, new String[]{"layout_icon_button"}, new int[]{27}, new int[]{com.application.zomato.R.layout.layout_icon_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntViews = sparseIntArray;
        sparseIntArray.put(com.application.zomato.R.id.cover_image, 28);
        sparseIntArray.put(com.application.zomato.R.id.view5, 29);
        sparseIntArray.put(com.application.zomato.R.id.infoview_user_image_container, 30);
        sparseIntArray.put(com.application.zomato.R.id.tv_sep, 31);
    }

    public ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the 32-slot array that the private
        // constructor casts into typed views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, includedLayouts, sparseIntViews));
    }

    /**
     * Handles each forwarded click by the id given to its ClickForwarder. Ids 1 (profile button)
     * and 2 (profile image) open profile editing, 3 (tag) shows the journey, 4 and 8 show
     * followers, 5 shows following, 6 shows expertise and 7 shares the link. Each case reads
     * pageViewModel at click time, so it acts on the current item even if that was replaced after
     * binding. A null item ends the case with no call.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z = false;
        switch (i) {
            case 1:
                UserHeaderItem userHeaderItem = this.pageViewModel;
                if (userHeaderItem != null) {
                    z = true;
                }
                if (z && userHeaderItem.listener != null) {
                    // Like every other case, a model with a null listener does nothing here.
                    userHeaderItem.listener.onEditProfileClick();
                    return;
                }
                return;
            case 2:
                UserHeaderItem userHeaderItem2 = this.pageViewModel;
                if (userHeaderItem2 != null ? true : z) {
                    z = true;
                }
                // The profile image opens editing only on the user's own profile when there is no
                // profile thumb. This matches the clickable state that executeBindings sets under
                // mask 8388632.
                if (z && userHeaderItem2.isCurrentUser() && !userHeaderItem2.hasProfileThumb && userHeaderItem2.listener != null) {
                    userHeaderItem2.listener.onEditProfileClick();
                    return;
                }
                return;
            case 3:
                UserHeaderItem userHeaderItem3 = this.pageViewModel;
                if (userHeaderItem3 != null) {
                    z = true;
                }
                if (z && userHeaderItem3.listener != null) {
                    userHeaderItem3.listener.onShowJourney();
                    return;
                }
                return;
            case 4:
                UserHeaderItem userHeaderItem4 = this.pageViewModel;
                if (userHeaderItem4 != null) {
                    z = true;
                }
                if (z && userHeaderItem4.listener != null) {
                    userHeaderItem4.listener.onShowFollowers();
                    return;
                }
                return;
            case 5:
                UserHeaderItem userHeaderItem5 = this.pageViewModel;
                if (userHeaderItem5 != null) {
                    z = true;
                }
                if (z && userHeaderItem5.listener != null) {
                    userHeaderItem5.listener.onShowFollowing();
                    return;
                }
                return;
            case 6:
                UserHeaderItem userHeaderItem6 = this.pageViewModel;
                if (userHeaderItem6 != null) {
                    z = true;
                }
                if (z && userHeaderItem6.listener != null) {
                    userHeaderItem6.listener.onShowExpertise();
                    return;
                }
                return;
            case 7:
                UserHeaderItem userHeaderItem7 = this.pageViewModel;
                if (userHeaderItem7 != null ? true : z) {
                    z = true;
                }
                // A null or empty websiteLink makes this click do nothing.
                if (!z || userHeaderItem7.listener == null || TextUtils.isEmpty(userHeaderItem7.websiteLink)) {
                    return;
                }
                userHeaderItem7.listener.onShareProfile(userHeaderItem7.websiteLink);
                return;
            // The extra-info text reuses the same followers action as the primary stat.
            case 8:
                UserHeaderItem userHeaderItem8 = this.pageViewModel;
                if (userHeaderItem8 != null) {
                    z = true;
                }
                if (z && userHeaderItem8.listener != null) {
                    userHeaderItem8.listener.onShowFollowers();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Takes a copy of the dirty bits and resets them under the lock, so a change reported while
     * binding runs sets a fresh bit for another pass and is not lost. All values are computed
     * first, then each view is touched only when its mask shares a bit with that copy. Every mask
     * includes 8 and 2^23, so a new item or invalidateAll refreshes all views.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserHeaderItem userHeaderItem = this.pageViewModel;
        String bio;
        int businessActionsVisibility;
        int actionButtonsVisibility;
        String extraInfo;
        String handle;
        String tagText;
        int linkVisibility;
        boolean profileImageClickable;
        String link;
        List expertiseItems;
        int statusBarHeight;
        int placeholderColor;
        int dividerVisibility;
        String secondaryCount;
        int handleVisibility;
        int tagVisibility;
        int followButtonVisibility;
        int nameVisibility;
        String subtitle;
        ProfileActionInfo secondActionInfo;
        String expertiseTitle;
        ProfileActionInfo firstActionInfo;
        String primaryCount;
        int extraInfoVisibility;
        int profileButtonVisibility;
        int subtitleVisibility;
        String imageUrl;
        String coverUrl;
        int tagColor;
        ProfileActionInfo thirdActionInfo;
        View.OnClickListener followListener;
        String name;
        int photoHintVisibility;
        List<ProfileActionViewModel> businessActions;
        int expertiseVisibility;
        boolean isFollowing;
        // 16777208 covers every bit from 8 up to 2^23, so any item or property change computes the
        // values. When none of these bits is set, every value falls back to null, zero or false.
        if ((j & 16777208) != 0) {
            businessActionsVisibility = 8;
            // Mask 2^23 | 8 covers the values that no single property bit refreshes, so they
            // change only with a new item or a full invalidate.
            long viewModelFlag = j & 8388616;
            if (viewModelFlag != 0) {
                boolean isOwnProfile;
                if (userHeaderItem != null) {
                    // The extra action buttons are GONE (8) when isNotBrowser is set and VISIBLE
                    // (0) otherwise.
                    actionButtonsVisibility = userHeaderItem.isNotBrowser ? 8 : 0;
                    // On the user's own profile without a thumb, the image URL is an empty string
                    // instead of thumbImage. The photo hint and the clickable image below go with
                    // this case.
                    imageUrl = userHeaderItem.isCurrentUser() && !userHeaderItem.hasProfileThumb ? "" : userHeaderItem.thumbImage;
                    secondActionInfo = userHeaderItem.addPhotoItem;
                    firstActionInfo = userHeaderItem.addReviewItem;
                    subtitle = userHeaderItem.city;
                    isOwnProfile = userHeaderItem.isCurrentUser();
                    thirdActionInfo = userHeaderItem.editProfileItem;
                    coverUrl = userHeaderItem.coverPhoto;
                    // sushi_grey_500 is passed as the fallback colour when parsing levelColor.
                    tagColor = com.zomato.ui.lib.utils.ViewUtils.parseColor(userHeaderItem.levelColor, ResourceUtils.getColor(com.application.zomato.R.color.sushi_grey_500));
                    statusBarHeight = ViewUtils.getStatusBarHeight();
                    primaryCount = NumberUtils.formatCount(userHeaderItem.followersCount);
                    // The mutual-followers label and text share this one visibility, hidden when
                    // the info is null or empty.
                    extraInfoVisibility = TextUtils.isEmpty(userHeaderItem.mutualFollowersInfo) ? 8 : 0;
                    dividerVisibility = userHeaderItem.showDivider ? 0 : 8;
                    followListener = userHeaderItem.toggleClickListener;
                    extraInfo = userHeaderItem.mutualFollowersInfo;
                    secondaryCount = NumberUtils.formatCount(userHeaderItem.followingCount);
                    placeholderColor = com.application.zomato.R.color.color_absolute_black;
                } else {
                    followListener = null;
                    secondaryCount = null;
                    imageUrl = null;
                    coverUrl = null;
                    tagColor = 0;
                    statusBarHeight = 0;
                    primaryCount = null;
                    firstActionInfo = null;
                    subtitle = null;
                    placeholderColor = 0;
                    extraInfo = null;
                    secondActionInfo = null;
                    thirdActionInfo = null;
                    extraInfoVisibility = 0;
                    actionButtonsVisibility = 0;
                    dividerVisibility = 0;
                    isOwnProfile = false;
                }
                if (viewModelFlag != 0) {
                    j |= isOwnProfile ? 134217728L : 67108864L;
                }
                // The profile button is shown only on the user's own profile; with a null item it
                // stays hidden.
                profileButtonVisibility = isOwnProfile ? 0 : 8;
            } else {
                followListener = null;
                secondaryCount = null;
                actionButtonsVisibility = 0;
                imageUrl = null;
                coverUrl = null;
                tagColor = 0;
                statusBarHeight = 0;
                primaryCount = null;
                secondActionInfo = null;
                thirdActionInfo = null;
                firstActionInfo = null;
                subtitle = null;
                profileButtonVisibility = 0;
                placeholderColor = 0;
                extraInfoVisibility = 0;
                dividerVisibility = 0;
                extraInfo = null;
            }
            // The handle is hidden only when the item exists and vanityUrl is empty. When the mask
            // does not match, the computed 0 is never applied, because the setter checks the same
            // mask.
            if ((j & 8388872) != 0 && userHeaderItem != null && TextUtils.isEmpty(userHeaderItem.vanityUrl)) {
                handleVisibility = 8;
            } else {
                handleVisibility = 0;
            }
            if ((j & 8388744) != 0 && userHeaderItem != null) {
                // The handle is vanityUrl with an at sign in front, so a vanityUrl of foodie is
                // shown as @foodie.
                handle = CommonUtils.newBuilder("@").append(userHeaderItem.vanityUrl).toString();
            } else {
                handle = null;
            }
            if ((j & 10485768) != 0 && userHeaderItem != null) {
                businessActions = userHeaderItem.journeyItems;
            } else {
                businessActions = null;
            }
            if ((j & 8390664) != 0 && userHeaderItem != null) {
                name = userHeaderItem.name;
            } else {
                name = null;
            }
            // The expertise title and the pill layout share this visibility, hidden when
            // expertises is null or empty.
            if ((j & 8519688) != 0 && userHeaderItem != null && ListUtils.isNullOrEmpty(userHeaderItem.expertises)) {
                expertiseVisibility = 8;
            } else {
                expertiseVisibility = 0;
            }
            if ((j & 8389128) != 0) {
                String tagValue;
                String tagLabel;
                if (userHeaderItem != null) {
                    tagLabel = userHeaderItem.level;
                    tagValue = CommonUtils.appendAll(new StringBuilder(), userHeaderItem.levelNum, "");
                } else {
                    tagValue = null;
                    tagLabel = null;
                }
                // Joins levelNum, a " | " separator and level through CommonUtils.concat, in that
                // order.
                tagText = CommonUtils.concat(CommonUtils.concat(tagValue, " | "), tagLabel);
            } else {
                tagText = null;
            }
            if ((j & 9437192) != 0 && userHeaderItem != null && TextUtils.isEmpty(userHeaderItem.websiteLink)) {
                linkVisibility = 8;
            } else {
                linkVisibility = 0;
            }
            if ((j & 8388632) != 0 && userHeaderItem != null && userHeaderItem.isCurrentUser() && !userHeaderItem.hasProfileThumb) {
                profileImageClickable = true;
            } else {
                profileImageClickable = false;
            }
            // One expertise gives the one_expertise string with count 1, and three give
            // many_expertise with count 3. A colon is then appended, and an empty or null list
            // gives an empty title.
            if ((j & 8454152) != 0 && userHeaderItem != null) {
                if (ListUtils.isNullOrEmpty(userHeaderItem.expertises)) {
                    expertiseTitle = "";
                } else {
                    int titleRes;
                    int expertiseCount;
                    if (userHeaderItem.expertises.size() == 1) {
                        titleRes = com.application.zomato.R.string.one_expertise;
                        expertiseCount = 1;
                    } else {
                        titleRes = com.application.zomato.R.string.many_expertise;
                        expertiseCount = userHeaderItem.expertises.size();
                    }
                    expertiseTitle = CommonUtils.concat(ResourceUtils.getString(titleRes, expertiseCount), ":");
                }
            } else {
                expertiseTitle = null;
            }
            // A null bio becomes empty. A bio longer than 50 characters after trimming shows the
            // first 50 of the trimmed text, so 60 trimmed characters become 50. A shorter bio
            // keeps its original spaces, because only the long case uses the trimmed value.
            if ((j & 8388680) != 0 && userHeaderItem != null) {
                bio = userHeaderItem.bio;
                if (bio == null) {
                    bio = "";
                }
                // Long bios are trimmed and cut to 50 characters
                if (!TextUtils.isEmpty(userHeaderItem.bio) && userHeaderItem.bio.trim().length() > 50) {
                    bio = userHeaderItem.bio.trim().substring(0, 50);
                }
            } else {
                bio = null;
            }
            if ((j & 8389640) != 0 && userHeaderItem != null && TextUtils.isEmpty(userHeaderItem.level)) {
                tagVisibility = 8;
            } else {
                tagVisibility = 0;
            }
            expertiseItems = (j & 8650760) != 0 && userHeaderItem != null ? userHeaderItem.expertSubzoneItems : null;
            // The add-photo hint is visible only on the user's own profile without a thumb. A null
            // item also leaves it visible.
            if ((j & 8388648) != 0 && userHeaderItem != null && (!userHeaderItem.isCurrentUser() || userHeaderItem.hasProfileThumb)) {
                photoHintVisibility = 8;
            } else {
                photoHintVisibility = 0;
            }
            // The follow button shows only when isNotBrowser is set, the opposite of the extra
            // action buttons above.
            long followFlag = j & 8396808;
            if (followFlag != 0) {
                boolean showFollowButton;
                if (userHeaderItem != null) {
                    showFollowButton = userHeaderItem.isNotBrowser;
                } else {
                    showFollowButton = false;
                }
                if (followFlag != 0) {
                    j |= showFollowButton ? 33554432L : 16777216L;
                }
                if (!showFollowButton) {
                    followButtonVisibility = 8;
                } else {
                    followButtonVisibility = 0;
                }
            } else {
                followButtonVisibility = 0;
            }
            if ((j & 8421384) != 0 && userHeaderItem != null && TextUtils.isEmpty(userHeaderItem.city)) {
                subtitleVisibility = 8;
            } else {
                subtitleVisibility = 0;
            }
            if ((j & 8392712) != 0 && userHeaderItem != null && TextUtils.isEmpty(userHeaderItem.name)) {
                nameVisibility = 8;
            } else {
                nameVisibility = 0;
            }
            // isFollowing mirrors followedByBrowser and later drives the toggle's selected state.
            if ((j & 8405000) != 0) {
                boolean notFollowing;
                if (userHeaderItem != null) {
                    notFollowing = !userHeaderItem.followedByBrowser;
                } else {
                    notFollowing = false;
                }
                isFollowing = !notFollowing;
            } else {
                isFollowing = false;
            }
            // The business-action row starts GONE and becomes visible only when journeyItems has
            // entries. When the mask does not match or the item is null, the value is 0.
            if ((j & 12582920) != 0 && userHeaderItem != null) {
                List<ProfileActionViewModel> actions = userHeaderItem.journeyItems;
                if (actions != null && actions.size() != 0) {
                    businessActionsVisibility = 0;
                }
            } else {
                businessActionsVisibility = 0;
            }
            // The link text is websiteLink, or an empty string when that is empty; with no item it
            // stays null.
            link = (j & 8912904) != 0 && userHeaderItem != null ? !TextUtils.isEmpty(userHeaderItem.websiteLink) ? userHeaderItem.websiteLink : "" : null;
        } else {
            expertiseItems = null;
            expertiseVisibility = 0;
            expertiseTitle = null;
            profileImageClickable = false;
            firstActionInfo = null;
            subtitle = null;
            statusBarHeight = 0;
            followListener = null;
            secondaryCount = null;
            bio = null;
            thirdActionInfo = null;
            primaryCount = null;
            handle = null;
            name = null;
            tagText = null;
            businessActions = null;
            actionButtonsVisibility = 0;
            dividerVisibility = 0;
            tagColor = 0;
            extraInfoVisibility = 0;
            profileButtonVisibility = 0;
            subtitleVisibility = 0;
            handleVisibility = 0;
            nameVisibility = 0;
            followButtonVisibility = 0;
            tagVisibility = 0;
            photoHintVisibility = 0;
            linkVisibility = 0;
            businessActionsVisibility = 0;
            link = null;
            secondActionInfo = null;
            extraInfo = null;
            placeholderColor = 0;
            isFollowing = false;
            imageUrl = null;
            coverUrl = null;
        }
        // Applies the values that only a new item or a full invalidate refresh: both count texts,
        // both images, the action buttons and the follow listener. The toolbar also gets the
        // status bar height as its top padding.
        if ((j & 8388616) != 0) {
            this.secondActionButton.getRoot().setVisibility(actionButtonsVisibility);
            this.secondActionButton.setIconData(secondActionInfo);
            this.thirdActionButton.setIconData(thirdActionInfo);
            this.extraInfoLabel.setVisibility(extraInfoVisibility);
            TextViewBindingAdapter.setText(this.extraInfoText, extraInfo);
            this.extraInfoText.setVisibility(extraInfoVisibility);
            this.divider.setVisibility(dividerVisibility);
            ViewBindings.loadImage(this.profileImage, imageUrl, placeholderColor);
            ViewUtils2.loadResizedImage(this.coverImageView, coverUrl, null, 0.0F);
            TextViewBindingAdapter.setText(this.primaryCountText, primaryCount);
            TextViewBindingAdapter.setText(this.secondaryCountText, secondaryCount);
            this.extraButtonContainer.setVisibility(actionButtonsVisibility);
            this.profileButton.setVisibility(profileButtonVisibility);
            this.tagView.setTagColor(tagColor);
            this.followButton.setOnClickListener(followListener);
            SpacingUtils.setTopPadding(this.toolbar, statusBarHeight);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.firstActionButton.getRoot().setVisibility(actionButtonsVisibility);
            this.firstActionButton.setIconData(firstActionInfo);
        }
        // Runs only after a full invalidate, which the constructor triggers once. The fixed
        // listeners and the image size are therefore set once, not on every item change.
        if ((j & 8388608) != 0) {
            this.primaryStatLayout.setOnClickListener(this.primaryStatClickListener);
            this.extraInfoText.setOnClickListener(this.extraInfoClickListener);
            this.secondaryStatLayout.setOnClickListener(this.secondaryStatClickListener);
            // Profile image is sized to a fifth of the device width
            View imageView = this.profileImage;
            // On a device 1080 pixels wide, both height and width become 1080 / 5 = 216 pixels.
            int deviceWidth = ViewUtils.getDeviceWidth();
            imageView.getLayoutParams().height = deviceWidth / 5;
            View imageView2 = this.profileImage;
            int deviceWidth2 = ViewUtils.getDeviceWidth();
            imageView2.getLayoutParams().width = deviceWidth2 / 5;
            this.expertiseLayout.setOnClickListener(this.expertiseClickListener);
            this.profileButton.setOnClickListener(this.profileButtonClickListener);
            this.tagView.setOnClickListener(this.tagClickListener);
            this.linkText.setOnClickListener(this.linkClickListener);
        }
        // The listener is always attached, but the image is clickable only when
        // profileImageClickable is true, so taps on other users' profiles do nothing.
        if ((j & 8388632) != 0) {
            View imageView3 = this.profileImage;
            imageView3.setOnClickListener(this.profileImageClickListener);
            imageView3.setClickable(profileImageClickable);
        }
        if ((j & 8454152) != 0) {
            TextViewBindingAdapter.setText(this.expertiseTitleText, expertiseTitle);
        }
        if ((j & 8519688) != 0) {
            this.expertiseTitleText.setVisibility(expertiseVisibility);
            this.expertiseLayout.setVisibility(expertiseVisibility);
        }
        if ((j & 8650760) != 0) {
            // expertSubzoneItems and the pill tile layout go to ViewBindings.bindItemViews for the
            // expertise flex layout. journeyItems take the same path below with the
            // business-action tile.
            ViewBindings.bindItemViews(this.expertiseLayout, expertiseItems, com.application.zomato.R.layout.tile_profile_header_expertise_pill);
        }
        if ((j & 12582920) != 0) {
            this.businessActionsLayout.setVisibility(businessActionsVisibility);
        }
        if ((j & 10485768) != 0) {
            ViewBindings.bindItemViews(this.businessActionsLayout, businessActions, com.application.zomato.R.layout.tile_profile_header_businessaction);
        }
        if ((j & 8388648) != 0) {
            this.photoHintText.setVisibility(photoHintVisibility);
        }
        if ((j & 8389128) != 0) {
            TextViewBindingAdapter.setText(this.tagView, tagText);
        }
        if ((j & 8389640) != 0) {
            this.tagView.setVisibility(tagVisibility);
        }
        if ((j & 8396808) != 0) {
            this.followButton.setVisibility(followButtonVisibility);
        }
        // The toggle is set only when its state differs, so rebinding for unrelated changes does
        // not replay the selection.
        if ((j & 8405000) != 0) {
            ZUKToggleButton toggleButton = this.followButton;
            if (toggleButton.getSelectedState() != isFollowing) {
                toggleButton.setSelectedWithAnimation(isFollowing, false);
            }
        }
        if ((j & 8390664) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((j & 8392712) != 0) {
            this.nameText.setVisibility(nameVisibility);
        }
        if ((j & 8388744) != 0) {
            TextViewBindingAdapter.setText(this.handleText, handle);
        }
        if ((j & 8388872) != 0) {
            this.handleText.setVisibility(handleVisibility);
        }
        if ((j & 8421384) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((j & 8388680) != 0) {
            TextViewBindingAdapter.setText(this.bioText, bio);
        }
        if ((j & 8912904) != 0) {
            TextViewBindingAdapter.setText(this.linkText, link);
        }
        if ((j & 9437192) != 0) {
            this.linkText.setVisibility(linkVisibility);
        }
        // The included icon-button bindings run last, after setIconData has given them their data
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.firstActionButton);
        ViewDataBinding.executeBindingsOn(this.secondActionButton);
        ViewDataBinding.executeBindingsOn(this.thirdActionButton);
    }

    /**
     * Reports pending work when this binding has dirty bits, or when any of the three included
     * bindings still has some.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstActionButton.hasPendingBindings()) {
            return true;
        }
        if (this.secondActionButton.hasPendingBindings()) {
            return true;
        }
        if (this.thirdActionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 2^23 rather than adding it. Every apply mask contains that bit, so
     * the next pass refreshes every view. The included bindings are invalidated too before a
     * rebind is requested.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8388608L;
        }
        this.firstActionButton.invalidateAll();
        this.secondActionButton.invalidateAll();
        this.thirdActionButton.invalidateAll();
        requestRebind();
    }

    /**
     * Routes observed-object changes by the local id the object was registered under. Ids 0 to 3
     * each go to one handler, and 3 is the page item registered in setPageViewModel. Any other id,
     * or a handler that rejects the property id, returns false, so no rebind is scheduled.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z;
        if (i == 0) {
            z = onHeaderChanged(i2);
        } else if (i == 1) {
            z = onActionsChanged(i2);
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            z = onBusinessChanged(i2);
        } else {
            z = onExpertiseChanged(i2);
        }
        return z;
    }

    /**
     * Passes the same owner to the three included bindings so they observe on its lifecycle as
     * well.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstActionButton.setLifecycleOwner(lifecycleOwner);
        this.secondActionButton.setLifecycleOwner(lifecycleOwner);
        this.thirdActionButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 835, the same id that setPageViewModel notifies. The object must be
     * a UserHeaderItem, or the cast throws.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (835 != i) {
            return false;
        }
        setPageViewModel((UserHeaderItem) obj);
        return true;
    }

    /**
     * Receives the 32 views found by mapBindings. The slots passed to the superclass fill its view
     * fields, and the rest are cast here. Each view's tag is cleared after mapping. The click
     * forwarders are built before invalidateAll so that the first pass can attach them.
     */
    private ProfileHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 4, (IconButtonBinding) objArr[26], (AppBarLayout) objArr[0], (FrameLayout) objArr[28], (IconButtonBinding) objArr[27], (ZTextView) objArr[21], (LinearLayout) objArr[9], (ZTextView) objArr[22], (LinearLayout) objArr[11], (View) objArr[20], (RoundedImageView) objArr[3], (FrameLayout) objArr[30], (ZUKToggleButton) objArr[13], (Toolbar) objArr[24], (ZTextView) objArr[31], (ZTextView) objArr[8], (ZTextView) objArr[6], (ZTextView) objArr[14], (ZTextView) objArr[5], (View) objArr[29], (ZTextView) objArr[17], (IconButtonBinding) objArr[25]);
        // Every bit is set first, but invalidateAll at the end replaces this with 2^23.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.extraInfoLabel.setTag(null);
        this.primaryStatLayout.setTag(null);
        this.extraInfoText.setTag(null);
        this.secondaryStatLayout.setTag(null);
        this.divider.setTag(null);
        this.profileImage.setTag(null);
        this.coverImageView = (AppCompatImageView) objArr[1];
        this.coverImageView.setTag(null);
        this.primaryCountText = (ZTextView) objArr[10];
        this.primaryCountText.setTag(null);
        this.secondaryCountText = (ZTextView) objArr[12];
        this.secondaryCountText.setTag(null);
        this.expertiseTitleText = (ZTextView) objArr[15];
        this.expertiseTitleText.setTag(null);
        this.expertiseLayout = (FlexboxLayout) objArr[16];
        this.expertiseLayout.setTag(null);
        this.iconButtonsContainer = (LinearLayout) objArr[18];
        this.iconButtonsContainer.setTag(null);
        this.extraButtonContainer = (FrameLayout) objArr[19];
        this.extraButtonContainer.setTag(null);
        this.profileButton = (ZButton) objArr[2];
        this.profileButton.setTag(null);
        this.businessActionsLayout = (FlexboxLayout) objArr[23];
        this.businessActionsLayout.setTag(null);
        this.photoHintText = (ZTextView) objArr[4];
        this.photoHintText.setTag(null);
        this.tagView = (ZTag) objArr[7];
        this.tagView.setTag(null);
        this.followButton.setTag(null);
        this.toolbar.setTag(null);
        this.nameText.setTag(null);
        this.handleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bioText.setTag(null);
        this.linkText.setTag(null);
        // Stores this binding as the tag of the root view so it can be found from the view later.
        setRootTag(view);
        this.extraInfoClickListener = new ClickForwarder(this, 8);
        this.primaryStatClickListener = new ClickForwarder(this, 4);
        this.tagClickListener = new ClickForwarder(this, 3);
        this.secondaryStatClickListener = new ClickForwarder(this, 5);
        this.expertiseClickListener = new ClickForwarder(this, 6);
        this.profileButtonClickListener = new ClickForwarder(this, 1);
        this.linkClickListener = new ClickForwarder(this, 7);
        this.profileImageClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    /**
     * Only a whole-object change (property id 0) on the object at local id 1 marks bit 2; other
     * property ids are ignored.
     */
    public final boolean onActionsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Maps each property id of the page item to its own dirty bit. executeBindings tests that bit
     * with masks that combine it with 8 and 2^23. For example, id 805 sets 2048, so only mask
     * 8390664 (2^23 + 2048 + 8) matches and only the name text is reapplied. Id 0 sets 8 and
     * refreshes everything, and unknown ids return false.
     */
    public final boolean onBusinessChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i == 75) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        } else if (i == 76) {
            synchronized (this) {
                this.dirtyFlags |= 4194304;
            }
            return true;
        } else if (i == 22) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        } else if (i == 23) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        } else if (i == 195) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        } else if (i == 313) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i == 13) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i == 810) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (i == 811) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (i == 812) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (i == 818) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (i == 816) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (i == 805) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i == 806) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (i == 650) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (i == 420) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (i == 807) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else if (i == 846) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        } else if (i == 847) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A whole-object change on the object at local id 2 marks bit 4; any other property id is
     * ignored.
     */
    public final boolean onExpertiseChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * A whole-object change on the object at local id 0 marks bit 1; any other property id is
     * ignored.
     */
    public final boolean onHeaderChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Registers the item under local id 3 before storing it, so its property changes reach
     * onBusinessChanged. It then sets bit 8, which every apply mask contains, notifies observers
     * of variable 835 and schedules a rebind.
     */
    @Override // app.ui.binding3.UserProfileHeaderBinding
    public void setPageViewModel(UserHeaderItem userHeaderItem) {
        updateRegistration(3, userHeaderItem);
        this.pageViewModel = userHeaderItem;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }
}
