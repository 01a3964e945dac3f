/*
 * Holds a rating result read by Gson from JSON: aggregate text, colors, status, message, vote
 * count and an updated numeric rating. Container unpacks the "response" object into an array of
 * the status, the message and the Rate itself.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rate implements Serializable{

	@SerializedName("aggregate")
	@Expose
	public String aggregate;

	@SerializedName("rating_color")
	@Expose
	public String ratingColor;

	@SerializedName("rating_text")
	@Expose
	public String ratingText;

	public double ratingNumber=0;

	@SerializedName("message")
	@Expose
	public String message ="";

	@SerializedName("status")
	@Expose
	public int status =0;
	
	@SerializedName("votes")
    @Expose
	public int votes = 0;

	/**
	 * Separate from ratingNumber and has no accessor here; it comes from "updated_rating" and is
	 * null when the key is absent.
	 */
	@SerializedName("updated_rating")
	@Expose
	public Double ratingInDouble;

	@SerializedName("user_rating_color")
	@Expose
	public String userRatingColor;
	
	
	public static class Container implements Serializable {
		
		/**
		 * Starts as a fresh Rate, so until a response is parsed getResponse gives status 0 and
		 * message "" from the defaults.
		 */
		@SerializedName("response")
		@Expose
		public Rate resp = new Rate();

	    /**
	     * Returns {status, message, resp} in that order, with status boxed to Integer. Example:
	     * status 1 and message "ok" give {1, "ok", resp}.
	     */
	    public Object[] getResponse() {
			return new Object[] { resp.getStatus(), resp.getMessage(), resp };
			
		}
	}
	
	public String getAggregate() {
		return aggregate;
	}

	
	public String getMessage() {
		return message;
	}
	
	public String getRatingColor() {
		return ratingColor;
	}
	
	public Double getRatingNumber() {
		return ratingNumber;
	}


	public String getRatingText() {
		return ratingText;
	}

	public int getStatus() {
		return status;
	}
	
	public String getUserRatingColor() {
		return userRatingColor;
	}

	public int getVotes() {
		return votes;
	}

	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setRatingColor(String ratingColor) {
		this.ratingColor = ratingColor;
	}

	public void setRatingNumber(Double ratingNumber) {
		this.ratingNumber = ratingNumber;
	}

	public void setRatingText(String ratingText) {
		this.ratingText = ratingText;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	
	public void setUserRatingColor(String userRatingColor) {
		this.userRatingColor = userRatingColor;
	}

	public void setVotes(int votes) {
		this.votes = votes;
	}

}
