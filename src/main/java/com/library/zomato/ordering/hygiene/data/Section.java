/*
 * Holds a text string with a link and a link type, which Gson reads from "text", "link" and
 * "link_type". Nothing here checks the link or interprets the type, so all three stay as received.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Section implements Serializable {
    @SerializedName("text")
    @Expose
    public String text;
    /**
     * A free string rather than an enum, so any value in the JSON is kept.
     */
    @SerializedName("link_type")
    @Expose
    public String linkType;

    @SerializedName("link")
    @Expose
    public String link;

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getText() {
        return text;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
