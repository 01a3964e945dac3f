/*
 * Gson model of the reply to accepting the onboarding invitation, with a status, a message and the
 * next_action to run; any field missing from the JSON is null.
 */
package com.zomato.library.edition.onboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

data class EditionOnboardingAcceptResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("next_action") @Expose val nextAction: ActionItemData?
) : Serializable
