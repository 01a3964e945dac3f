/*
 * Models an activity item read from JSON: id, name, type, thumbnail, template text, a link, a
 * rating with its colour, a verified flag and a review id. The two nested wrappers unwrap it from
 * JSON shaped as {"activity": {...}} or {"object": {...}}. Most string fields start as "" rather
 * than null; externalUrl has no initializer. getName and getTemplateText run the stored text
 * through Strings.htmlToText on every read, while the setters store raw input.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;

import java.io.Serializable;

public class ActivityObject implements Serializable {

  @Expose
  @SerializedName("id")
  public String id = "";

  @Expose
  @SerializedName("name")
  public String name = "";

  @Expose
  @SerializedName("type")
  public String type = "";

  @Expose
  @SerializedName("thumb")
  public String thumbUrl = "";

  @Expose
  @SerializedName("template_text")
  public String templateText = "";

  /**
   * The only string field with no initializer, so it stays null unless set from JSON.
   */
  @Expose
  @SerializedName("url")
  public String externalUrl;

  @Expose
  @SerializedName("rating")
  public double rating = 0;

  @Expose
  @SerializedName("rating_color")
  public String ratingColor = "";

  /**
   * Kept as an int from JSON; isVerified() turns it into a boolean.
   */
  @Expose
  @SerializedName("is_verified")
  public int isVerified;

  @Expose
  @SerializedName("review_id")
  public int reviewId = 0;

  /**
   * Wrapper for JSON where the activity sits under the "activity" key.
   */
  public static class Container implements Serializable {
    @Expose
    @SerializedName("activity")
    public ActivityObject object;

    public ActivityObject getObject() {
      return object;
    }

    public void setobject(ActivityObject object) {
      this.object = object;
    }
  }

  /**
   * The same wrapper shape, but for JSON that nests the activity under "object".
   */
  public static class ObjectContainer implements Serializable {
    @Expose
    @SerializedName("object")
    public ActivityObject object;

    public ActivityObject getObject() {
      return object;
    }

    public void setobject(ActivityObject object) {
      this.object = object;
    }
  }

  public String getExternalUrl() {
    return externalUrl;
  }

  public String getId() {
    return id;
  }

  /**
   * The conversion runs on each call and is not cached; the name field keeps the unconverted text.
   */
  public String getName() {
    return Strings.htmlToText(name);
  }

  public double getRating() {
    return rating;
  }

  public String getRatingColor() {
    return ratingColor;
  }

  public int getReviewId() {
    return reviewId;
  }

  /**
   * Like getName, this converts on each read, and setTemplateText stores the raw value.
   */
  public String getTemplateText() {
    return Strings.htmlToText(templateText);
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public String getType() {
    return type;
  }

  /**
   * True only for exactly 1; 0, 2 or -1 all read as not verified.
   */
  public boolean isVerified() {
    return isVerified == 1;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRating(double rating) {
    this.rating = rating;
  }

  public void setRatingColor(String ratingColor) {
    this.ratingColor = ratingColor;
  }

  public void setReviewId(int reviewId) {
    this.reviewId = reviewId;
  }

  public void setTemplateText(String templateText) {
    this.templateText = templateText;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public void setType(String type) {
    this.type = type;
  }
}
