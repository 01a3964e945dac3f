/*
 * Holds one place as Gson maps it from JSON by the @SerializedName keys: coordinates kept as text,
 * place id, type and names, a cell id, a serviceability flag and a delivery subzone id. Getters
 * and setters read and write the public fields directly. getPlaceParams turns the identifying
 * fields into a key/value map, dropping any that are null or empty.
 */
package com.zomato.zdatakit.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Place implements Serializable {

  /**
   * Coordinates stay as strings; nothing here parses or checks them as numbers.
   */
  @Expose
  @SerializedName("latitude")
  public String latitude;

  @Expose
  @SerializedName("longitude")
  public String longitude;

  @Expose
  @SerializedName("place_id")
  public String placeId;

  @Expose
  @SerializedName("place_type")
  public String placeType;

  @Expose
  @SerializedName("place_name")
  public String placeName;

  @Expose
  @SerializedName("place_name_main")
  public String placeNameMain;

  @Expose
  @SerializedName("place_name_secondary")
  public String placeNameSecondary;

  @Expose
  @SerializedName("cell_id")
  public String cellId;

  /**
   * Gson matches the JSON key in the annotation rather than the field name, so the key string must
   * stay exactly as written even if the field is renamed.
   */
  @Expose
  @SerializedName("o2_serviceablity")
  public boolean o2Serviceablity;

  /**
   * An int with no initializer, so it reads 0 whenever the JSON omits the key.
   */
  @Expose
  @SerializedName("delivery_subzone_id")
  public int deliverySubzoneId;

  public int getDeliverySubzoneId() {
    return deliverySubzoneId;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public String getPlaceId() {
    return placeId;
  }

  public String getPlaceName() {
    return placeName;
  }

  public void setPlaceName(String placeName) {
    this.placeName = placeName;
  }

  public String getPlaceNameMain() {
    return placeNameMain;
  }

  public void setPlaceNameMain(String placeNameMain) {
    this.placeNameMain = placeNameMain;
  }

  public String getPlaceNameSecondary() {
    return placeNameSecondary;
  }

  public void setPlaceNameSecondary(String placeNameSecondary) {
    this.placeNameSecondary = placeNameSecondary;
  }

  public String getPlaceType() {
    return placeType;
  }

  public void setPlaceType(String placeType) {
    this.placeType = placeType;
  }

  public String getPlaceCellId() { return cellId; }

  /**
   * Builds a new map on each call from four fields only: place_id, place_type, place_name and
   * cell_id. Each goes in only when TextUtils.isEmpty is false. For example, placeId "12" with
   * placeType null gives {place_id=12}. Coordinates, the main and secondary names, serviceability
   * and subzone id are never included, and the map is empty when all four fields are blank.
   */
  public Map<String, String> getPlaceParams() {
    HashMap<String, String> placeParams = new HashMap<>(6);

    if (!TextUtils.isEmpty(placeId)) {
      placeParams.put("place_id", placeId);
    }

    if (!TextUtils.isEmpty(placeType)) {
      placeParams.put("place_type", placeType);
    }

    if (!TextUtils.isEmpty(placeName)) {
      placeParams.put("place_name", placeName);
    }

    if (!TextUtils.isEmpty(cellId)) {
      placeParams.put("cell_id", cellId);
    }

    return placeParams;
  }

  public boolean isO2Serviceablity() {
    return o2Serviceablity;
  }
}
