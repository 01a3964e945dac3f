/*
 * Singleton CancellationException: every use shares one instance and its fixed message about a
 * newer call replacing the current one.
 */
package com.library.zomato.ordering.dine.checkoutCart.domain

import java.util.concurrent.CancellationException

object DineCheckoutCartRefreshException : CancellationException("Cancelling this call since user has done a new interaction which requires a new call")
