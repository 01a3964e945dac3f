/*
 * Holds a read-all label and a list of featured users, each with an id, a name and a profile
 * picture. The constructor starts with an empty label and an empty list.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.zomato.commons.helpers.Strings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FamousReviewers implements Serializable {

    public class FamousUser implements Serializable {

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("profile_image")
        public ProfilePic profilePic;

        public FamousUser() {
            this.id = 0;
            this.name = "";
        }

        public int getId() {
            return this.id;
        }

        /**
         * Converts the stored name with Strings.htmlToText on every call, while the field itself
         * keeps the raw JSON text.
         */
        public String getName() {
            return Strings.htmlToText(this.name);
        }
    }

    /**
     * Has no getter and is read through the public field.
     */
    @Expose
    @SerializedName("read_all_text")
    public String readAllText;

    @Expose
    @SerializedName("users")
    public ArrayList<FamousUser> users;

    public FamousReviewers() {
        this.readAllText = "";
        this.users = new ArrayList<>();
    }

    public ArrayList<FamousUser> getUsers() {
        return users;
    }
}
