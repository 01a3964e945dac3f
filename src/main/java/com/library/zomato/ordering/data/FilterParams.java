/*
 * Models one selectable filter option read from JSON: display text, key, value, icon, image, an
 * applied flag, a default flag, a map of request parameters, and minute and hour numbers. The two
 * flags are stored as ints to match the JSON and are read back as booleans, where only 1 means
 * true. Container wraps one option under the filter_param key, which is the form FilterCategory
 * stores in its params list. Copies come either from the copy constructor or from clone, and the
 * two duplicate different things.
 */
package com.library.zomato.ordering.data;

import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class FilterParams implements Serializable, Cloneable {

  public static class Container implements Serializable, Cloneable {

    @Expose
    @SerializedName("filter_param")
    public FilterParams filterObj;

    public Container() {
      this.filterObj = new FilterParams();
    }

    public FilterParams getFilterParams() {
      return filterObj;
    }

    public void setFilterParams(FilterParams filterObj) {
      this.filterObj = filterObj;
    }
  }

  @Expose
  @SerializedName("text")
  public String filterText;

  @Expose
  @SerializedName("key")
  public String filterKey;

  @Expose
  @SerializedName("value")
  public String filterValue;

  @Expose
  @SerializedName("icon")
  public String filterIcon;

  @Expose
  @SerializedName("image")
  public String image;

  /**
   * Has no Gson annotation and starts empty; it is filled through setImageUrl and is separate from
   * the image field read from JSON.
   */
  public String imageUrl = "";

  @Expose
  @SerializedName("is_applied")
  private int isSelected;

  @Expose
  @SerializedName("params")
  public HashMap<String, String> filterParams;
  
  @Expose
  @SerializedName("is_default")
  private int isDefault;

  @Expose
  @SerializedName("min")
  public int min;

  @Expose
  @SerializedName("hour")
  public int hour;

  public FilterParams() {
    super();
  }

  /**
   * Copies the text, key, value, icon, image, imageUrl and applied flag, and copies only the
   * reference to the params map, so both objects share one map; isDefault, min and hour stay at 0.
   */
  public FilterParams(FilterParams params) {
    this.filterText = params.filterText;
    this.filterKey = params.filterKey;
    this.filterValue = params.filterValue;
    this.filterIcon = params.filterIcon;
    this.image = params.image;
    this.isSelected = params.isSelected;
    this.imageUrl = params.imageUrl;
    this.filterParams = params.filterParams;
  }

  public FilterParams(String filterText, boolean isSelected, HashMap<String, String> filterParams) {
    this.filterText = filterText;
    this.isSelected = isSelected ? 1 : 0;
    this.filterParams = filterParams;
  }

  public FilterParams(String filterText, String filterKey, String filterValue, boolean isSelected) {
    super();
    this.filterText = filterText;
    this.filterKey = filterKey;
    this.filterValue = filterValue;
    this.isSelected = isSelected ? 1 : 0;
  }

  /**
   * super.clone copies every field, then the params map is replaced by its HashMap.clone, so
   * adding or removing keys in the copy leaves this object's map unchanged; a null map stays null.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    try {
      FilterParams obj = (FilterParams) super.clone();
      if (this.getFilterParams() != null) {
        obj.setFilterParams((HashMap<String, String>) this.getFilterParams().clone());
      }
      return obj;
    } catch (CloneNotSupportedException e) {
      return CommonUtils.logCloneFailure(e);
    }
  }

  public String getFilterIcon() {
    return filterIcon;
  }

  public String getFilterKey() {
    return filterKey;
  }

  public HashMap<String, String> getFilterParams() {
    return filterParams;
  }

  public String getFilterText() {
    return filterText;
  }

  public String getFilterValue() {
    return filterValue;
  }
  
  public int getHour() {
    return hour;
  }

  public String getImage() {
    return image;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Only a stored 1 gives true; the value comes only from is_default in the JSON, because no
   * setter writes it.
   */
  public boolean getIsDefault() {
    return isDefault == 1 ? true : false;
  }

  public int getMin() {
    return min;
  }

  public boolean isSelected() {
    return isSelected == 1 ? true : false;
  }

  public void setFilterIcon(String filterIcon) {
    this.filterIcon = filterIcon;
  }

  public void setFilterKey(String filterKey) {
    this.filterKey = filterKey;
  }

  public void setFilterParams(HashMap<String, String> filterParams) {
    this.filterParams = filterParams;
  }
  
  public void setFilterText(String filterText) {
    this.filterText = filterText;
  }

  public void setFilterValue(String filterValue) {
    this.filterValue = filterValue;
  }

  public void setHour(int hour) {
    this.hour = hour;
  }
  
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * This method and setSelected store the same thing: true as 1 and false as 0.
   */
  public void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected ? 1 : 0;
  }

  public void setMin(int min) {
    this.min = min;
  }

  public void setSelected(boolean isSelected) {
    this.isSelected = isSelected ? 1 : 0;
  }
}
