/*
 * Gson model of one wallet: its numeric and display balance, display texts and their colors,
 * recharge limits, owner details and currency settings. Most methods return a field as received.
 * getMaxRechargeAmount turns the string limit into a number, and isCurrencySuffix turns the affix
 * string into a flag. The nested Container reads a wallet from under the "wallet" key.
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZWallet implements Serializable {
    @Expose
    @SerializedName("balance")
    public double balance;

    @Expose
    @SerializedName("balance_display")
    public String balance_display;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("description_color")
    public String descriptionColor;

    @Expose
    @SerializedName("display_text")
    public String displayText;

    @Expose
    @SerializedName("display_text_with_balance")
    public String displayTextWithBalance;

    /**
     * Kept as the raw string; getMaxRechargeAmount gives the numeric form.
     */
    @Expose
    @SerializedName("max_recharge_amount")
    public String maxRechargeAmount;

    /**
     * An int, not a boolean, and it defaults to 1 so a reply without this key counts as 1; status
     * defaults the same way.
     */
    @Expose
    @SerializedName("recharge_available")
    public int rechargeAvailable = 1;

    @Expose
    @SerializedName("status")
    public int status = 1;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("subtitle_color")
    public String subtitleColor;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("wallet_id")
    public int wallet_id;

    @Expose
    @SerializedName("img_url")
    public String walletImage;

    @Expose
    @SerializedName("last_updated")
    public String wallet_last_updated;

    @Expose
    @SerializedName("user_id")
    public int user_id;

    @Expose
    @SerializedName("wallet_type")
    public String mWalletType;

    @Expose
    @SerializedName("email")
    public String mEmail;

    @Expose
    @SerializedName("country_id")
    public int country_id;

    /**
     * Boxed Long, so an absent key leaves null, whereas the int country_id falls back to 0.
     */
    @Expose
    @SerializedName("country_isd_code")
    public Long mCountryIsdCode;

    @Expose
    @SerializedName("phone")
    public String mPhone;

    @Expose
    @SerializedName("currency")
    public String wallet_currency;

    @Expose
    @SerializedName("affix")
    public String affix;

    @Expose
    @SerializedName("storage_state")
    public String storage_state;

    @Expose
    @SerializedName("vault")
    public String vault;




    public double getBalance() {
        return balance;
    }

    public String getBalance_display() {
        return balance_display;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getDisplayTextWithBalance() {
        return displayTextWithBalance;
    }

    /**
     * Null gives 0, "2000.50" gives 2000.5, and a string that Double.parseDouble rejects, such as
     * "abc", also gives 0 through the caught NumberFormatException. A real "0" gives the same 0,
     * so the result cannot tell a zero limit from a missing or unreadable one.
     */
    public double getMaxRechargeAmount() {
        if (maxRechargeAmount == null) {
            return 0;
        }
        try {
            return Double.parseDouble(maxRechargeAmount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getRechargeAvailable() {
        return rechargeAvailable;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getType() {
        return type;
    }

    public String getWalletImage() {
        return walletImage;
    }

    public int getWallet_id() {
        return wallet_id;
    }

    public String getmWalletType() {
        return mWalletType;
    }

    public String getWallet_currency() {
        return wallet_currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    /**
     * True only for the exact, case-sensitive string "suffix"; null, "prefix" or "Suffix" all give
     * false.
     */
    public boolean isCurrencySuffix() {
        if (affix != null) {
            return affix.equals("suffix");
        }
        return false;
    }

    /**
     * Unlike the other containers this field has no default, so getWallet returns null when
     * "wallet" is missing.
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("wallet")
        public ZWallet wallet;

        public ZWallet getWallet() {
            return wallet;
        }
    }



}
