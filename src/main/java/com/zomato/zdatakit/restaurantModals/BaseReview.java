/*
 * Models a review as Gson reads it: ids, times, rating data, text, like, comment and photo counts,
 * wrapped photo, comment and management-comment lists, tag maps, author and restaurant. Lists
 * arrive as container objects; getComments, getPhotos and getManagementComments unwrap them into
 * new lists, and the matching setters wrap items back. The no-arg constructor fills strings with
 * "" and lists and nested objects with empty instances. The copy constructor assigns references
 * rather than copying, so the copy and its source share lists, maps and nested objects.
 * getWarmedUpString builds a one-line preview truncated at TRUNCATE_LIMIT characters.
 */
package com.zomato.zdatakit.restaurantModals;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.userModals.UserCompact;

import app.callbacks3.Identifiable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class BaseReview implements Serializable, Identifiable {

  /**
   * Length in characters at which getWarmedUpString cuts the preview.
   */
  public static final int TRUNCATE_LIMIT = 400;
  /**
   * Matches runs of carriage returns, line feeds and spaces; tabs are not matched, so they survive
   * in the preview.
   */
  public static final Pattern WHITESPACE_PATTERN = Pattern.compile("[\r\n ]+");

  /**
   * Kept as a string from JSON. getReviewId parses it to an int, and setReviewId writes it back as
   * a decimal string.
   */
  @Expose
  @SerializedName("id")
  public String reviewId;

  @Expose
  @SerializedName("review_time")
  public String reviewTime;

  @Expose
  @SerializedName("review_time_friendly")
  public String reviewTimeFriendly;

  @Expose
  @SerializedName("review_last_updated_time_friendly")
  public String reviewLastUpdatedTimeFriendly;

  @Expose
  @SerializedName("rating")
  public double rating;

  @Expose
  @SerializedName("rating_color")
  public String ratingColor;

  @Expose
  @SerializedName("rating_text")
  public String ratingText;

  @Expose
  @SerializedName("rating_snippet")
  public RatingSnippetItemData ratingSnippetItemData;

  @Expose
  @SerializedName("timestamp")
  public long timestamp;

  @Expose
  @SerializedName("review_text")
  public String reviewText;

  @Expose
  @SerializedName("comments_count")
  public int commentsCount;

  @Expose
  @SerializedName("likes")
  public int likesCount;

  /**
   * 1 means liked; isLikedByBrowser and setLikedByBrowser convert between this and a boolean.
   */
  @Expose
  @SerializedName("liked_by_user")
  public int likedByBrowser;

  /**
   * Final, so setPhotos clears and refills this list instead of replacing it. Any review built
   * with the copy constructor shares the same list object.
   */
  @Expose
  @SerializedName("photos")
  public final ArrayList<ZPhotoDetails.Container> photoContainers;

  @Expose
  @SerializedName("comments")
  public ArrayList<ZComment.Container> comments;

  @Expose
  @SerializedName("impressions")
  public String impression;

  public String reviewUUId;

  @Expose
  @SerializedName("review_type")
  public String reviewType;

  @Expose
  @SerializedName("external_u_r_l")
  public String externalUrl;

  @Expose
  @SerializedName("all_comments_count")
  public int allCommentCount;

  @Expose
  @SerializedName("photos_count")
  public int photosCount;

  @Expose
  @SerializedName("management_comments_count")
  public int managementCommentsCount;

  @Expose
  @SerializedName("oldest_management_comment")
  public ManagementComment oldestManagementComment;

  @Expose
  @SerializedName("urbanspoon_status")
  public int urbanspoonStatus;

  @Expose
  @SerializedName("tag_struct_array")
  public TagStructArray reviewTagMap;

  // the experience the review is of, its rating's id and its tags by group
  @Expose
  @SerializedName("experience")
  public String experience;

  @Expose
  @SerializedName("rating_id")
  public String ratingId;

  @Expose
  @SerializedName("review_tags")
  public HashMap<String, ArrayList<ReviewTag>> reviewTags;

  @Expose
  @SerializedName("with_struct_array")
  public TagStructArray withUserTagMap;

  @Expose
  @SerializedName("user")
  public UserCompact user;

  @Expose
  @SerializedName("restaurant")
  public RestaurantCompact restaurant;

  @Expose
  @SerializedName("management_comments")
  public ArrayList<ManagementComment.Container> managementCommentContainers;

  public boolean likeRunning = false;
  public int position;
  /**
   * 0 means the review exists; setExists writes 0 or 1, and isExists tests for 0.
   */
  @Expose
  @SerializedName("deleted_flag")
  public int deleted;

  /**
   * Both photo counts start at -1 in the no-arg constructor and keep that value unless JSON or a
   * setter replaces it.
   */
  @Expose
  @SerializedName("user_photo_count")
  public int userPhotosCount;

  @Expose
  @SerializedName("restaurant_user_photos_count")
  public int restUserPhotosCount;

  /**
   * None of these three fields is exposed to Gson; only the setters and the copy constructor fill
   * them.
   */
  public boolean isUserNewExpert;
  public String userNewExpertString;
  public int userNewExpertSubzoneId;

  @Expose
  @SerializedName("translation_allowed")
  public boolean translationAllowed;

  @Expose
  @SerializedName("show_org_trans")
  public String showOrgTrans;

  public BaseReview() {
    reviewId = "";
    reviewTime = "";
    reviewTimeFriendly = "";
    reviewLastUpdatedTimeFriendly = "";
    ratingColor = "";
    ratingText = "";
    reviewText = "";
    photoContainers = new ArrayList<>();
    comments = new ArrayList<>();
    impression = "";
    reviewUUId = "";
    reviewType = "";
    externalUrl = "";
    reviewTagMap = new TagStructArray();
    withUserTagMap = new TagStructArray();
    user = new UserCompact();
    restaurant = new RestaurantCompact();
    managementCommentContainers = new ArrayList<>(0);
    // -1 rather than Java's default 0, so a count of zero from JSON can be told apart from no
    // value.
    userPhotosCount = -1;
    restUserPhotosCount = -1;
    isUserNewExpert = false;
    userNewExpertString = "";
    translationAllowed = false;
    showOrgTrans = "";
  }

  /**
   * Copies field by field but shares every reference: lists, tag maps, user, restaurant and
   * comments. Given null, it assigns only photoContainers, because a final field must be set on
   * every path. All other fields then stay at Java defaults (null, 0, false), unlike the no-arg
   * constructor, so reviewTagMap and managementCommentContainers are null in that case.
   */
  public BaseReview(BaseReview baseReview) {
    if (baseReview == null) {
      photoContainers = new ArrayList<>();
      return;
    }

    this.reviewId = baseReview.reviewId;
    this.reviewTime = baseReview.reviewTime;
    this.reviewTimeFriendly = baseReview.reviewTimeFriendly;
    this.reviewLastUpdatedTimeFriendly = baseReview.reviewLastUpdatedTimeFriendly;
    this.rating = baseReview.rating;
    this.ratingColor = baseReview.ratingColor;
    this.ratingText = baseReview.ratingText;
    this.timestamp = baseReview.timestamp;
    this.reviewText = baseReview.reviewText;
    this.commentsCount = baseReview.commentsCount;
    this.likesCount = baseReview.likesCount;
    this.likedByBrowser = baseReview.likedByBrowser;
    // The same list object as the source, so setPhotos on either review clears and refills the
    // other's photos too.
    this.photoContainers = baseReview.photoContainers;
    this.comments = baseReview.comments;
    this.impression = baseReview.impression;
    this.reviewUUId = baseReview.reviewUUId;
    this.reviewType = baseReview.reviewType;
    this.externalUrl = baseReview.externalUrl;
    this.urbanspoonStatus = baseReview.urbanspoonStatus;
    this.reviewTagMap = baseReview.reviewTagMap;
    this.withUserTagMap = baseReview.withUserTagMap;
    this.user = baseReview.user;
    this.restaurant = baseReview.restaurant;
    // Shared as well, so setManagementComments or addManagementComments on the copy also changes
    // the source.
    this.managementCommentContainers = baseReview.managementCommentContainers;
    this.position = baseReview.position;
    this.deleted = baseReview.deleted;
    this.userPhotosCount = baseReview.userPhotosCount;
    this.restUserPhotosCount = baseReview.restUserPhotosCount;
    this.isUserNewExpert = baseReview.isUserNewExpert;
    this.userNewExpertString = baseReview.userNewExpertString;
    this.userNewExpertSubzoneId = baseReview.userNewExpertSubzoneId;
    this.allCommentCount = baseReview.allCommentCount;
    this.photosCount = baseReview.photosCount;
    this.managementCommentsCount = baseReview.managementCommentsCount;
    this.oldestManagementComment = baseReview.oldestManagementComment;
    this.likeRunning = baseReview.likeRunning;
    this.translationAllowed = baseReview.translationAllowed;
    this.showOrgTrans = baseReview.showOrgTrans;
    this.ratingSnippetItemData = baseReview.ratingSnippetItemData;
    this.experience = baseReview.experience;
    this.ratingId = baseReview.ratingId;
    this.reviewTags = baseReview.reviewTags;
  }

  public String getExperience() {
    return experience;
  }

  public void setExperience(String experience) {
    this.experience = experience;
  }

  public String getRatingId() {
    return ratingId;
  }

  public void setRatingId(String ratingId) {
    this.ratingId = ratingId;
  }

  /** The tags by group, typed as the upload object holds them. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public HashMap<String, ArrayList<? extends ReviewTag>> getReviewTags() {
    // The raw cast returns the stored map itself, not a copy, so changes to it change this
    // review's tags. It is null unless JSON or setReviewTags filled it, since neither constructor
    // path on its own creates one.
    return (HashMap) reviewTags;
  }

  /** Keeps a copy of the chosen tags by group (a null map clears them). */
  public void setReviewTags(Map<String, ? extends List<? extends ReviewTag>> tags) {
    if (tags == null) {
      reviewTags = null;
      return;
    }
    reviewTags = new HashMap<>();
    for (Map.Entry<String, ? extends List<? extends ReviewTag>> entry : tags.entrySet()) {
      // A group whose list is null stays in the map with a null value rather than being dropped.
      // Each non-null list is copied, so later changes to the caller's lists do not reach this
      // review.
      reviewTags.put(entry.getKey(), entry.getValue() == null ? null : new ArrayList<ReviewTag>(entry.getValue()));
    }
  }

  /**
   * Does nothing when either the list or mc is null. Otherwise it wraps mc and appends it, without
   * changing managementCommentsCount.
   */
  public void addManagementComments(ManagementComment mc) {
    if (managementCommentContainers == null || mc == null) {
      return;
    }

    ManagementComment.Container container = new ManagementComment.Container();
    container.setManagementComment(mc);
    managementCommentContainers.add(container);
  }

  /**
   * Compares the parsed int ids. Two reviews with empty ids both parse to 0 and so compare equal,
   * and a non-numeric id makes getReviewId throw NumberFormatException.
   */
  public boolean equalsReview(Review review) {
    if (review == null) {
      return false;
    }

    return this.getReviewId() == review.getReviewId();
  }

  public int getAllCommentsCount() {
    return allCommentCount;
  }

  /**
   * Returns a new list, so edits to it do not reach the stored containers. Null containers are
   * skipped, but whatever a container's getComment returns is added.
   */
  public List<ZComment> getComments() {
    if (comments == null) {
      return Collections.emptyList();
    }

    List<ZComment> result = new ArrayList<>(comments.size());
    for (ZComment.Container container : comments) {
      if (container != null) {
        result.add(container.getComment());
      }
    }

    return result;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public String getExternalUrl() {
    return externalUrl;
  }

  @Override
  public String getId() {
    return reviewId;
  }

  public String getImpression() {
    return impression;
  }

  public int getLikesCount() {
    return likesCount;
  }

  public int getManagementCommentCount() {
    return managementCommentsCount;
  }

  /**
   * Skips containers whose comment is null; the result is a new list independent of the stored
   * containers.
   */
  public List<ManagementComment> getManagementComments() {
    if (managementCommentContainers == null) {
      return Collections.emptyList();
    }

    List<ManagementComment> result = new ArrayList<>(managementCommentContainers.size());

    if (managementCommentContainers != null) {
      for (ManagementComment.Container mcc : managementCommentContainers) {
        ManagementComment comment = mcc.getManagementComment();
        if (comment != null) {
          result.add(comment);
        }
      }
    }

    return result;
  }

  public ManagementComment getOldestManagementComment() {
    return oldestManagementComment;
  }

  public ArrayList<ZPhotoDetails.Container> getPhotoContainers() {
    return photoContainers;
  }

  /**
   * Unwraps every container in order without skipping nulls, so the result always has the same
   * size as photoContainers.
   */
  public List<ZPhotoDetails> getPhotos() {
    if (photoContainers == null) {
      return Collections.emptyList();
    }

    List<ZPhotoDetails> result = new ArrayList<>(photoContainers.size());
    for (ZPhotoDetails.Container container : photoContainers) {
      result.add(container.getPhotoDetails());
    }

    return result;
  }

  public int getPhotosCount() {
    return photosCount;
  }

  public int getPosition() {
    return position;
  }

  public double getRating() {
    return rating;
  }

  public String getRatingColor() {
    return ratingColor;
  }

  public RatingSnippetItemData getRatingSnippetItemData() {
    return ratingSnippetItemData;
  }

  public String getRatingText() {
    return ratingText;
  }

  public int getRestUserPhotosCount() {
    return restUserPhotosCount;
  }

  public RestaurantCompact getRestaurant() {
    return restaurant;
  }

  /**
   * Null or empty gives 0, and "123" gives 123. Any other non-numeric text throws
   * NumberFormatException from Integer.parseInt.
   */
  public int getReviewId() {
    if (!TextUtils.isEmpty(reviewId)) {
      return Integer.parseInt(reviewId);
    }
    return 0;
  }

  public String getReviewLastUpdatedTimeFriendly() {
    return reviewLastUpdatedTimeFriendly;
  }

  /**
   * Needs reviewTagMap to be non-null. The no-arg constructor creates it, but the copy constructor
   * given null leaves it null.
   */
  public Map<Integer, String> getReviewTagMap() {
    return reviewTagMap.getTagStructArray();
  }

  public String getReviewText() {
    return reviewText;
  }

  public String getReviewTime() {
    return reviewTime;
  }

  public String getReviewTimeFriendly() {
    return reviewTimeFriendly;
  }

  public String getReviewType() {
    return reviewType;
  }

  public String getReviewUUId() {
    return reviewUUId;
  }

  public String getShowOrgTrans() {
    return showOrgTrans;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getUrbanspoonStatus() {
    return urbanspoonStatus;
  }

  public UserCompact getUser() {
    return user;
  }

  public String getUserNewExpertString() {
    return userNewExpertString;
  }

  public int getUserNewExpertSubzoneId() {
    return userNewExpertSubzoneId;
  }

  public int getUserPhotosCount() {
    return userPhotosCount;
  }

  /**
   * Whitespace collapsing and truncation happen first, on the raw text; HTML conversion is then
   * applied to that shortened string.
   */
  public String getWarmedUpHtmlEscapedString() {
    return Strings.htmlToText(getWarmedUpString());
  }

  /**
   * A null text gives "". Each whitespace run becomes one space, so "a\n\n b" turns into "a b".
   * When the trimmed result is longer than 400 characters, the untrimmed text is cut to its first
   * 400 characters and "..." is added, so a 500-character review gives 403 characters. Shorter
   * text comes back whole and may keep one leading or trailing space.
   */
  public String getWarmedUpString() {
    String reviewText = this.reviewText;
    if (reviewText == null) {
      return "";
    }

    reviewText = WHITESPACE_PATTERN.matcher(reviewText).replaceAll(" ");
    if (reviewText.trim().length() > TRUNCATE_LIMIT) {
      return reviewText.substring(0, TRUNCATE_LIMIT) + "...";
    }

    return reviewText;
  }

  public Map<Integer, String> getWithUserTagMap() {
    return withUserTagMap.getTagStructArray();
  }

  public boolean isExists() {
    return deleted == 0;
  }

  public boolean isLikeRunning() {
    return likeRunning;
  }

  public boolean isLikedByBrowser() {
    return likedByBrowser == 1;
  }

  public boolean isTranslationAllowed() {
    return translationAllowed;
  }

  public boolean isUserNewExpert() {
    return isUserNewExpert;
  }

  public void setAllCommentsCount(int allCommentsCount) {
    this.allCommentCount = allCommentsCount;
  }

  /**
   * A null argument leaves the current comments in place. Otherwise it builds a new container
   * list, wrapping null entries too, and leaves commentsCount unchanged.
   */
  public void setComments(Collection<ZComment> comments) {
    if (comments == null) return;

    this.comments = new ArrayList<>(comments.size());
    for (ZComment comment : comments) {
      ZComment.Container container = new ZComment.Container();
      container.setComment(comment);
      this.comments.add(container);
    }
  }

  public void setCommentsCount(int commentsCount) {
    this.commentsCount = commentsCount;
  }

  public void setExists(boolean exists) {
    deleted = exists ? 0 : 1;
  }

  public void setExternalUrl(String externalUrl) {
    this.externalUrl = externalUrl;
  }

  public void setImpression(String impression) {
    this.impression = impression;
  }

  public void setLikeRunning(boolean likeRunning) {
    this.likeRunning = likeRunning;
  }

  /**
   * Stored as 1 or 0 to match the int form the JSON uses.
   */
  public void setLikedByBrowser(boolean flag) {
    likedByBrowser = flag ? 1 : 0;
  }

  public void setLikesCount(int likesCount) {
    this.likesCount = likesCount;
  }

  public void setManagementCommentCount(int managementCommentCount) {
    this.managementCommentsCount = managementCommentCount;
  }

  /**
   * Clears first, so passing null leaves the list empty. This requires managementCommentContainers
   * to be non-null on entry, because clear runs before the null check.
   */
  public void setManagementComments(Iterable<ManagementComment> managementComments) {
    managementCommentContainers.clear();

    if (managementComments == null || managementCommentContainers == null) {
      return;
    }

    for (ManagementComment comment : managementComments) {
      ManagementComment.Container container = new ManagementComment.Container();
      container.setManagementComment(comment);
      managementCommentContainers.add(container);
    }
  }

  public void setOldestManagementComment(ManagementComment oldestManagementComment) {
    this.oldestManagementComment = oldestManagementComment;
  }

  /**
   * Empties the shared list, then wraps each photo and sets photosCount to the new size, so 3
   * photos give photosCount 3. A null argument returns after clearing and leaves photosCount at
   * its old value.
   */
  public void setPhotos(Iterable<ZPhotoDetails> photos) {
    photoContainers.clear();

    if (photos == null) {
      return;
    }

    for (ZPhotoDetails container : photos) {
      ZPhotoDetails.Container photoContainer = new ZPhotoDetails.Container();
      photoContainer.setPhotoDetails(container);
      photoContainers.add(photoContainer);
    }
    setPhotosCount(photoContainers.size());
  }

  public void setPhotosCount(int photosCount) {
    this.photosCount = photosCount;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setRating(double rating) {
    this.rating = rating;
  }

  public void setRatingColor(String ratingColor) {
    this.ratingColor = ratingColor;
  }

  public void setRatingSnippetItemData(RatingSnippetItemData ratingSnippetItemData) {
    this.ratingSnippetItemData = ratingSnippetItemData;
  }

  public void setRatingText(String ratingText) {
    this.ratingText = ratingText;
  }

  public void setRestUserPhotosCount(int restUserPhotosCount) {
    this.restUserPhotosCount = restUserPhotosCount;
  }

  public void setRestaurant(RestaurantCompact restaurant) {
    this.restaurant = restaurant;
  }

  /**
   * Stores the decimal text, so getReviewId reads back the same number; for example, 42 becomes
   * "42".
   */
  public void setReviewId(int reviewId) {
    this.reviewId = String.valueOf(reviewId);
  }

  public void setReviewLastUpdatedTimeFriendly(String reviewLastUpdatedTimeFriendly) {
    this.reviewLastUpdatedTimeFriendly = reviewLastUpdatedTimeFriendly;
  }

  /**
   * Writes into the existing TagStructArray instead of replacing it, so a review sharing it
   * through the copy constructor sees the change.
   */
  public void setReviewTagMap(Map<Integer, String> reviewTagMap) {
    this.reviewTagMap.setTagStructArray(reviewTagMap);
  }

  public void setReviewText(String reviewText) {
    this.reviewText = reviewText;
  }

  public void setReviewTime(String reviewTime) {
    this.reviewTime = reviewTime;
  }

  public void setReviewTimeFriendly(String reviewTimeFriendly) {
    this.reviewTimeFriendly = reviewTimeFriendly;
  }

  public void setReviewType(String reviewType) {
    this.reviewType = reviewType;
  }

  public void setReviewUUId(String reviewUUId) {
    this.reviewUUId = reviewUUId;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setUrbanspoonStatus(int urbanspoonStatus) {
    this.urbanspoonStatus = urbanspoonStatus;
  }

  public void setUser(UserCompact user) {
    this.user = user;
  }

  public void setUserNewExpert(boolean isUserNewExpert) {
    this.isUserNewExpert = isUserNewExpert;
  }

  public void setUserNewExpertString(String userNewExpertString) {
    this.userNewExpertString = userNewExpertString;
  }

  public void setUserNewExpertSubzoneId(int userNewExpertSubzoneId) {
    this.userNewExpertSubzoneId = userNewExpertSubzoneId;
  }

  public void setUserPhotosCount(int userPhotosCount) {
    this.userPhotosCount = userPhotosCount;
  }

  /**
   * Sets the same rating field as setRating.
   */
  public void setUser_rating(double rating) {
    this.rating = rating;
  }

  /**
   * Like setReviewTagMap, this updates the shared TagStructArray in place and needs it to be
   * non-null.
   */
  public void setWithUserTagMap(Map<Integer, String> withUserTagMap) {
    this.withUserTagMap.setTagStructArray(withUserTagMap);
  }
}
