/*
 * Plain data holder for one bank entry that Gson fills from JSON, with each field mapped to its
 * snake_case key by @SerializedName. Container reads a response whose "bank" key holds a single
 * bank. Both classes are Serializable, so instances can be passed whole between components.
 * Getters return the raw fields with no defaults, so a key missing from the JSON leaves a String
 * null and an int 0.
 */
package payments.zomato.paymentkit.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZBank implements Serializable {
    @Expose
    @SerializedName("bank_id")
    public int id;
    @Expose
    @SerializedName("bank_code")
    public String code;
    @Expose
    @SerializedName("bank_name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("description_color")
    public String mDescriptionColor;
    @Expose
    @SerializedName("last_updated")
    public String mLastUpdated;
    @Expose
    @SerializedName("offer_text")
    public String mOfferText;
    @Expose
    @SerializedName("offer_text_color")
    public String mOfferTextColor;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("subtitle")
    public String subtitle;
    @Expose
    @SerializedName("subtitle_color")
    public String mSubtitleColor;
    @Expose
    @SerializedName("img_url")
    public String imageUrl;
    @Expose
    @SerializedName("featured")
    public int featured;
    /**
     * This field has the same type and sits under the key "bank", so Gson nests a full ZBank here
     * when the JSON object itself contains a bank.
     */
    @Expose
    @SerializedName("bank")
    public ZBank mBank;

    public static class Container implements Serializable{
        @Expose
        @SerializedName("bank")
        public ZBank bank;

        public ZBank getBank() {
            return bank;
        }
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }
}
