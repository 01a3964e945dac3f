/*
 * Gson model for the editorial review reply, holding the review and the compact restaurant record;
 * each stays null when its key is absent from the JSON.
 */
package app.restaurant.editorialreview.network

import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

class EditorialReviewResponse {

    @SerializedName("editorial_review")
    @Expose
    var editorialReview: EditorialReview? = null

    @SerializedName("restaurant")
    @Expose
    var restaurant: RestaurantCompact? = null
}
