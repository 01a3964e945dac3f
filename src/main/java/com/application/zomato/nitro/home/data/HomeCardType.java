/*
 * Maps the card type strings sent by the server to a fixed set of constants, with INVALID as the
 * fallback for any string that has no match. The static block fills a lookup map from each
 * constant's string, and getType(String) reads it.
 */
package com.application.zomato.nitro.home.data;

import java.util.HashMap;
import java.util.Map;

public enum HomeCardType {
    COLLECTION("CARD_TYPE_COLLECTIONS_SCROLLER"),
    CUISINE("CARD_TYPE_CUISINE_SCROLLER"),
    SINGLE("CARD_TYPE_SINGLE_CARD"),
    BRAND("CARD_TYPE_BRANDTILE_SCROLLER"),
    RESTAURANT("CARD_TYPE_RESTAURANT_SCROLLER"),
    AD("CARD_TYPE_AD_ITEM_SCROLLER"),
    EXPANDED_COLLECTION("EXPANDED_COLLECTION_TYPE_RECOMMENDATION_CARD"),
    VIDEOS("CARD_TYPE_LOCATION_VIDEOS_SCROLLER"),
    INFINITY("CARD_TYPE_OVERLAY_RESTAURANT_SCROLLER"),
    INVALID("");
    
    /**
     * Filled once in the static initializer, after every constant exists, so a lookup never sees a
     * partly built map.
     */
    public static Map<String, HomeCardType> typesByValue;
    public String type;

    static {
        typesByValue = new HashMap<>();
        for (HomeCardType c : values()) {
            typesByValue.put(c.getType(), c);
        }
    }

    private HomeCardType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Resolves a server string to a constant: "CARD_TYPE_SINGLE_CARD" gives SINGLE, and an unknown
     * or null string finds no entry, so it gives INVALID. The catch also turns any exception
     * during the lookup into INVALID, so this method never returns null.
     */
    public static HomeCardType getType(String type) {
        try {
            HomeCardType returnType = typesByValue.get(type);
            if (returnType == null) {
                returnType = INVALID;
            }
            return returnType;
        } catch (Exception e) {
            return INVALID;
        }
    }
}
