/*
 * Gson-mapped list row carrying a contact id, title, subtitle, user details, tour data and a right
 * button; all fields are nullable and start as null, and being a UniversalRvData it can sit in the
 * same list adapter as other row types.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.User
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartUserInfoData : UniversalRvData {

	@SerializedName("contact_id")
	@Expose
	var contactId: String? = null

	@SerializedName("subtitle")
	@Expose
	var subtitle: TextData? = null

	@SerializedName("user_details")
	@Expose
	var user: User? = null

	@SerializedName("tour_object")
	@Expose
	var tourData: TourData? = null
		/**
		 * Only Gson, which writes fields by reflection, or this class can set tourData; other code
		 * can only read it.
		 */
		private set

	@SerializedName("title")
	@Expose
	var title: TextData? = null

	@SerializedName("right_button")
	@Expose
	var rightButton: ButtonData? = null
}
