/*
 * Holds a checkout URL, a listen URL and a web view title, all nullable, read from JSON by Gson
 * and Serializable.
 */
package com.zomato.library.edition.options

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditionKYCWebViewData(
    @SerializedName("checkout_url")
    @Expose
    val checkoutURL: String?,

    @SerializedName("listen_url")
    @Expose
    val listenURL: String?,

    @SerializedName("title")
    @Expose
    val webViewTitle: String?
) : Serializable
