/*
 * Carries a heading, a description and button text for a booking call-out, filled by Gson from
 * JSON; the Java field title is bound to the JSON key heading.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookCallOut implements Serializable {

    @Expose
    @SerializedName("heading")
    public String title;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("button_text")
    public String buttonText;

    /**
     * Explicit no-argument constructor, which Gson uses before setting the fields.
     */
    public BookCallOut() {
        super();
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

}
