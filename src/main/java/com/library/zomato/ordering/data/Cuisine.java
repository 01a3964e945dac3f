/*
 * Holds one cuisine entry read from JSON through Gson. It maps the JSON keys value, key,
 * image_url_2 and text onto id, key, imageUrl and name, and adds per-language name fields and a
 * categoriesAvailable string that are filled through setters. The nested Container wraps one entry
 * under the quick_filter key: a payload that nests the entry there is read into Container, and the
 * entry is taken out with getCuisine. Both classes are Serializable, so instances can be passed
 * whole wherever Java serialization is used.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cuisine implements Serializable{
  

  /**
   * The JSON key value is read into id, not into key; the key field has its own JSON key.
   */
  @Expose
  @SerializedName("value")
  public String id;
  
  @Expose
  @SerializedName("key")
  public String key;
  
  @Expose
  @SerializedName("image_url_2")
  public String imageUrl;
  
  @Expose
  @SerializedName("text")
  public String name;
  
  public static class Container implements Serializable{
    @Expose
    @SerializedName("quick_filter")
    public Cuisine cuisine;

    /**
     * Starts with an empty Cuisine, so getCuisine returns a non-null entry when the JSON has no
     * quick_filter object; an explicit JSON null still replaces it with null.
     */
    public Container() {
      cuisine = new Cuisine();
    }

    public Cuisine getCuisine() {
      return cuisine;
    }

    public void setCuisine(Cuisine cuisine) {
      this.cuisine = cuisine;
    }
  }

  public String nameTr;

  public String nameHi;

  public String nameId;

  public String namePor;

  public String namePt;

  public String nameEs;

  public String nameEsCl;

  public String nameCs;

  public String nameSk;

  public String namePl;

  public String nameIt;

  public String categoriesAvailable;
  
  /**
   * Every string field except id starts as an empty string, so those getters return "" rather than
   * null when the JSON omits them; id stays null when the JSON has no value key.
   */
  public Cuisine() {
    super();
    key = "";
    imageUrl = "";
    name = "";
    nameTr = "";
    nameHi = "";
    nameId = "";
    namePor = "";
    namePt = "";
    nameEs = "";
    nameEsCl = "";
    nameCs = "";
    nameSk = "";
    namePl = "";
    nameIt = "";
    categoriesAvailable = "";
  }

  public String getCategoriesAvailable() {
    return categoriesAvailable;
  }

  public String getId() {
    return id;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public String getNameCs() {
    return nameCs;
  }

  public String getNameEs() {
    return nameEs;
  }

  public String getNameEsCl() {
    return nameEsCl;
  }

  public String getNameHi() {
    return nameHi;
  }

  public String getNameId() {
    return nameId;
  }

  public String getNameIt() {
    return nameIt;
  }

  public String getNamePl() {
    return namePl;
  }

  public String getNamePor() {
    return namePor;
  }

  public String getNamePt() {
    return namePt;
  }

  public String getNameSk() {
    return nameSk;
  }

  public String getNameTr() {
    return nameTr;
  }

  public void setCategoriesAvailable(String categoriesAvailable) {
    this.categoriesAvailable = categoriesAvailable;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNameCs(String nameCs) {
    this.nameCs = nameCs;
  }

  public void setNameEs(String nameEs) {
    this.nameEs = nameEs;
  }

  public void setNameEsCl(String nameEsCl) {
    this.nameEsCl = nameEsCl;
  }

  public void setNameHi(String nameHi) {
    this.nameHi = nameHi;
  }

  public void setNameId(String nameId) {
    this.nameId = nameId;
  }

  public void setNameIt(String nameIt) {
    this.nameIt = nameIt;
  }

  public void setNamePl(String namePl) {
    this.namePl = namePl;
  }

  public void setNamePor(String namePor) {
    this.namePor = namePor;
  }

  public void setNamePt(String namePt) {
    this.namePt = namePt;
  }

  public void setNameSk(String nameSk) {
    this.nameSk = nameSk;
  }

  public void setNameTr(String nameTr) {
    this.nameTr = nameTr;
  }
}
