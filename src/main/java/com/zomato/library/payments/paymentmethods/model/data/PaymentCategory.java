package com.zomato.library.payments.paymentmethods.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.models.PaymentCategoryType;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the payment methods page: its header texts, the payment subtypes it offers and
 * the instruments of it that the user has used before. Absent lists stay null.
 */
public class PaymentCategory implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("payment_category")
    private String paymentCategory;

    @Expose
    @SerializedName("subtypes")
    private List<Subtype> subtypes;

    @Expose
    @SerializedName("user_used_payments")
    private List<UserUsedPayment> userUsedPayments;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Subtype> getSubtypes() {
        return subtypes;
    }

    public List<UserUsedPayment> getUserUsedPayments() {
        return userUsedPayments;
    }

    /**
     * Null when the category key is absent or unknown.
     */
    public PaymentCategoryType getPaymentCategoryType() {
        return PaymentCategoryType.fromKey(paymentCategory);
    }
}
