/*
 * Describes a popup read from JSON through Gson in three parts: a header with an image, a title
 * and two subtitles; a body with a title and one subtitle; and a primary button. Each part is
 * reached only through getters. Any part missing from the JSON stays null, so callers check each
 * getter's result before use.
 */
package com.library.zomato.ordering.data;

import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.text.TextData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomCartPopupData {

    /**
     * HeaderData and BodyData are inner classes, not static ones, so each instance holds a
     * reference to an enclosing CustomCartPopupData.
     */
    public class HeaderData {
        @Expose
        @SerializedName("image")
        public ImageData image;

        @Expose
        @SerializedName("title")
        public TextData title;

        @Expose
        @SerializedName("subtitle1")
        public TextData subtitle1;

        @Expose
        @SerializedName("subtitle2")
        public TextData subtitle2;

        public ImageData getImage() {
            return image;
        }

        public TextData getTitle() {
            return title;
        }

        public TextData getSubtitle1() {
            return subtitle1;
        }

        public TextData getSubtitle2() {
            return subtitle2;
        }
    }

    public class BodyData {
        @Expose
        @SerializedName("title")
        public TextData title;

        @Expose
        @SerializedName("subtitle1")
        public TextData subtitle1;

        public TextData getTitle() {
            return title;
        }

        public TextData getSubtitle1() {
            return subtitle1;
        }
    }


    @Expose
    @SerializedName("header_data")
    public HeaderData headerData;

    @Expose
    @SerializedName("body_data")
    public BodyData bodyData;

    @Expose
    @SerializedName("primary_button")
    public ButtonData primaryButton;

    public BodyData getBodyData() {
        return bodyData;
    }

    public HeaderData getHeaderData() {
        return headerData;
    }

    public ButtonData getPrimaryButton() {
        return primaryButton;
    }
}
