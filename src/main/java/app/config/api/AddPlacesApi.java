package app.config.api;

import com.application.zomato.activities.addedplaces.AddPlacesResponseContainer;

import java.util.Map;

import m5.d_2;
import m5.g0.f;
import m5.g0.u;

public interface AddPlacesApi
{
    @f("user_added_listings.json?")
    d_2<AddPlacesResponseContainer> fetchUserAddedListings(@u Map<String, String> params);
}
