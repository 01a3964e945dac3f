/*
 * Stores a restaurant's location: coordinates, address, locality, city and country ids, a map
 * image address and a name. Gson fills it from JSON, or one of three constructors builds it.
 * Coordinates are kept as strings, not numbers.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestaurantLocation implements Serializable{

	/**
	 * Latitude and longitude are strings; the no-argument and name-only constructors set both to
	 * "0".
	 */
	@SerializedName("latitude")
	@Expose
	public String latitude;

	@SerializedName("longitude")
	@Expose
	public String longitude;

	@SerializedName("address")
	@Expose
	public String address;

	@SerializedName("locality")
	@Expose
	public String locality;

	@SerializedName("locality_verbose")
	@Expose
	public String localityVerbose;

	@SerializedName("country_id")
	@Expose
	public int countryID;

	@SerializedName("city")
	@Expose
	public String city;

	@SerializedName("city_id")
	@Expose
	public int cityId;

	/**
	 * Filled from "map_url". Apart from JSON mapping, only the eight-argument constructor sets it,
	 * and only a getter reads it.
	 */
	@SerializedName("map_url")
	@Expose
	public String mapImageUrlWithoutSize;

	@SerializedName("name")
	@Expose
    public String name;

    public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public int getCityId() {
		return cityId;
	}

	public int getCountryID() {
		return countryID;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLocality() {
        return locality;
    }

	public String getLocalityVerbose() {
		return localityVerbose;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMapImageUrlWithoutSize() {
		return mapImageUrlWithoutSize;
	}

	public String getName() {
		return name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setCountryID(int countryID) {
		this.countryID = countryID;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

    public void setLocalityVerbose(String localityVerbose) {
        this.localityVerbose = localityVerbose;
    }

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Leaves countryID and cityId at 0, since none of the arguments carries them.
	 */
	public RestaurantLocation(String locality, String name, String latitude,
			String longitude, String address, String city,
			String mapImageUrlWithoutSize,String localityVerbose) {
		this.locality = locality;
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
        this.localityVerbose = localityVerbose;
		this.city = city;
		this.mapImageUrlWithoutSize = mapImageUrlWithoutSize;
	}

	/**
	 * Sets the text fields to empty strings, the coordinates to "0" and the ids to 0. name,
	 * localityVerbose and mapImageUrlWithoutSize stay null.
	 */
	public RestaurantLocation(){
		address = "";
		latitude = "0";
		longitude = "0";
		locality= "";
		countryID = 0;
		city = "";
		cityId = 0;
	}

	/**
	 * Same defaults as the no-argument constructor, plus the given name.
	 */
	public RestaurantLocation(String name){
		this.name = name;
		address = "";
		latitude = "0";
		longitude = "0";
		locality= "";
		countryID = 0;
		city = "";
		cityId = 0;
	}
}
