/*
 * Models one filter category read from JSON: names, texts, an icon, a type, an expanded flag, and
 * a list of FilterParams that the JSON nests inside FilterParams.Container wrappers. getParamsList
 * unwraps the stored Containers into a fresh list of FilterParams, and setParamsList wraps each
 * item back into a new Container. clone uses that pair of methods to give the copy its own list.
 * Container wraps the category itself under the category key.
 */
package com.library.zomato.ordering.data;

import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterCategory implements Serializable, Cloneable {

  public static class Container implements Serializable, Cloneable {
    @Expose
    @SerializedName("category")
    public FilterCategory filterCategory;

    public Container() {
      this.filterCategory = new FilterCategory();
    }

    public FilterCategory getFilterCategory() {
      return filterCategory;
    }
  }

  @Expose
  @SerializedName("name")
  public String categoryName;

  @Expose
  @SerializedName("short_text")
  public String shortText;

  @Expose
  @SerializedName("long_text")
  public String longText;

  @Expose
  @SerializedName("icon")
  public String categoryIcon;

  /**
   * Starts as an empty list, so getParamsList works before any JSON is read; outside code reaches
   * it only through the unwrapping getter and the wrapping setter.
   */
  @Expose
  @SerializedName("filter_params")
  private ArrayList<FilterParams.Container> paramsList;

  @Expose
  @SerializedName("type")
  public String categoryType;

  /**
   * Stored as an int to match the JSON; isExpanded treats only 1 as true, so 0, 2 or -1 all read
   * as collapsed.
   */
  @Expose
  @SerializedName("is_expanded")
  public int isExpanded;
  
  public boolean makeHeaderSticky;

  public String displayTitleForListParamType;

  public FilterCategory() {
    super();
    paramsList = new ArrayList<FilterParams.Container>();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    try {
      // super.clone copies fields shallowly, so the copy at first shares paramsList; the next line
      // replaces it with new Containers built from OrderUtils.cloneList of the unwrapped params.
      FilterCategory obj = (FilterCategory) super.clone();
      obj.setParamsList(OrderUtils.cloneList(obj.getParamsList()));
      return obj;
    } catch (CloneNotSupportedException e) {
      return CommonUtils.logCloneFailure(e);
    }
  }

  public String getCategoryIcon() {
    return categoryIcon;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getCategoryType() {
    return categoryType;
  }

  public String getDisplayTitleForListParamType() {
    return displayTitleForListParamType;
  }

  /**
   * Builds a new list on each call, so adding to or removing from the result leaves this category
   * unchanged, though the FilterParams objects inside are shared.
   */
  public ArrayList<FilterParams> getParamsList() {
    ArrayList<FilterParams> paramParamsList = new ArrayList<FilterParams>();
    for (FilterParams.Container container : paramsList) {
      paramParamsList.add(container.getFilterParams());
    }
    return paramParamsList;
  }

  public boolean isExpanded() {
    return isExpanded == 1 ? true : false;
  }

  public boolean isMakeHeaderSticky() {
    return makeHeaderSticky;
  }

  public void setCategoryIcon(String categoryIcon) {
    this.categoryIcon = categoryIcon;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setCategoryType(String categoryType) {
    this.categoryType = categoryType;
  }

  public void setDisplayTitleForListParamType(String displayTitleForListParamType) {
    this.displayTitleForListParamType = displayTitleForListParamType;
  }

  public void setIsExpanded(boolean isExpanded) {
    this.isExpanded = isExpanded ? 1 : 0;
  }

  public void setMakeHeaderSticky(boolean makeHeaderSticky) {
    this.makeHeaderSticky = makeHeaderSticky;
  }

  /**
   * Replaces the stored list with a new list of fresh Containers; the argument must be non-null,
   * because the loop iterates it directly.
   */
  public void setParamsList(ArrayList<FilterParams> paramsList) {
    ArrayList<FilterParams.Container> containers = new ArrayList<FilterParams.Container>();
    for (FilterParams params : paramsList) {
      FilterParams.Container obj = new FilterParams.Container();
      obj.setFilterParams(params);
      containers.add(obj);
    }
    this.paramsList = containers;
  }
}
