/*
 * Gson model of a wishlist-add reply: Container reads the "response" object, which carries status,
 * message and a restaurant. Field initializers give empty strings and an empty Restaurant, so keys
 * absent from the JSON stay non-null.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu;

import com.library.zomato.ordering.data.Restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddToWishlistResponse
{
	@Expose
	@SerializedName("status")
	public String status = "";

	@Expose
	@SerializedName("message")
	public String message = "";

	@Expose
	@SerializedName("restaurant")
	public Restaurant restaurant = new Restaurant();

	public static class Container implements Serializable
	{
		@Expose
		@SerializedName("response")
		public AddToWishlistResponse response = new AddToWishlistResponse();

		public AddToWishlistResponse getResponse()
		{
			return response;
		}

	}
}
