/*
 * Holds a menu tag parsed by Gson, with name and id defaulting to empty strings plus group_type
 * and group_id values; Container wraps one tag under "tag".
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZMenuTag implements Serializable {

    @SerializedName("name")
    @Expose
    public String name = "";

    @SerializedName("id")
    @Expose
    public String id = "";

    @SerializedName("group_type")
    @Expose
    public String group_type;

    /**
     * An int, so a missing "group_id" key leaves it at 0.
     */
    @SerializedName("group_id")
    @Expose
    public int group_id;

    public static class Container implements Serializable {
        @SerializedName("tag")
        @Expose
        public ZMenuTag tag;

        public Container() {
            // Starts with an empty tag so getTag is non-null until setTag or the JSON replaces it.
            this.tag = new ZMenuTag();
        }

        public ZMenuTag getTag() {
            return tag;
        }

        public void setTag(ZMenuTag tag) {
            this.tag = tag;
        }
    }

    public ZMenuTag() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupType() {
        return group_type;
    }

    public void setGroupType(String group_type) {
        this.group_type = group_type;
    }

    public int getGroupId() {
        return group_id;
    }

    public void setGroupId(int group_id) {
        this.group_id = group_id;
    }
}
