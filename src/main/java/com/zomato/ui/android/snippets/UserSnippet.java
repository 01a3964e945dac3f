/*
 * A user row showing an avatar, name, a stats line of reviews or posts plus followers, badge
 * icons, an optional follow toggle and an optional foodie-rank block. The attribute-taking
 * constructors first read XML attributes into fields, then run initViews, which inflates the
 * layout, caches the children and applies padding, background, name text size and image style from
 * those fields. The one-argument constructor skips readAttributes and keeps the field defaults.
 * Either setUser overload binds data afterwards and reads showBlogsCount, followAction, rankMode
 * and customText at call time, so those must be set before binding.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.zdatakit.userModals.Follow;
import com.zomato.zdatakit.userModals.UserCompact;
import com.zomato.zimageloader.ZImageLoader;

import app.callbacks3.ClickListener;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;

@Deprecated
public class UserSnippet extends RelativeLayout {

    /**
     * Size variant that picks the name text size in initViews. The XML values 0, 1 and 2 map to
     * REGULAR, BIG and SMALL.
     */
    public enum UserSnippetType {
        REGULAR,
        BIG,
        SMALL
    }

    /**
     * Image style. Any value other than USER hides the photo mask, and USER_CIRCULAR and
     * USER_SMALL also switch the image view's type.
     */
    public enum UserSnippetImageType {
        USER,
        USER_CIRCULAR,
        USER_SMALL
    }

    public static final UserSnippetType DEFAULT_TYPE = UserSnippetType.REGULAR;
    /**
     * A dimension resource id, not a size. initViews resolves it to pixels.
     */
    public static final int DEFAULT_TEXT_STYLE = DimenRes.textview_bodytext;

    /**
     * Adds side padding on the left and right.
     */
    public boolean intrinsicPadding = false;
    /**
     * Switches the vertical padding from medium to small.
     */
    public boolean intrinsicPaddingSmall = false;
    /**
     * When false, both setUser overloads hide the follow button.
     */
    public boolean followAction = false;
    public boolean rippleFeedback = true;
    /**
     * When true, the stats line shows the post count instead of the review count. It is not read
     * from XML, so set it before setUser.
     */
    public boolean showBlogsCount = false;

    public ZImageView imageView;
    public View photoMask;
    public ZTextView nameView;
    public ZTextView statsView;
    public ZTextView foodieRankNumberView;
    public ZTextView foodieRankTextView;
    public ZTextView customSubtextView;
    public LinearLayout foodieRankLayout;
    public ZUKToggleButton followButton;
    /**
     * A non-empty value shows the custom subtext and hides the rank layout in
     * setUser(UserCompact).
     */
    public String customText;
    public UserSnippetType type = DEFAULT_TYPE;
    public UserSnippetImageType imageType = UserSnippetImageType.USER;
    public UserCompact user;
    public View celebrityIcon, verifiedIcon, expertiseIcon;
    /**
     * Only the value 1 turns on the foodie-rank display in setUser(UserCompact).
     */
    public int rankMode = 0;
    public IconFont foodieRankIcon;

    /**
     * Attributes are not read here, so every flag keeps its field default.
     */
    public UserSnippet(Context context) {
        super(context);
        initViews(context);
    }

    public UserSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews(context);
    }

    public UserSnippet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initViews(context);
    }

    public UserSnippet(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(context, attrs);
        initViews(context);
    }

    /**
     * Replaces whatever click listener the follow button had, with no login or network gate.
     */
    public void setCustomFollowClickListener(View.OnClickListener listener){
        followButton.setOnClickListener(listener);
    }

    public final void readAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs,
                Styleable.UserSnippet);
        intrinsicPadding = a.getBoolean(Styleable.UserSnippet_usersnippet_intrinsic_padding, false);
        followAction = a.getBoolean(Styleable.UserSnippet_usersnippet_follow_action, false);
        rippleFeedback = a.getBoolean(Styleable.UserSnippet_usersnippet_ripple_feedback, true);
        customText = a.getString(Styleable.UserSnippet_usersnippet_custom_text);
        intrinsicPaddingSmall = a.getBoolean(Styleable.UserSnippet_usersnippet_intrinsic_padding_small, false);

        int typeInt = a.getInt(Styleable.UserSnippet_usersnippet_type, 0);
        int imageTypeInt = a.getInt(Styleable.UserSnippet_usersnippet_image_type, 0);

        // A value outside 0 to 2 matches no case and leaves the field at its default (REGULAR, and
        // USER below).
        switch (typeInt) {
            case 0:
                type = UserSnippetType.REGULAR;
                break;
            case 1:
                type = UserSnippetType.BIG;
                break;
            case 2:
                type = UserSnippetType.SMALL;
                break;
        }

        switch (imageTypeInt) {
            case 0:
                imageType = UserSnippetImageType.USER;
                break;
            case 1:
                imageType = UserSnippetImageType.USER_CIRCULAR;
                break;
            case 2:
                imageType = UserSnippetImageType.USER_SMALL;
                break;
        }

        // Returns the TypedArray to the system; it must not be read after this line.
        a.recycle();
    }

    public final void initViews(Context context) {
        // In the layout editor preview nothing is inflated, and the view fields stay null.
        if(isInEditMode()) return;
        // A parent that adds this view with its own layout params replaces these.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(DrawableRes.feedback_ripple);
        // Inflation failures, including Errors, are logged here rather than thrown to the caller.
        try {

            LayoutInflater inflater = LayoutInflater.from(context);
            inflater.inflate(LayoutRes.snippets_user, this, true);

        } catch (Throwable e) {
            e.printStackTrace();
            ZCrashLogger.e(e);
        }

        imageView = findViewById(ResourceIds.user_snippet_image);
        photoMask = findViewById(ResourceIds.user_photo_mask);
        // Makes the mask a square, using the user image width dimension for both sides.
        photoMask.getLayoutParams().height = (int) getResources().getDimension(DimenRes.zimageview_user_width);
        photoMask.getLayoutParams().width = (int) getResources().getDimension(DimenRes.zimageview_user_width);
        nameView = findViewById(ResourceIds.user_snippet_name);
        statsView = findViewById(ResourceIds.user_snippet_stats);
        customSubtextView = findViewById(ResourceIds.user_snippet_custom_subtext);
        followButton = findViewById(ResourceIds.nitro_follow_button);
        verifiedIcon = findViewById(ResourceIds.user_snippet_is_verified);
        celebrityIcon = findViewById(ResourceIds.user_snippet_is_celebrity);
        expertiseIcon = findViewById(ResourceIds.user_expertise_icon);

        foodieRankIcon = findViewById(ResourceIds.foodie_rank_icon);
        foodieRankNumberView = findViewById(ResourceIds.leaderboard_user_foodie_rank_number);
        foodieRankTextView = findViewById(ResourceIds.leaderboard_user_foodie_rank_text);
        foodieRankLayout = findViewById(ResourceIds.leaderboard_user_foodie_rank);

        if(imageType != UserSnippetImageType.USER){
            photoMask.setVisibility(GONE);
        }

        // Replaces the ripple background set earlier with a transparent color.
        if(!rippleFeedback){
            setBackgroundResource(ColorRes.color_transparent);
        }

        // Example: with intrinsicPadding true and intrinsicPaddingSmall true, the sides get
        // padding_side and top and bottom get padding_small. With intrinsicPadding false, the
        // horizontal padding is zero.
        int padding = !intrinsicPaddingSmall ? getResources().getDimensionPixelOffset(DimenRes.padding_medium) : getResources().getDimensionPixelOffset(DimenRes.padding_small);
        if(intrinsicPadding)
            setPadding((int) getResources().getDimension(DimenRes.padding_side), padding, (int) getResources().getDimension(DimenRes.padding_side), padding);
        else
            setPadding(0, padding, 0, padding);

        int nameTextStyle = DEFAULT_TEXT_STYLE;
        // Example: BIG selects the title text dimension. The size is applied as pixels, because
        // getDimension already returns pixels.
        switch (type){
            case BIG:
                nameTextStyle = DimenRes.textview_titletext;
                break;
            case REGULAR:
                nameTextStyle = DimenRes.textview_bodytext;
                break;
            case SMALL:
                nameTextStyle = DimenRes.textview_subtext;
                break;
        }

        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(nameTextStyle));

        // USER keeps the image view's existing type.
        switch (imageType){
            case USER_CIRCULAR:
                imageView.setImageViewType(ZImageView.ZImageViewType.USER_CIRCULAR);
                break;
            case USER_SMALL:
                imageView.setImageViewType(ZImageView.ZImageViewType.USER_SMALL);
                break;
            default:
                break;
        }

    }

    /**
     * Loads the URL through the image loader with a progress indicator; the second argument is
     * passed as null.
     */
    public void setUserImage(String imageUrl) {
        ZImageLoader.loadUrlWithProgress(imageView, null, imageUrl);
    }

    /**
     * Catches Errors as well as Exceptions, so a bitmap that fails to set is logged instead of
     * ending the call with a throw.
     */
    public void setUserImage(Bitmap bitmap) {
        try {
            imageView.setImageBitmap(bitmap);
        } catch (Exception | Error e) {
            ZCrashLogger.e(e);
        }
    }

    /**
     * Keeps the user in a field and fills every part of the row from it.
     */
    public void setUser(UserCompact user) {
        this.user = user;
        this.user.setFollowedByBrowser(user.getFollowedByBrowser());
        nameView.setText(user.get_name());

        int reviewsTimes = user.getFollowersCount();
        String followersString = "";
        // Only a count of exactly 1 uses the singular string; 0 and larger counts use the plural.
        // Example: 1 review and 5 followers give the singular review text, then ", ", then the
        // plural follower text.
        if (reviewsTimes == 1) followersString += getResources().getString(StringRes.one_follower, reviewsTimes);
        else followersString += getResources().getString(StringRes.many_followers, reviewsTimes);
        if(showBlogsCount){
            int blogsCount = user.getBlogsCount();
            String blogString;
            if (blogsCount == 1) blogString = getResources().getString(StringRes.one_post, blogsCount);
            else blogString = getResources().getString(StringRes.many_posts, blogsCount);
            // Posts or reviews come first, with the followers part after the comma.
            followersString = blogString + ", " + followersString;
        } else {
            int reviewsCount = user.getReviewsCount();
            String reviewString;
            if (reviewsCount == 1) reviewString = getResources().getString(StringRes.one_review, reviewsCount);
            else reviewString = getResources().getString(StringRes.many_reviews, reviewsCount);
            followersString = reviewString + ", " + followersString;
        }

        statsView.setText(followersString);

        // The thumbnail goes through the URL overload, so it loads with a progress indicator.
        setUserImage(user.get_thumb_image());

        if(user.isVerifiedUser()){
            if(verifiedIcon.getVisibility() != VISIBLE) verifiedIcon.setVisibility(VISIBLE);
        } else {
            if(verifiedIcon.getVisibility() != GONE) verifiedIcon.setVisibility(GONE);
        }

        // A celebrity user shows only the celebrity badge, even when verified, because this block
        // runs after the verified check.
        if(user.getUserType().equals("CELEBRITY")){
            verifiedIcon.setVisibility(GONE);
            celebrityIcon.setVisibility(VISIBLE);
        } else {
            celebrityIcon.setVisibility(GONE);
        }

        if(user.isSubzoneExpert()){
            if(expertiseIcon.getVisibility() != VISIBLE) expertiseIcon.setVisibility(VISIBLE);
        } else {
            if(expertiseIcon.getVisibility() != GONE) expertiseIcon.setVisibility(GONE);
        }

        // The follow button shows only when followAction is true. Its selection mirrors whether
        // the browsing user already follows this user, and the second argument is passed as false.
        if(followAction && user.getFollowedByBrowser()) {
            followButton.setVisibility(View.VISIBLE);
            followButton.setSelectedWithAnimation(true, false);
        } else if(followAction) {
            followButton.setVisibility(View.VISIBLE);
            followButton.setSelectedWithAnimation(false, false);
        } else if (!followAction) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.GONE);
        }

        // The level color must be hex digits without a leading '#', since '#' is prefixed here.
        // Color.parseColor throws IllegalArgumentException on text it cannot parse. In rank mode
        // the stats line is hidden.
        if(rankMode == 1){
            foodieRankNumberView.setText(String.valueOf(user.getLevelNum()));
            foodieRankTextView.setText(user.getLevel());
            foodieRankIcon.setTextColor(Color.parseColor("#" + user.getLevelColor()));
            foodieRankIcon.setVisibility(VISIBLE);
            foodieRankNumberView.setTextColor(Color.parseColor("#" + user.getLevelColor()));
            foodieRankTextView.setTextColor(Color.parseColor("#" + user.getLevelColor()));
            statsView.setVisibility(GONE);
            foodieRankLayout.setVisibility(VISIBLE);
        } else {
            foodieRankIcon.setVisibility(GONE);
        }
        // This runs after the rank block. A non-empty customText hides the rank layout even in
        // rank mode. An empty customText shows the rank layout whatever rankMode is, and outside
        // rank mode only its icon stays hidden.
        if(customText != null && !customText.equalsIgnoreCase("")) {
            customSubtextView.setText(customText);
            customSubtextView.setVisibility(VISIBLE);
            foodieRankLayout.setVisibility(GONE);
        }
        else {
            foodieRankLayout.setVisibility(VISIBLE);
            customSubtextView.setVisibility(GONE);
        }

    }

    /**
     * Uses the same stats format as the other overload, but does not store the user and does not
     * touch the celebrity badge, rank block or custom subtext.
     */
    public void setUser(Follow user) {
        nameView.setText(user.get_name());

        int times = user.get_follower_count();
        String followersString;
        if (times == 1) followersString = getResources().getString(StringRes.one_follower, times);
        else followersString = getResources().getString(StringRes.many_followers, times);
        if(showBlogsCount){
            times = user.getBlogs_count();
            String blogsString;
            if (times == 1) blogsString = getResources().getString(StringRes.one_post, times);
            else blogsString = getResources().getString(StringRes.many_posts, times);
            followersString = blogsString + ", " + followersString;
        } else {
            times = user.get_reviews_count();
            String reviewString;
            if (times == 1) reviewString = getResources().getString(StringRes.one_review, times);
            else reviewString = getResources().getString(StringRes.many_reviews, times);
            followersString = reviewString + ", " + followersString;
        }

        statsView.setText(followersString);

        // Follow entries never show the expertise badge.
        if(expertiseIcon.getVisibility() != GONE) expertiseIcon.setVisibility(GONE);

        setUserImage(user.getThumbUrl());

        // Here the verified badge depends only on the flag, with no celebrity override.
        if(user.isVerified()){
            verifiedIcon.setVisibility(VISIBLE);
        } else {
            verifiedIcon.setVisibility(GONE);
        }

        if(followAction && user.get_isFollowed()) {
            followButton.setVisibility(View.VISIBLE);
            followButton.setSelectedWithAnimation(true, false);
        } else if(followAction) {
            followButton.setVisibility(View.VISIBLE);
            followButton.setSelectedWithAnimation(false, false);
        } else if (!followAction) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.GONE);
        }

    }

    public void setOnFollowButtonClickListener(final ClickListener clickListener) {
    }

    /**
     * Changes only the toggle's selection, not its visibility, so the button stays hidden when
     * followAction is false.
     */
    public void setFollow(boolean follow) {
        followButton.setSelectedWithAnimation(follow, false);
    }

}
