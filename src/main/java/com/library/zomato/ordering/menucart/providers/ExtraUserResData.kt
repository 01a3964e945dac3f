/*
 * Bundles optional user, restaurant, address and vendor identifiers as nullable strings defaulting
 * to null, so callers set only known ones.
 */
package com.library.zomato.ordering.menucart.providers

data class ExtraUserResData(
        val userPhone: String? = null,
        val resID: String? = null,
        val addressID: String? = null,
        val vendorID: String? = null,
        val vendorAuthKey: String? = null,
        val selectedContactId: String? = null,
        val userName: String? = null
)
