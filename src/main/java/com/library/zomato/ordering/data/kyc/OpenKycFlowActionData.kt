/*
 * Describes an action that opens a KYC flow: a context, a verification type, a post body, and the
 * actions to run on success or failure.
 */
package com.library.zomato.ordering.data.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

/**
 * Every field is nullable with a null default, and post_body stays a raw string.
 */
data class OpenKycFlowActionData(
        @Expose
        @SerializedName("context")
        val context: String? = null,
        @Expose
        @SerializedName("kyc_type")
        val kycVerificationType: String? = null,
        @Expose
        @SerializedName("post_body")
        val postBodyParams: String? = null,
        @Expose
        @SerializedName("success_action")
        val successAction: ActionItemData? = null,
        @Expose
        @SerializedName("failure_action")
        val failureAction: ActionItemData?=null) : Serializable, ActionData
