/*
 * Holds one user's profile summary as Gson parses it from JSON, with each annotated field bound to
 * a wire key through @SerializedName. Most getters and setters pass values straight through.
 * Several flags arrive as ints and are exposed as booleans, where only 1 means true, and a few
 * reads convert HTML through Strings.htmlToText. Image URLs live in the nested ProfileImage, which
 * the thumb and large helpers reach into. toFollow copies a chosen subset into a Follow, and
 * Container wraps a user under the "user" key.
 */
package com.zomato.zdatakit.userModals;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.common.AppIndexInfo;

import java.io.Serializable;

/**
 * Field initializers supply the defaults. Gson builds instances through the implicit no-arg
 * constructor, so a key missing from the JSON leaves its field at the value set here.
 */
public class UserCompact implements Serializable {

    /**
     * Has no Gson annotation. It is set through setSubzoneExpert and read through the deprecated
     * isSubzoneExpert.
     */
    public boolean isSubzoneExpert;
    /**
     * Kept apart from followedByBrowser: each has its own getter and setter, and neither updates
     * the other.
     */
    public boolean followStatus;

    public AppIndexInfo.AppIndexInfoSection getAppIndexInfoSection() {
        return appIndexInfoSection;
    }

    public void setAppIndexInfoSection(AppIndexInfo.AppIndexInfoSection appIndexInfoSection) {
        this.appIndexInfoSection = appIndexInfoSection;
    }

    @Expose
    @SerializedName("app_indexing_info")
    public AppIndexInfo.AppIndexInfoSection appIndexInfoSection;

    public int getBlogsCount() {
        return blogsCount;
    }

    public void setBlogsCount(int b) {
        this.blogsCount = b;
    }

    @Expose
    @SerializedName("no_of_blog_posts")
    public int blogsCount;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    @Expose
    @SerializedName("city_id")
    public int cityId;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    @Expose
    @SerializedName("cover_photo")
    public String coverPhoto = "";

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Expose
    @SerializedName("email")
    public String email = "";

    public boolean getFollowStatus() {
        return this.followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public boolean getFollowedByBrowser() {
        // Only the exact value 1 counts as followed, so 0, 2 or -1 all read as false.
        // setFollowedByBrowser writes back only 1 or 0.
        return followedByBrowser == 1;
    }

    public void setFollowedByBrowser(boolean t) {
        this.followedByBrowser = t ? 1 : 0;
    }

    /**
     * Arrives as an int under is_followed. Reading it through getFollowedByBrowser applies the
     * 1-means-true rule.
     */
    @Expose
    @SerializedName("is_followed")
    public int followedByBrowser;

    public int getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(int s) {
        this.followersCount = s;
    }

    @Expose
    @SerializedName("no_of_followers")
    public int followersCount;

    public int getId() {
        return id;
    }

    public void setId(int i) {
        this.id = i;
    }

    @Expose
    @SerializedName("id")
    public int id = 0;


    public String getInstagramUsername() {
        // Decodes HTML entities in the stored value on read; the field itself keeps the raw
        // text.
        return Strings.htmlToText(instagramUsername);
    }

    public void setInstagramUsername(String s) {
        instagramUsername = s;
    }

    @Expose
    @SerializedName("instagram_user_name")
    public String instagramUsername = "";

    public boolean isFollowingBack() {
        // Uses the same int-as-boolean rule: 1 gives true and any other stored value gives false.
        return followingBack == 1;
    }

    public void setFollowingBack(boolean i) {
        this.followingBack = i ? 1 : 0;
    }

    @Expose
    @SerializedName("is_following_back")
    public int followingBack;

    public String getLevel() {
        return level;
    }

    public void setLevel(String l) {
        this.level = l;
    }

    @Expose
    @SerializedName("foodie_level")
    public String level = "";

    public String getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(String string) {
        this.levelColor = string;
    }

    @Expose
    @SerializedName("foodie_color")
    public String levelColor = "";

    public int getLevelNum() {

        return levelNum;
    }

    public void setLevelNum(int l) {
        this.levelNum = l;
    }

    @Expose
    @SerializedName("foodie_level_num")
    public int levelNum;

    public void setName(String s) {
        this.name = s;
    }

    @Expose
    @SerializedName("name")
    public String name = "";

    public boolean isOnlineOrderingEnabled() {
        return isOnlineOrderingEnabled;
    }

    public void setOnlineOrderingEnabled(boolean isOnlineOrderingEnabled) {
        this.isOnlineOrderingEnabled = isOnlineOrderingEnabled;
    }

    @Expose
    @SerializedName("online_ordering_enabled")
    public boolean isOnlineOrderingEnabled;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String s) {
        this.phone = s;
    }

    @Expose
    @SerializedName("phone")
    public String phone = "";

    public int getPhoneCountryId() {
        return phoneCountryId;
    }

    public void setPhoneCountryId(int t) {
        this.phoneCountryId = t;
    }

    /**
     * Defaults to -1 rather than 0 when the JSON omits phone_country_id.
     */
    @Expose
    @SerializedName("phone_country_id")
    public int phoneCountryId = -1;

    public int getPhotosCount() {
        return photosCount;
    }

    public void setPhotosCount(int i) {
        this.photosCount = i;
    }

    @Expose
    @SerializedName("no_of_photos")
    public int photosCount;

    public String getVanityUrl() {
        return this.vanityUrl;
    }

    public void setVanityUrl(String s) {
        this.vanityUrl = s;
    }

    @Expose
    @SerializedName("zomato_handle")
    public String vanityUrl = "";

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Starts non-null, so get_thumb_image, get_large_image and the thumb setters have an object to
     * reach into when profile_image is absent from the JSON.
     */
    @Expose
    @SerializedName("profile_image")
    public ProfileImage profileImage = new ProfileImage();


    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int s) {
        this.reviewsCount = s;
    }


    public String getSubzoneExpertText() {
        return subzoneExpertText;
    }

    public void setSubzoneExpertText(String s) {
        this.subzoneExpertText = s;
    }

    public String subzoneExpertText = "";

    public String getTemplateText() {
        return templateText;
    }

    public void setTemplateText(String t) {
        this.templateText = t;
    }

    @Expose
    @SerializedName("template_text")
    public String templateText = "";

    public void setUrl(String s) {
        this.url = s;
    }

    @Expose
    @SerializedName("profile_url")
    public String url = "";

    public boolean isVerifiedUser() {
        // Only a stored 1 marks the user verified, and the setter writes 1 or 0.
        return verifiedUser == 1;
    }

    public void setVerifiedUser(boolean iv) {
        this.verifiedUser = iv ? 1 : 0;
    }

    @Expose
    @SerializedName("is_verified")
    public int verifiedUser;

    public boolean isCelebrity() {
        // Case-sensitive exact match: "CELEBRITY" gives true, while "celebrity", "" or null give
        // false.
        return userType != null && userType.equals("CELEBRITY");
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String t) {
        this.userType = t;
    }

    /**
     * Has no Gson annotation, the same as subzoneExpertText. toFollow and isCelebrity read it
     * directly.
     */
    public String userType = "";

    @Expose
    @SerializedName("no_of_reviews")
    public int reviewsCount = 0;

    public String get_city() {
        return city;
    }

    public String get_large_image() {
        return profileImage.largeUrl;
    }

    /**
     * Converts on every call. The name field itself, and the copy toFollow makes, keep the raw
     * text.
     */
    public String get_name() {
        return Strings.htmlToText(name);
    }

    public String get_phone() {
        return phone;
    }

    public String get_thumb_image() {
        return profileImage.thumbUrl;
    }

    public String get_url() {
        return url;
    }

    public boolean isShowProfileRedDot() {
        return showProfileRedDot;
    }

    public void setShowProfileRedDot(boolean s) {
        this.showProfileRedDot = s;
    }

    /**
     * Defaults to true, so a response without show_profile_red_dot still shows the dot.
     */
    @Expose
    @SerializedName("show_profile_red_dot")
    public boolean showProfileRedDot = true;

    @Expose
    @SerializedName("city_name")
    public String city = "";

    @Expose
    @SerializedName("show_leader_board")
    public int showLeaderboard = 0;

    public boolean shouldShowLeaderboard() {
        // Only 1 turns the leaderboard on. The default 0, or any other value, leaves it off.
        return showLeaderboard == 1;
    }

    public void setCity(String s) {
        this.city = s;
    }

    public void setSubzoneExpert(boolean s) {
        this.isSubzoneExpert = s;
    }

    @Deprecated
    public boolean isSubzoneExpert() {
        return isSubzoneExpert;
    }

    public void setThumbExists(boolean s) {
        // Writes the stored thumbExists flag on profileImage, not the thumb URL.
        this.profileImage.thumbExists = s;
    }

    public boolean isThumbExists() {
        // Reads the flag as parsed from thumb_exists. ProfileImage.isThumbExists instead checks
        // whether thumbUrl is non-empty, so the two can differ: for example, thumb_exists false
        // with a non-empty thumb URL.
        return this.profileImage.thumbExists;
    }

    public void setThumbImage(String s) {
        this.profileImage.thumbUrl = s;
    }

    public void setLargeImage(String s) {
        this.profileImage.largeUrl = s;
    }

    public void setJoining_date(String joining_date) {
        this.joining_date = joining_date;
    }

    @Expose
    @SerializedName("joining_date_time")
    public String joining_date = "";

    public void setFriendly_joining_date(String s) {
        this.friendly_joining_date = s;
    }

    @Expose
    @SerializedName("friendly_joining_date_time")
    public String friendly_joining_date = "";

    public Follow toFollow() {
        // Packs the text fields by position into seven slots, and slot 1 is always empty. Inside
        // this method the local array named Strings hides the imported Strings helper. name goes
        // in raw, without the conversion that get_name applies.
        String[] Strings = new String[7];
        Strings[0] = this.name;
        Strings[1] = "";
        Strings[2] = this.level;
        Strings[3] = this.city;
        Strings[4] = this.joining_date;
        Strings[5] = this.friendly_joining_date;
        Strings[6] = this.levelColor;

        // The numbers also go by position: followers count, reviews count, then id.
        int[] num = new int[3];
        num[0] = this.followersCount;
        num[1] = this.reviewsCount;
        num[2] = this.id;

        // Both flags go through the int-to-boolean getters, so only a stored 1 becomes true.
        boolean followedByBrowser = this.getFollowedByBrowser();
        boolean isVerified = this.isVerifiedUser();
        String ut = this.userType;

        Follow follow = new Follow(Strings, num, followedByBrowser, isVerified, ut);
        // The thumb URL is passed by a setter after construction, not through the constructor
        // arrays.
        follow.setThumbUrl(this.profileImage.thumbUrl);

        return follow;
    }

    /**
     * Matches a JSON object whose "user" key holds the profile. userCompact stays null if that key
     * is absent.
     */
    public static class Container implements Serializable {

        public UserCompact getUserCompact() {
            return userCompact;
        }

        @Expose
        @SerializedName("user")
        public UserCompact userCompact;
    }

    public static class ProfileImage implements Serializable {

        public String getThumbUrl() {
            return this.thumbUrl;
        }

        public void setThumbUrl(String t) {
            this.thumbUrl = t;
        }

        @Expose
        @SerializedName("thumb")
        public String thumbUrl = "";

        @Expose
        @SerializedName("large")
        public String largeUrl = "";

        @Expose
        @SerializedName("thumb_exists")
        public boolean thumbExists;

        public boolean isThumbExists() {
            return !TextUtils.isEmpty(thumbUrl);
        }

        @Expose
        @SerializedName("large_exists")
        public boolean largeExists;
    }

}
