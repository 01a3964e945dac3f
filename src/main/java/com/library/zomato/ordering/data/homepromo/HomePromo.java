/*
 * Pairs two promo blocks read from the bottom_left and bottom_right JSON keys, and either one
 * stays null when its key is absent. The getters and setters pass the nested objects through as
 * stored references, without copying them.
 */
package com.library.zomato.ordering.data.homepromo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomePromo implements Serializable {

    @SerializedName("bottom_left")
    @Expose
    public BottomLeft bottomLeft;
    @SerializedName("bottom_right")
    @Expose
    public BottomRight bottomRight;

    public BottomLeft getBottomLeft() {
        return bottomLeft;
    }

    public BottomRight getBottomRight() {
        return bottomRight;
    }

    public void setBottomLeft(BottomLeft bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public void setBottomRight(BottomRight bottomRight) {
        this.bottomRight = bottomRight;
    }
}
