/*
 * Holds a title string and a Desc object that Gson reads from the "title" and "desc" keys, with
 * plain getters and setters, and is Serializable so it can travel inside the data that holds it.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Experience implements Serializable{

    @SerializedName("desc")
    @Expose
    public Desc desc;

    @SerializedName("title")
    @Expose
    public String title;

    public Desc getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(Desc desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
