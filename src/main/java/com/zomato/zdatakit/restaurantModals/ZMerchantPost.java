/*
 * Wraps a merchant post together with the post_type string that names its kind, and reads it from
 * JSON through a custom Gson deserializer. The deserializer reads post_type.
 * deserializeMerchantPost then maps that string to a MerchantPost subclass and passes the post
 * member and that class to JsonUtils.c. The second constructor goes the other way and derives the
 * type string from the post's runtime class.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.JsonParseException;

import app.callback3.AnalyticsJsonHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * This class represents a Zomato Merchant Post.
 * There may be various types of Merchant posts like event, promo, discount, special menu etc.
 */

@JsonAdapter(ZMerchantPost.ZMerchantPostTypeAdapter.class)
public class ZMerchantPost implements Serializable {

    public static final String TYPE_KEY = "post_type";
    public static final String POST_KEY = "post";

    /**
     * Maps post_type to a class: event to ZEvent, promo and discount both to ZPromo, special_menu
     * to ZSpecialMenu, generic to GenericPost. Any other string returns null without reading the
     * post member.
     */
    public static MerchantPost deserializeMerchantPost(String postType, JsonObject postObj) {

        Class<? extends MerchantPost> clazz = null;
        switch (postType){

            case ZEvent.POST_TYPE:
                clazz = ZEvent.class;
                break;

            case "promo":
            case "discount":
                clazz = ZPromo.class;
                break;

            case "special_menu":
                clazz = ZSpecialMenu.class;
                break;

            case "generic":
                clazz = GenericPost.class;
                break;

        }

        if(clazz!=null)
            return AnalyticsJsonHelper.JsonUtils.c(postObj.get(POST_KEY), clazz);

        return null;
    }

    public static class ZMerchantPostTypeAdapter implements JsonDeserializer<ZMerchantPost> {

        public ZMerchantPost parseMerchantPost(JsonElement elt) throws JsonParseException {

            ZMerchantPost response = new ZMerchantPost();
            JsonObject obj = elt.getAsJsonObject();
            // The input must be a JSON object with a post_type member. type is kept even when it
            // is unknown, and merchantPost is then null.
            response.type = obj.get(TYPE_KEY).getAsString();
            response.merchantPost = deserializeMerchantPost(response.type, obj);

            return response;
        }

        @Override
        public ZMerchantPost deserialize(JsonElement elt, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            return parseMerchantPost(elt);
        }
    }

    @SerializedName(TYPE_KEY)
    public String type;

    @SerializedName(POST_KEY)
    public MerchantPost merchantPost;

    public String getType() {
        return type;
    }

    public MerchantPost getMerchantPost() {
        return merchantPost;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMerchantPost(MerchantPost merchantPost) {
        this.merchantPost = merchantPost;
    }

    public ZMerchantPost(){}

    /**
     * Infers the type from the post's class; other classes leave type null.
     */
    public ZMerchantPost(MerchantPost post){

        this.merchantPost = post;

        // A post parsed from discount is a ZPromo, so wrapping it here gives type promo rather
        // than discount.
        if(post instanceof ZEvent)
            this.type = ZEvent.POST_TYPE;
        else if(post instanceof ZPromo)
            this.type = "promo";
        else if(post instanceof ZSpecialMenu)
            this.type = "special_menu";
        else if(post instanceof GenericPost)
            this.type = "generic";

    }
}
