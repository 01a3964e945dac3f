/*
 * Extends the merchant post wrapper with the restaurant the post belongs to, read from the same
 * JSON object. Its own adapter repeats the parent's steps for post_type and post, then passes the
 * restaurant member and RestaurantCompact to JsonUtils.c.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.JsonParseException;

import app.callback3.AnalyticsJsonHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Declaring its own adapter means the parent's adapter is not the one named for this class, so the
 * restaurant member gets read as well.
 */
@JsonAdapter(ZMerchantPostHeavy.ZMerchantPostTypeAdapter.class)
public class ZMerchantPostHeavy extends ZMerchantPost{

    public static final String RES_KEY = "restaurant";

    public static class ZMerchantPostTypeAdapter implements JsonDeserializer<ZMerchantPostHeavy> {

        public ZMerchantPostHeavy parseMerchantPostHeavy(JsonElement elt) throws JsonParseException {

            ZMerchantPostHeavy response = new ZMerchantPostHeavy();
            JsonObject obj = elt.getAsJsonObject();

            // As in the parent, post_type must be present; an unknown type leaves merchantPost
            // null, while the restaurant is still read.
            response.type = obj.get(TYPE_KEY).getAsString();
            response.merchantPost = deserializeMerchantPost(response.type, obj);
            response.restaurantCompact = AnalyticsJsonHelper.JsonUtils.c(obj.get(RES_KEY), RestaurantCompact.class);

            return response;
        }

        @Override
        public ZMerchantPostHeavy deserialize(JsonElement elt, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            return parseMerchantPostHeavy(elt);
        }
    }

    @Expose
    @SerializedName(RES_KEY)
    public RestaurantCompact restaurantCompact;

    public RestaurantCompact getRestaurantCompact() {
        return restaurantCompact;
    }

    public void setRestaurantCompact(RestaurantCompact restaurantCompact) {
        this.restaurantCompact = restaurantCompact;
    }
}
