/*
 * Holds one filter entry read from JSON through Gson: an id, a type, a filter name, a display
 * name, a key, an image URL, a deep link, a page title, a search tracking object and a list of
 * key-value tracking entries. Every field is public and has a getter. All fields except
 * adsMetaData also have setters, so that list changes only through deserialization or direct field
 * access.
 */
package com.library.zomato.ordering.data;

import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData;
import com.zomato.zdatakit.restaurantModals.KeyValue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterSet {

  /**
   * A boxed Long, so a missing filter_id stays null, and unboxing it into a long would throw.
   */
  @Expose
  @SerializedName("filter_id")
  public Long mFilterId;

  @Expose
  @SerializedName("filter_type")
  public String mFilterType;

  @Expose
  @SerializedName("filter_name")
  public String mFilterName;

  /**
   * The JSON keys name and filter_name are separate, and their values are kept apart as mName and
   * mFilterName.
   */
  @Expose
  @SerializedName("name")
  public String mName;

  @Expose
  @SerializedName("filter_key")
  public String mFilterKey;

  @Expose
  @SerializedName("img_url")
  public String mImgUrl;

  @Expose
  @SerializedName("deep_link")
  public String mDeepLink;

  @Expose
  @SerializedName("page_top_title")
  public String mPageTopTitle;

  @Expose
  @SerializedName("tracking")
  public SearchTrackingData searchTrackingData;

  /**
   * Read from the tracking_data key, whereas searchTrackingData comes from the tracking key; the
   * two keys hold different shapes.
   */
  @Expose
  @SerializedName("tracking_data")
  public List<KeyValue> adsMetaData;

  public List<KeyValue> getAdsMetaData() {
    return adsMetaData;
  }

  public String getDeepLink() {
    return mDeepLink;
  }

  public Long getFilterId() {
    return mFilterId;
  }

  public String getFilterKey() {
    return mFilterKey;
  }

  public String getFilterName() {
    return mFilterName;
  }

  public String getFilterType() {
    return mFilterType;
  }

  public String getImgUrl() {
    return mImgUrl;
  }

  public String getName() {
    return mName;
  }

  public String getPageTopTitle() {
    return mPageTopTitle;
  }

  public SearchTrackingData getSearchTrackingData() {
    return searchTrackingData;
  }

  public void setDeepLink(String mDeepLink) {
    this.mDeepLink = mDeepLink;
  }

  public void setFilterId(Long mFilterId) {
    this.mFilterId = mFilterId;
  }

  public void setFilterKey(String mFilterKey) {
    this.mFilterKey = mFilterKey;
  }

  public void setFilterName(String mFilterName) {
    this.mFilterName = mFilterName;
  }

  public void setFilterType(String mFilterType) {
    this.mFilterType = mFilterType;
  }

  public void setImgUrl(String mImgUrl) {
    this.mImgUrl = mImgUrl;
  }

  public void setName(String mName) {
    this.mName = mName;
  }

  public void setPageTopTitle(String mPageTopTitle) {
    this.mPageTopTitle = mPageTopTitle;
  }

  public void setSearchTrackingData(SearchTrackingData searchTrackingData) {
    this.searchTrackingData = searchTrackingData;
  }
}
