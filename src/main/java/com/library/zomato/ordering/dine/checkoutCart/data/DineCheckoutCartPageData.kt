/*
 * Gson model for the checkout cart page that fetchCheckoutCart returns. It groups the status text
 * with the header, banner and item sections the page shows. It also holds the payment and blocker
 * data the flow may need.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.dine.commons.DineGradientBannerSection
import com.library.zomato.ordering.dine.commons.DinePageSection
import java.io.Serializable

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use, and any key absent from the JSON stays null. Note that the key pay_bill_ui fills
 * placingOrderUIData.
 */
data class DineCheckoutCartPageData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("page_header") @Expose val pageHeader: DineCheckoutCartPageHeaderData? = null,
    @SerializedName("header") @Expose val cartHeaderData: DineGradientBannerSection? = null,
    @SerializedName("cart_items") @Expose val cartItemsList: List<DinePageSection>? = null,
    @SerializedName("current_config") @Expose val currentConfig : String? = null,
    @SerializedName("payment_sdk_data") @Expose val paymentSdkData: DinePaymentSdkData? = null,
    @SerializedName("pay_bill_ui") @Expose val placingOrderUIData: DineCheckoutCartPlacingOrderData? = null,
    @SerializedName("blocker_data") @Expose val blockerData: BlockerData? = null,

    ) : Serializable
