/*
 * Gson-mapped reply to a form verification, carrying a message, a status string and an optional
 * next action to run.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import java.io.Serializable

/**
 * Every field is nullable: a reply that omits a key leaves that field null, so callers must check
 * status and nextActionItem before using them.
 */
data class EditionFormVerificationResponse(@Expose
                                           @SerializedName("message")
                                           val message: String?,
                                           @Expose
                                           @SerializedName("status")
                                           val status: String?,
                                           @Expose
                                           @SerializedName("next_action")
                                           val nextActionItem: ActionItemData?) : Serializable
