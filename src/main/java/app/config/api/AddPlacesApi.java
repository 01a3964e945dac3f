/*
 * Retrofit interface whose one call sends a GET for user-added listings, passing every map entry
 * as a query parameter.
 */
package app.config.api;

import com.application.zomato.activities.addedplaces.AddPlacesResponseContainer;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AddPlacesApi
{
    @GET("user_added_listings.json?")
    Call<AddPlacesResponseContainer> fetchUserAddedListings(@QueryMap Map<String, String> params);
}
