/*
 * Holds a full user profile parsed from JSON through Gson annotations, extending the compact user
 * with counts, points, linked social accounts, ranks and lists of reviews, photos, blogs,
 * followers, followings, wishlist and been-there items. Each list is stored as Container wrappers
 * that match the JSON shape: set methods clear and refill a list by wrapping plain objects, add
 * methods append or prepend, and get_ methods unwrap into a new list on each call. Several server
 * flags arrive as ints and are turned into booleans by accessors that use different rules, some
 * treating any nonzero value as true and others only exactly 1. Equality is decided by id alone.
 */
package com.application.zomato.data;

import com.zomato.commons.helpers.Strings;
import com.zomato.library.garsario.model.ReviewLimit;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.Follow;
import com.zomato.zdatakit.userModals.UserCompact;
import com.zomato.zdatakit.userModals.Wishlistitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User extends UserCompact implements Serializable {
    @SerializedName("post_to_facebook_flag")
    @Expose
    public String PostToFacebookFlag = "";
    @SerializedName("website_link")
    @Expose
    public String WebsiteLink = "";
    /**
     * Wishlist items are kept wrapped in containers; setWishList and add_wishlist fill this list
     * and get_wishlist unwraps it.
     */
    @SerializedName("wishlist")
    @Expose
    public ArrayList<Wishlistitem.Container> wishlistContainers = new ArrayList<>();
    /**
     * Has no initializer, so it stays null when the key is absent, unlike most string fields here,
     * which default to an empty string.
     */
    @SerializedName("vat_number")
    @Expose
    public String vatNumber;
    @SerializedName("user_type")
    @Expose
    public String userType = "";
    @SerializedName("transactions_info")
    @Expose
    public List<UserTransaction> userTransactions;
    @SerializedName("total_points")
    @Expose
    public int points = 0;
    @SerializedName("total_foodie_levels")
    @Expose
    public int totalLevels;
    @SerializedName("has_added_places")
    @Expose
    public int hasAddedPlaces;
    /**
     * Null until the JSON or setTourObj supplies a value, so callers of getTourObj must handle
     * null.
     */
    @SerializedName("tour_obj")
    @Expose
    public UserProfileTour tourObj;
    @SerializedName("tabs")
    @Expose
    public List<UserPageTab> userPageTabs;
    /**
     * Read through isShowAdMob, which treats any nonzero value as true.
     */
    @SerializedName("show_ad_mob")
    @Expose
    public int showAdMob = 0;
    @SerializedName("result_count")
    @Expose
    public int resultCount;
    /**
     * Starts as a fresh instance so getReviewLimit is non-null for a payload without this key,
     * unless setReviewLimit or a JSON null replaces it.
     */
    @SerializedName("reviews_limit_status")
    @Expose
    public ReviewLimit reviewLimit = new ReviewLimit();
    @SerializedName("reviews")
    @Expose
    public ArrayList<Review.Container> reviewContainers = new ArrayList<>();
    /**
     * Defaults to -1 so that a missing position can be told apart from any rank the server sends;
     * setrank and getRank write and read it unchanged.
     */
    @SerializedName("position")
    @Expose
    public int rank = -1;
    @SerializedName("photos")
    @Expose
    public ArrayList<ZPhotoDetails.Container> photoContainers = new ArrayList<>();
    @SerializedName("points_review")
    @Expose
    public int reviewPoints;
    @SerializedName("points_photo")
    @Expose
    public int photoPoints;
    @SerializedName("points_blog")
    @Expose
    public int blogPoints;
    @SerializedName("instagram_connect_flag")
    @Expose
    public int instagramConnectFlag = 0;
    @SerializedName("instagram_access_token")
    @Expose
    public String instagramAccessToken = "";
    @SerializedName("instagram_id")
    @Expose
    public String instagramId = "";
    @SerializedName("instagram_profile_image")
    @Expose
    public String instagramProfileImage = "";
    @SerializedName("no_of_mutual_followers")
    @Expose
    public int mutualFollowersCount;
    /**
     * These counts are independent of the container lists: no method in this class updates a count
     * when followers, followings or wishlist items are added or removed.
     */
    @SerializedName("no_of_follows")
    @Expose
    public int followingCount = 0;
    @SerializedName("no_of_ratings")
    @Expose
    public int ratingsCount = 0;
    @SerializedName("no_of_favorites")
    @Expose
    public int favoritesCount = 0;
    @SerializedName("no_of_collections")
    @Expose
    public int collectionsCount;
    @SerializedName("no_of_wishlists")
    @Expose
    public int wishlistCount = 0;
    @SerializedName("no_of_beenthere")
    @Expose
    public int beenthereCount = 0;
    /**
     * setMutualContainers swaps in the caller's list itself, so later edits to that list show
     * through here.
     */
    @SerializedName("mutual_followers")
    @Expose
    public ArrayList<Follow.Container> mutualContainers = new ArrayList<>();
    @SerializedName("beenthere")
    @Expose
    public ArrayList<Wishlistitem.Container> beenthereContainers = new ArrayList<>();
    @SerializedName("follows")
    @Expose
    public ArrayList<Follow.Container> followingContainers = new ArrayList<>();
    /**
     * addFollower inserts at the front while addAllFollowers appends at the end, so a single added
     * follower appears before earlier entries.
     */
    @SerializedName("followed_by")
    @Expose
    public ArrayList<Follow.Container> followerContainers = new ArrayList<>();
    @SerializedName("blog_posts")
    @Expose
    public ArrayList<Review.Container> blogContainers = new ArrayList<>();
    @SerializedName("friendly_joining_date_time_journey")
    @Expose
    public String journey_friendly_joining_date = "";
    @SerializedName("eligible_points")
    @Expose
    public int eligiblePoints;
    @SerializedName("enable_chat_support")
    @Expose
    public boolean enableChatSupport;
    @SerializedName("mobile")
    @Expose
    public String mobile = "";
    @SerializedName("mutual_followers_info")
    @Expose
    public String mutualFollowersInfo = "";
    @SerializedName("facebook_post_permission")
    @Expose
    public boolean facebookPostPermission;
    @SerializedName("facebook_profile_image")
    @Expose
    public String facebookProfileImage = "";
    @SerializedName("facebook_id")
    @Expose
    public long facebookId = 0;
    @SerializedName("facebook_name")
    @Expose
    public String FacebookName = "";
    @SerializedName("facebook_connect_flag")
    @Expose
    public String FacebookConnectFlag = "";
    @SerializedName("date_of_birth")
    @Expose
    public String DateOfBirth = "";
    @SerializedName("blog_link")
    @Expose
    public String blogLink;
    /**
     * getActivity returns this object itself and add_activities edits its news feed list in place.
     */
    @SerializedName("activities")
    @Expose
    public NewsFeedCollection Activity = new NewsFeedCollection();
    @SerializedName("bio")
    @Expose
    public String bio;
    /**
     * Stored as 1 or 0 by the boolean setter; getMoreActivitiesAvailable is true only for exactly
     * 1.
     */
    @SerializedName("more_activities_available")
    @Expose
    public int moreActivitiesAvailable = 0;
    @SerializedName("unread_count")
    @Expose
    public int unreadCount;
    @SerializedName("unread_notifications")
    @Expose
    public int unreadNotificationsCount;
    /**
     * Uses -1 as its default, like rank, when the key is absent.
     */
    @SerializedName("network_position")
    @Expose
    public int networkRank = -1;
    @SerializedName("expertise")
    @Expose
    public ArrayList<ExpertSubzone> expertises = new ArrayList<>();
    @SerializedName("mobile_country_id")
    @Expose
    public int countryId = 0;
    @SerializedName("mobile_country_isd")
    @Expose
    public String countryISDCode = "";
    /**
     * isUserRed is true only when this is exactly 1, so a value of 2 reads as false even though
     * isShowAdMob would treat 2 as true.
     */
    @SerializedName("is_user_red")
    @Expose
    public int isUserRed = 0;
    @SerializedName("is_phone_verified")
    @Expose
    public boolean isPhoneVerified;
    /**
     * The boolean setter stores 1 or 0, and isMezzoSupported checks for exactly 1.
     */
    @SerializedName("mezzo_bookings_exist")
    @Expose
    public int mezzoSupportExists;
    @SerializedName("delivery_alias")
    @Expose
    public String deliveryAlias = "";
    /**
     * isSearchEngineHidden treats any nonzero value as hidden, e.g. 2 or -1 both give true.
     */
    @SerializedName("se_hidden")
    @Expose
    public int searchEngineHidden = 0;
    @SerializedName("leaderboard_rank")
    @Expose
    public int leaderboardRank;
    @SerializedName("leaderboard_v2")
    @Expose
    public LeaderBoardV2Collection leaderBoardV2;
    @Expose
    @SerializedName("login_type")
    public String loginType = "";
    /**
     * Read as a boolean by getHasOrderedBefore.
     */
    @Expose
    @SerializedName("has_ordered")
    public int hasOrderedBefore = 0;

    /**
     * A boxed Boolean, so it can hold null after parsing an explicit JSON null.
     */
    @SerializedName("faw_linked")
    @Expose
    public Boolean isFawLinkedUser = false;

    public String getBlogLink() {
        return blogLink;
    }

    public void setDeliveryAlias(String deliveryAlias) {
        this.deliveryAlias = deliveryAlias;
    }

    public void setSearchEngineHidden(int searchEngineHidden) {
        this.searchEngineHidden = searchEngineHidden;
    }

    /**
     * Any value other than 0 counts as hidden; for example 0 gives false and 5 gives true.
     */
    public boolean isSearchEngineHidden() {
        return (searchEngineHidden == 0) ? false : true;
    }

    public String getJourney_friendly_joining_date() {
        return journey_friendly_joining_date;
    }

    public void setJourney_friendly_joining_date(String JourneyDate) {
        this.journey_friendly_joining_date = JourneyDate;
    }

    public String getMutualFollowersInfo() {
        return mutualFollowersInfo;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    /**
     * Wraps the follow in a new container and inserts it at index 0, shifting the existing
     * followers back by one.
     */
    public void addFollower(Follow follow) {
        Follow.Container container = new Follow.Container();
        container.setFollowObject(follow);
        followerContainers.add(0, container);
    }

    public String getCountryISDCode() {
        return countryISDCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getWebsiteLink() {
        return WebsiteLink;
    }

    public void setWebsiteLink(String websiteLink) {
        WebsiteLink = websiteLink;
    }

    public int getPhotoPoints() {
        return photoPoints;
    }

    /**
     * Wrapper matching a JSON object whose single "user" key holds a full User.
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("user")
        public User user;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

    }

    public void setTotalFoodieLevels(int totalFoodieLevels) {
        this.totalLevels = totalFoodieLevels;
    }

    public int getBeenthereCount() {
        return beenthereCount;
    }

    public void setBeenthereCount(int beenthereCount) {
        this.beenthereCount = beenthereCount;
    }

    public String getInstagramAccessToken() {
        return instagramAccessToken;
    }

    public int getInstagramConnectFlag() {
        return instagramConnectFlag;
    }

    public String getInstagramProfileImage() {
        // the helper's result is not used; the raw value is returned
        Strings.htmlToText(instagramProfileImage);
        return instagramProfileImage;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public int getEligiblePoints() {
        return eligiblePoints;
    }

    public void setEligiblePoints(int eligiblePoints) {
        this.eligiblePoints = eligiblePoints;
    }

    /**
     * True for any nonzero showAdMob, e.g. 1 or 3; false only for 0.
     */
    public boolean isShowAdMob() {
        return (showAdMob != 0);
    }

    /**
     * Clears the followers first, then wraps each Follow in order; passing null leaves the list
     * empty rather than unchanged.
     */
    public void setFollowers(ArrayList<Follow> followList) {
        followerContainers.clear();
        if (followList != null && followerContainers != null) {
            for (Follow follow : followList) {
                Follow.Container container = new Follow.Container();
                container.setFollowObject(follow);
                followerContainers.add(container);
            }
        }
    }

    /**
     * Builds the wrapped containers in a separate list and appends them in one addAll call; a null
     * argument changes nothing, unlike setFollowers, which clears first.
     */
    public void addAllFollowers(ArrayList<Follow> followerList) {
        if (followerList != null) {
            ArrayList<Follow.Container> containerList = new ArrayList<>();
            for (Follow follow : followerList) {
                Follow.Container container = new Follow.Container();
                container.setFollowObject(follow);
                containerList.add(container);
            }
            followerContainers.addAll(containerList);
        }
    }

    /**
     * Same clear-then-refill rule as setFollowers, applied to the followings; a null list leaves
     * it empty.
     */
    public void setFollowing(ArrayList<Follow> followList) {
        followingContainers.clear();
        if (followList != null && followingContainers != null) {
            for (Follow follow : followList) {
                Follow.Container container = new Follow.Container();
                container.setFollowObject(follow);
                followingContainers.add(container);
            }
        }
    }

    /**
     * Appends wrapped followings to the end in one addAll; a null argument is ignored.
     */
    public void addAllFollowing(ArrayList<Follow> followingList) {
        if (followingList != null) {
            ArrayList<Follow.Container> containerList = new ArrayList<>();
            for (Follow follow : followingList) {
                Follow.Container container = new Follow.Container();
                container.setFollowObject(follow);
                containerList.add(container);
            }
            followingContainers.addAll(containerList);
        }
    }


    /**
     * Replaces the reviews with wrapped copies in the given order; the argument must not be null,
     * because the loop runs on it with no null check and would throw NullPointerException after
     * the clear.
     */
    public void setReviews(ArrayList<Review> reviews) {
        reviewContainers.clear();
        for (Review review : reviews) {
            Review.Container container = new Review.Container();
            container.setReview(review);
            reviewContainers.add(container);
        }
    }

    /**
     * Appends each review to the end without clearing; like setReviews, it needs a non-null list.
     */
    public void addReviews(ArrayList<Review> reviews) {
        for (Review review : reviews) {
            Review.Container container = new Review.Container();
            container.setReview(review);
            reviewContainers.add(container);
        }

    }

    /**
     * Unlike setReviews, a null list is allowed here and simply leaves the photos empty.
     */
    public void setPhotos(ArrayList<ZPhotoDetails> photos) {
        photoContainers.clear();
        if (photos != null) {
            for (ZPhotoDetails photo_details : photos) {
                ZPhotoDetails.Container container = new ZPhotoDetails.Container();
                container.setPhotoDetails(photo_details);
                photoContainers.add(container);
            }
        }
    }

    /**
     * Appends one wrapped photo to the end of the list.
     */
    public void addPhoto(ZPhotoDetails details) {
        ZPhotoDetails.Container container = new ZPhotoDetails.Container();
        container.setPhotoDetails(details);
        photoContainers.add(container);
    }

    public void setrank(int rank) {
        this.rank = rank;
    }

    public void setReviewLimit(ReviewLimit reviewLimit) {
        this.reviewLimit = reviewLimit;
    }

    @Override
    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean getHasOrderedBefore() {
        // Returns true when hasOrderedBefore is any value other than 0.
        return hasOrderedBefore != 0;
    }

    public void setPhoneVerified(boolean isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    /**
     * Encodes the boolean as 1 or 0 so getMoreActivitiesAvailable, which checks for 1, reads it
     * back as the same value.
     */
    public void setMoreActivitiesAvailable(boolean moreActivitiesAvailable) {
        this.moreActivitiesAvailable = moreActivitiesAvailable ? 1 : 0;
    }

    /**
     * Stores 1 or 0, matching isMezzoSupported, which checks for exactly 1.
     */
    public void setMezzoSupportExists(boolean mezzoSupportExists) {
        this.mezzoSupportExists = mezzoSupportExists ? 1 : 0;
    }

    public void setBlogLink(String blogLink) {
        this.blogLink = blogLink;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUnreadNotificationsCount(int unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    /**
     * Same pattern as getInstagramProfileImage: the stored name is returned as it is.
     */
    public String getFacebookName() {
        // the helper's result is not used; the raw value is returned
        Strings.htmlToText(FacebookName);
        return FacebookName;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public UserProfileTour getTourObj() {
        return tourObj;
    }

    public void setTourObj(UserProfileTour tourObj) {
        this.tourObj = tourObj;
    }

    /**
     * Only the exact value 1 gives true; 0, 2 and negative values all give false.
     */
    public boolean isUserRed() {
        return isUserRed == 1;
    }

    public void setNetworkRank(int networkRank) {
        this.networkRank = networkRank;
    }

    public NewsFeedCollection getActivity() {
        return Activity;
    }

    public ArrayList<ExpertSubzone> getExpertises() {
        return expertises;
    }

    public int getWishlistCount() {
        return wishlistCount;
    }

    public int getBlogPoints() {
        return blogPoints;
    }

    public int getReviewPoints() {
        return reviewPoints;
    }

    /**
     * Appends a single review to the end, the same way addReviews handles each element.
     */
    public void add_review(Review review) {
        Review.Container container = new Review.Container();
        container.setReview(review);
        reviewContainers.add(container);
    }

    /**
     * Fetches the current news feed list from Activity, appends the new entry at its end and
     * writes the same list back with setNewsFeed.
     */
    public void add_activities(NewsFeed newsfeed) {
        ArrayList<NewsFeed> currentNewsfeed = Activity.getNewsFeed();
        currentNewsfeed.add(newsfeed);
        Activity.setNewsFeed(currentNewsfeed);
    }

    public void setActivity(NewsFeedCollection activity) {
        Activity = activity;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    /**
     * Appends blogs to the end without clearing; the argument must not be null because it is
     * looped over directly.
     */
    public void addBlogs(ArrayList<Review> blogs) {
        for (Review blog : blogs) {
            Review.Container container = new Review.Container();
            container.setReview(blog);
            blogContainers.add(container);
        }
    }

    /**
     * Builds a new list on each call, so adding to or removing from the result does not change
     * reviewContainers, though the Review objects inside are shared.
     */
    public ArrayList<Review> get_reviews() {
        ArrayList<Review> reviews = new ArrayList<>();
        for (Review.Container container : reviewContainers) {
            reviews.add(container.getReview());
        }
        return reviews;
    }

    /**
     * Unwraps blogContainers the same way get_reviews unwraps reviews, returning a fresh list each
     * time.
     */
    public ArrayList<Review> get_Blogs() {
        ArrayList<Review> reviews = new ArrayList<>();
        for (Review.Container container : blogContainers) {
            reviews.add(container.getReview());
        }
        return reviews;
    }

    /**
     * Returns the result of Strings.htmlToText rather than the stored bio, so callers see the
     * converted text while setBio stores the raw value.
     */
    public String getBio() {
        return Strings.htmlToText(bio);
    }

    /**
     * Walks the followings by index and removes a container when the id of its Follow object
     * matches followingID, read through get_id().
     */
    public void removeFollowing(int followingID) {
        for (int index = 0; index < followingContainers.size(); index++) {
            Follow mfollowObject = followingContainers.get(index).getFollowObject();
            if (mfollowObject.get_id() == followingID) {
                followingContainers.remove(index);
            }
        }
    }

    /**
     * Walks the followers by index and removes a container when the id of its Follow matches
     * followerID.
     */
    public void removeFollower(int followerID) {
        for (int index = 0; index < followerContainers.size(); index++) {
            Follow mfollowObject = followerContainers.get(index).getFollowObject();
            if (mfollowObject.get_id() == followerID) {
                followerContainers.remove(index);
            }
        }
    }

    /**
     * Both branches return the same new list, which stays empty when followerContainers is null.
     */
    public ArrayList<Follow> get_followers() {
        ArrayList<Follow> followers = new ArrayList<>();
        if (followerContainers != null) {
            for (Follow.Container container : followerContainers) {
                followers.add(container.getFollowObject());
            }
            return followers;
        } else return followers;

    }

    /**
     * Unwraps followingContainers into a new list; the result is empty rather than null when the
     * field is null.
     */
    public ArrayList<Follow> get_following() {
        ArrayList<Follow> followers = new ArrayList<>();
        if (followingContainers != null) {
            for (Follow.Container container : followingContainers) {
                followers.add(container.getFollowObject());
            }
            return followers;
        } else return followers;
    }

    /**
     * Clears the wishlist and refills it with wrapped items in the given order; a null argument
     * leaves it empty.
     */
    public void setWishList(ArrayList<Wishlistitem> wishlist) {
        wishlistContainers.clear();
        if (wishlist != null && wishlistContainers != null) {
            for (Wishlistitem wishlistitem : wishlist) {
                Wishlistitem.Container container = new Wishlistitem.Container();
                container.setWishlistitem(wishlistitem);
                wishlistContainers.add(container);
            }
        }
    }

    /**
     * Same clear-then-refill rule as setWishList, but it fills the been-there list.
     */
    public void setBeenthere(ArrayList<Wishlistitem> wishlist) {
        beenthereContainers.clear();
        if (wishlist != null && beenthereContainers != null) {
            for (Wishlistitem wishlistitem : wishlist) {
                Wishlistitem.Container container = new Wishlistitem.Container();
                container.setWishlistitem(wishlistitem);
                beenthereContainers.add(container);
            }
        }
    }

    /**
     * Appends one wrapped item to the end of the wishlist.
     */
    public void add_wishlist(Wishlistitem wishlist) {
        Wishlistitem.Container container = new Wishlistitem.Container();
        container.setWishlistitem(wishlist);
        wishlistContainers.add(container);
    }

    /**
     * Returns a new list on each call, empty when there are no containers or the field is null.
     */
    public ArrayList<Wishlistitem> get_wishlist() {
        ArrayList<Wishlistitem> wishlistitemsList = new ArrayList<>();

        if (wishlistContainers != null) {
            for (Wishlistitem.Container container : wishlistContainers) {
                wishlistitemsList.add(container.getWishlistitem());
            }
            return wishlistitemsList;
        } else return wishlistitemsList;
    }

    /**
     * Two users are equal when getId() values match under ==, whatever their other fields hold; a
     * null or a non-User object gives false.
     */
    @Override
    public boolean equals(Object object) {
        if (object != null && object instanceof User) {
            if (((User) object).getId() == getId()) {
                return true;
            }
        }
        return false;
    }

    public String getPostToFacebookFlag() {
        return PostToFacebookFlag;
    }

    public void setPostToFacebookFlag(String post_to_facebook_flag) {
        this.PostToFacebookFlag = post_to_facebook_flag;
    }

    public boolean hasFacebookPostPermission() {
        return facebookPostPermission;
    }

    public void setFacebookPostPermission(boolean facebookPostPermission) {
        this.facebookPostPermission = facebookPostPermission;
    }

    @Override
    public boolean isCelebrity() {
        // The match is case-sensitive and exact, so "celebrity" gives false, and a null userType
        // gives false instead of throwing.
        return userType != null && userType.equals("CELEBRITY");
    }

    public int getCollectionsCount() {
        return collectionsCount;
    }

    /**
     * Unwraps the been-there containers into a new list, empty when the field is null.
     */
    public ArrayList<Wishlistitem> get_beenthere() {
        ArrayList<Wishlistitem> wishlistitemsList = new ArrayList<>();
        if (beenthereContainers != null) {
            for (Wishlistitem.Container container : beenthereContainers) {
                wishlistitemsList.add(container.getWishlistitem());
            }
            return wishlistitemsList;
        } else return wishlistitemsList;
    }


    /**
     * Auto-unboxes the Boolean field, so a null value throws NullPointerException here.
     */
    public boolean getFawLinked() {
        return isFawLinkedUser;
    }

    public void setFavoritesCount(int favoritesCount) {
        this.favoritesCount = favoritesCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getLeaderboardRank() {
        return leaderboardRank;
    }

    public LeaderBoardV2Collection getLeaderBoardV2() {
        return leaderBoardV2;
    }

    public void setWishlistCount(int wishlistCount) {
        this.wishlistCount = wishlistCount;
    }

    public void setCountryISDCode(String countryISDCode) {
        this.countryISDCode = countryISDCode;
    }

    public void setInstagramAccessToken(String instagramAccessToken) {
        this.instagramAccessToken = instagramAccessToken;
    }

    public String getFacebookConnectFlag() {
        return FacebookConnectFlag;
    }

    public void setFacebookConnectFlag(String FacebookConnectFlag) {
        this.FacebookConnectFlag = FacebookConnectFlag;
    }

    public int getNetworkRank() {
        return networkRank;
    }

    public void setInstagramId(String instagramId) {
        this.instagramId = instagramId;
    }

    public void setInstagramProfileImage(String instagramProfileImage) {
        this.instagramProfileImage = instagramProfileImage;
    }

    public void setInstagramConnectFlag(int instagramConnectFlag) {
        this.instagramConnectFlag = instagramConnectFlag;
    }

    public void setFacebookProfileImage(String facebookProfileImage) {
        this.facebookProfileImage = facebookProfileImage;
    }

    public void setFacebookName(String facebookName) {
        FacebookName = facebookName;
    }

    public long getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(long facebookId) {
        this.facebookId = facebookId;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setHasAddedPlaces(int hasAddedPlaces) {
        this.hasAddedPlaces = hasAddedPlaces;
    }

    public void setMutualFollowersCount(int mutualFollowersCount) {
        this.mutualFollowersCount = mutualFollowersCount;
    }

    public void setCollectionsCount(int collectionCount) {
        this.collectionsCount = collectionCount;
    }

    /**
     * Stores the given list reference without copying it, and null is accepted; getMutualfollowers
     * then returns an empty list.
     */
    public void setMutualContainers(ArrayList<Follow.Container> mutualfollowContainer) {
        this.mutualContainers = mutualfollowContainer;
    }

    /**
     * Unwraps mutualContainers into a new list, returning an empty list when the field is null.
     */
    public ArrayList<Follow> getMutualfollowers() {
        ArrayList<Follow> mutualList = new ArrayList<>();
        if (mutualContainers != null) {
            for (Follow.Container container : mutualContainers) {
                mutualList.add(container.getFollowObject());
            }
        }
        return mutualList;
    }

    /**
     * Returns the live list, so changes made through it alter this user's mutual followers.
     */
    public ArrayList<Follow.Container> getMutualContainers() {
        return mutualContainers;
    }

    public int getPoints() {
        return points;
    }

    /**
     * Builds a fresh unwrapped list; it assumes photoContainers is non-null, since there is no
     * null check here.
     */
    public ArrayList<ZPhotoDetails> getPhotos() {
        ArrayList<ZPhotoDetails> photosList = new ArrayList<>();
        for (ZPhotoDetails.Container container : photoContainers) {
            photosList.add(container.getPhotoDetails());
        }
        return photosList;
    }

    /**
     * True only for exactly 1, which setMoreActivitiesAvailable(true) stores.
     */
    public boolean getMoreActivitiesAvailable() {
        return moreActivitiesAvailable == 1;
    }

    /**
     * Only the exact value 1 counts; setHasAddedPlaces stores any int, so a value of 2 reads as
     * false.
     */
    public boolean hasAddedPlaces() {
        return hasAddedPlaces == 1;
    }

    public int getMutualFollowersCount() {
        return mutualFollowersCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getRank() {
        return rank;
    }

    public ReviewLimit getReviewLimit() {
        return reviewLimit;
    }

    public void setRatingsCount(int ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    @Override
    public String getUserType() {
        return userType;
    }

    /**
     * True only when mezzoSupportExists is exactly 1, which is what setMezzoSupportExists(true)
     * stores.
     */
    public boolean isMezzoSupported() {
        return mezzoSupportExists == 1;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * Returns the list from parsing, or null when the "tabs" key was missing, since the field has
     * no initializer.
     */
    public List<UserPageTab> getUserPageTabs() {
        return userPageTabs;
    }

    /**
     * Null when the "transactions_info" key was missing, because the field has no default list.
     */
    public List<UserTransaction> getUserTransactions() {
        return userTransactions;
    }

    public boolean isEnableChatSupport() {
        return enableChatSupport;
    }

    public void setLeaderBoardV2(LeaderBoardV2Collection leaderBoardV2) {
        this.leaderBoardV2 = leaderBoardV2;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }
}
