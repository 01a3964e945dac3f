/*
 * One reason entry read from JSON, with an isSelected flag the app toggles through getSelection
 * and setSelection.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookRatingReasons implements Serializable {

  @SerializedName("reason_id")
  @Expose
  public Integer reason_id;

  @SerializedName("rating")
  @Expose
  public Integer rating;
  @SerializedName("description")
  @Expose
  public String description;
  @SerializedName("no_show")
  @Expose
  public Integer noShow;

  public boolean isSelected = false;

  public String getDescription() {
    return description;
  }

  /**
   * True only when no_show is exactly 1; noShow is unboxed, so a missing no_show makes this throw
   * NullPointerException.
   */
  public boolean getNoShow() {
    return noShow == 1;
  }

  public Integer getRating() {
    return rating;
  }

  public Integer getReasonID() {
    return reason_id;
  }

  public boolean getSelection() {
    return isSelected;
  }

  public void setSelection(boolean selection) {
    isSelected = selection;
  }
}
