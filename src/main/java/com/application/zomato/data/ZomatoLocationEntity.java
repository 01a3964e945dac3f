/*
 * Describes a location as read from JSON by Gson, with getters and setters over the public fields.
 * It holds a city, a named entity with its type, id and coordinates, a delivery subzone, a
 * restaurant count, city details and user addresses. Most fields have inline defaults that survive
 * for keys absent from the payload, because Gson fills an object built by the default constructor.
 * The delivery subzone fields and the restaurant count have getters only, so apart from direct
 * field access they are set only by deserialization.
 */
package com.application.zomato.data;

import com.library.zomato.ordering.data.UserAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZomatoLocationEntity implements Serializable {

    @Expose
    @SerializedName("city_name")
    public String cityName="";

    @Expose
    @SerializedName("city_id")
    public int cityId = 0;

    @Expose
    @SerializedName("real_city_name")
    public String realCityName = "";

    @Expose
    @SerializedName("entity_name")
    public String entityName = "";

    @Expose
    @SerializedName("entity_type")
    public String entityType = "";

    @Expose
    @SerializedName("entity_id")
    public int entityId = 0;

    /**
     * Coordinates default to 0.0, so an entity with missing coordinates reads the same as a real
     * point at 0, 0.
     */
    @Expose
    @SerializedName("entity_latitude")
    public double entityLatitude = 0;

    @Expose
    @SerializedName("entity_longitude")
    public double entityLongitude = 0;

    /**
     * No inline default: the subzone id is 0 and its name null when these keys are missing.
     */
    @Expose
    @SerializedName("delivery_subzone_id")
    public int deliverySubzoneId;

    @Expose
    @SerializedName("delivery_subzone_name")
    public String deliverySubzoneName;

    @Expose
    @SerializedName("restaurant_count")
    public int restaurantCount;

    /**
     * Starts as a new CityDetails so getCityDetails returns an object unless JSON or
     * setCityDetails supplies null.
     */
    @Expose
    @SerializedName("city")
    public CityDetails cd = new CityDetails();


    /**
     * No default, so getUserAddresses returns null when address_obj is absent. The getter and
     * setter pass the list reference through unchanged.
     */
    @Expose
    @SerializedName("address_obj")
    public ArrayList<UserAddress> userAddresses;

    public CityDetails getCityDetails() {
        return cd;
    }

    public void setCityDetails(CityDetails cd) {
        this.cd = cd;
    }

    public String getCityName(){
        return cityName;
    }

    public void setCityName(String name){
         this.cityName = name;
    }

    public int getCityId(){
        return cityId;
    }

    public void setCityId(int id){
        this.cityId = id;
    }

    public String getRealCityName(){
        return this.realCityName;
    }

    public void setRealCityName(String name){
        this.realCityName = name;
    }

    public String getEntityName(){
        return entityName;
    }

    public void setEntityName(String name){
        entityName = name;
    }

    public String getEntityType(){
        return entityType;
    }

    public void setEntityType(String type){
       this.entityType = type;
    }

    public int getEntityId(){
       return entityId;
    }

    public void setEntityId(int id){
       entityId = id;
    }

    public double getEntityLatitude(){
       return entityLatitude;
    }

    public void setEntityLatitude(double lat){
       entityLatitude = lat;
    }

    public double getEntityLongitude(){
       return entityLongitude;
    }

    public void setEntityLongitude(double lon){
       entityLongitude = lon;
    }

    public int getRestaurantCount() { return restaurantCount; }

    public ArrayList<UserAddress> getUserAddresses() {
        return userAddresses;
    }

    public void setUserAddresses(ArrayList<UserAddress> addresses) {
        this.userAddresses = addresses;
    }

    public int getDeliverySubzoneId() {
        return deliverySubzoneId;
    }

    public String getDeliverySubzoneName() {
        return deliverySubzoneName;
    }
}
