/*
 * Holds one card type's validation and display rules as Gson reads them from JSON: accepted
 * lengths, pattern, format, expiry and CVV lengths, Luhn flag, image and name, each filled from
 * the key in its annotation.
 */
package app.cardform.model;

import java.util.List;

public class CardTypeInfo {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("image_url")
    public String imageUrl;
    /**
     * Stays null, not empty, when the JSON has no "lengths" key.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("lengths")
    public List<Integer> lengths = null;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("regex")
    public String regex;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("format")
    public String format;

    /**
     * The primitive fields below fall back to false or 0 when their key is missing from the JSON.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("global")
    public boolean globalSupported;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("expiry")
    public int expiryLength;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("cvv_length")
    public int cvvLength;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("luhn")
    public boolean luhnCheck;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("display_name")
    public String displayName;
}
