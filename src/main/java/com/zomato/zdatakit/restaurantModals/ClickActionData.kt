package com.zomato.zdatakit.restaurantModals

import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * Fields stay null when absent from the payload, so callers must null-check both deeplink and
 * type.
 */
class ClickActionData : Serializable {
    @c("deeplink")
    @a
    var deeplink: DeepLinkData? = null

    @c("type")
    @a
    var type: String? = null

    class DeepLinkData : Serializable {
        @c("url")
        @a
        var url: String? = null
    }
}
