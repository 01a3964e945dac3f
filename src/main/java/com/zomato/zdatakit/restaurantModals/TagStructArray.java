package com.zomato.zdatakit.restaurantModals;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The tags of a review, comment or photo caption: tag position to tagged name. The owning models
 * create an empty one and read or replace the map through it.
 */
public class TagStructArray implements Serializable {

    private Map<Integer, String> tagStructArray = new HashMap<>();

    public Map<Integer, String> getTagStructArray() {
        return tagStructArray;
    }

    public void setTagStructArray(Map<Integer, String> tagStructArray) {
        this.tagStructArray = tagStructArray;
    }
}
