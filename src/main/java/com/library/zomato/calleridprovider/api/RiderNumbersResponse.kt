/*
 * Gson-mapped shape of the rider numbers response: a status string plus data listing providers,
 * each with a name and directories whose numbers share one type and country code.
 */
package com.library.zomato.calleridprovider.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep and Expose retain these classes under code shrinking and for Gson set to skip unexposed
 * fields.
 */
@Keep
data class RiderNumbersResponse(
        @SerializedName("data")
        @Expose
        val data: Data?,
        @SerializedName("status")
        @Expose
        val status: String?
) {
        @Keep
        data class Data(
                @SerializedName("providers")
                @Expose
                val providers: List<Provider>?
        ) {
                @Keep
                data class Provider(
                        @SerializedName("directory")
                        @Expose
                        val directory: List<Directory>?,
                        @SerializedName("name")
                        @Expose
                        val name: String?
                ) {
                        /**
                         * Every field is nullable and numbers may hold null entries; the sync
                         * worker uses "IN" for a missing countryCode and empty strings for a
                         * missing provider name or type.
                         */
                        @Keep
                        data class Directory(
                                @SerializedName("numbers")
                                @Expose
                                val numbers: List<String?>?,
                                @SerializedName("type")
                                @Expose
                                val type: String?,
                                @SerializedName("country_code")
                                @Expose
                                val countryCode: String?
                        )
                }
        }
}
