/*
 * Carries three nullable strings and a required Int source, and implements java.io.Serializable.
 */
package com.library.zomato.ordering.menucart.gold.data

import java.io.Serializable

data class GoldUnlockPopupData(val name: String? = null, val orderGoldUnlockMessage: String? = null, val orderSdkGoldUnlockingTitle: String? = null, val source: Int): Serializable
