/*
 * Reads a list of filter categories from the categories key and returns them either as a plain
 * list or as a map keyed by category type in list order.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FilterResponseObject implements Serializable {

  @Expose
  @SerializedName("categories")
  public ArrayList<FilterCategory.Container> categoryContainers;

  /**
   * Returns true only for the types cft, sort, cuisines and other; a null type throws
   * NullPointerException, because a switch on a null String does.
   */
  private boolean isCategoryNeeded(String categoryType) {
    switch (categoryType) {
      case "cft":
        return true;
      case "sort":
        return true;
      case "cuisines":
        return true;
      case "other":
        return true;
    }
    return false;
  }

  public ArrayList<FilterCategory> getCategories() {
    ArrayList<FilterCategory> paramCategories = new ArrayList<>();
    for (FilterCategory.Container container : categoryContainers) {
      paramCategories.add(container.getFilterCategory());
    }

    return paramCategories;
  }

  /**
   * Returns null when no categories were read. Otherwise a LinkedHashMap keeps the JSON order; a
   * repeated type keeps its first position but holds the later category.
   */
  public LinkedHashMap<String, FilterCategory> getFilterData() {
    LinkedHashMap<String, FilterCategory> mapFilterData = null;
    if (categoryContainers != null) {
      mapFilterData = new LinkedHashMap<String, FilterCategory>(categoryContainers.size());
      for (FilterCategory.Container category : categoryContainers) {
        mapFilterData.put(category.getFilterCategory().getCategoryType(),
            category.getFilterCategory());
      }
    }

    return mapFilterData;
  }

}
