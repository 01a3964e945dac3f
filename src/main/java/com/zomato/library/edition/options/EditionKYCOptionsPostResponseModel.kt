/*
 * Holds the reply to a KYC options submission. The options fragment uses nextAction when it is
 * present and otherwise reads the checkout and listen URLs from webViewData; it does not read
 * status or message.
 */
package com.zomato.library.edition.options

import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.ui.lib.data.action.ActionItemData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class EditionKYCOptionsPostResponseModel(
    @field:c("status")
    @field:a
    val status: String?,
    @field:c("message")
    @field:a
    val message: String?,
    @field:c("webview")
    @field:a
    val webViewData: EditionKYCWebViewData?,
    @field:c("next_action")
    @field:a
    val nextAction: ActionItemData?
) : APIResponseInterface
