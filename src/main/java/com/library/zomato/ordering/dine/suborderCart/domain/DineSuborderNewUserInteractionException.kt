/*
 * Cancellation cause for calls superseded by a newer user interaction, so they are not reported as
 * failures.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import java.util.concurrent.CancellationException

object DineSuborderNewUserInteractionException : CancellationException("Cancelling this call since user has done a new interaction which requires a new call")
