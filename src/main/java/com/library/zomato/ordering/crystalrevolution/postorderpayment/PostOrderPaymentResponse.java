/*
 * Adds nothing to MakeOnlineOrderResponse; gives post-order payment responses their own type.
 */
package com.library.zomato.ordering.crystalrevolution.postorderpayment;

import com.library.zomato.ordering.data.MakeOnlineOrderResponse;

public class PostOrderPaymentResponse extends MakeOnlineOrderResponse {
}
