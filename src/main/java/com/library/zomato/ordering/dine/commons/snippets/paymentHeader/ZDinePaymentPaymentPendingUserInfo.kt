/*
 * Holds the data for the payment-pending card: a title, bill info rows, user chips and an optional
 * button, all of which may be absent.
 */
package com.library.zomato.ordering.dine.commons.snippets.paymentHeader

import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import java.io.Serializable

/**
 * A null topItems or items list makes the header view remove all existing rows or chips.
 */
data class ZDinePaymentPaymentPendingUserInfo(
    val title: ZTextData? = null,
    val topItems: List<ZDinePaymentHeaderResBillInfoItem>? = null,
    val items: List<ZDineUserItem>? = null,
    val button: ButtonData? = null,
) : Serializable {
    companion object
}
