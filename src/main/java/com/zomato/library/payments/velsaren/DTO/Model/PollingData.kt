/*
 * Holds four optional display texts and a polling interval parsed from JSON. As a data class, its
 * equals, hashCode and copy cover all five values.
 */
package com.zomato.library.payments.velsaren.DTO.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pollingInterval is read from the JSON key timer and, as a non-null Int without a default, must
 * be supplied whenever the constructor is called directly.
 */
data class PollingData(@Expose
                       @SerializedName("title")
                       val title: String?, @Expose
                       @SerializedName("message")
                       val message: String?, @Expose
                       @SerializedName("header")
                       val header: String?, @Expose
                       @SerializedName("footer")
                       val footer: String?, @Expose
                       @SerializedName("timer")
                       val pollingInterval: Int) : Serializable
