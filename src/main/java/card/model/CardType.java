/*
 * Gson model of one card network's rules, filled from the JSON keys named in the annotations.
 * AddCardPresenter reads luhnCheck to decide whether to run the check-digit test. It reads lengths
 * for the accepted number lengths, with the largest one counted as the full length, and cvvLength
 * for the exact CVV length.
 */
package card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardType {
    @Expose
    @SerializedName("format")
    public String format;
    @Expose
    @SerializedName("regex")
    public String regex;
    @Expose
    @SerializedName("display_name")
    public String displayName;
    @Expose
    @SerializedName("image_url")
    public String imageUrl;
    @Expose
    @SerializedName("global")
    public boolean global;
    @Expose
    @SerializedName("luhn")
    public boolean luhnCheck;
    @Expose
    @SerializedName("cvv_length")
    public int cvvLength;

    @Expose
    @SerializedName("lengths")
    public List<Integer> lengths = null;
    @Expose
    @SerializedName("expiry")
    public int expiry;

}
