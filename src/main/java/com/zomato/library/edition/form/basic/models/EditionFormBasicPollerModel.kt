/*
 * Gson-mapped response of a form status poll, carrying the status, polling flag, interval, retry
 * count and next action, with an enum of the three lowercase status strings.
 */
package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

/**
 * Every field is nullable, so a key absent from the JSON leaves its value null.
 */
class EditionFormBasicPollerModel(@SerializedName("message") @Expose val message: String?,
                                  @SerializedName("status") @Expose val status: String?,
                                  @SerializedName("application_status") @Expose val applicationStatus: String?,
                                  @SerializedName("polling") @Expose val shouldPoll: Boolean?,
                                  @SerializedName("polling_interval") @Expose val pollingInterval: Int?,
                                  @SerializedName("retry_count") @Expose val retryCount: Int?,
                                  @SerializedName("next_action") @Expose val nextActionItem: ActionItemData?) : Serializable {

    enum class FormStatus {
        SUCCESS {
            override fun value(): String {
                return "success"
            }
        },

        PENDING {
            override fun value(): String {
                return "pending"
            }
        },

        FAILED {
            override fun value(): String {
                return "failed"
            }
        };

        /**
         * Each constant overrides this to return its lowercase wire string, for example PENDING
         * gives "pending".
         */
        abstract fun value(): String
    }
}
