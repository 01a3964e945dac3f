/*
 * Serializable event id, type string and optional page title; every pageTitle read goes through
 * r0.O2 first.
 */
package com.application.zomato.galvotro.data

import d.k.d.j.e.k.r0
import java.io.Serializable

class ShowsActivityIM(val eventId: Int,
                      pageTitle: String?,
                      val type: String

                ):Serializable {
    val pageTitle: String? = pageTitle
        get() = r0.O2(field)
}
