/*
 * Gson model of one poll reply that implements PollResponse. It carries whether to keep polling,
 * the seconds until the next poll, and a retry count to echo back. It also carries status texts
 * and images, a loader animation, an optional popup button with card data, and a next action.
 * Every field is nullable and stays null when its JSON key is absent.
 */
package com.zomato.library.edition.poller

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.edition.poller.ui.PollResponse
import com.zomato.library.edition.form.models.EditionCreditLimitData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

open class EditionPollerResponse : PollResponse, Serializable {
    /**
     * An absent or null value stops polling, because the poller continues only on true.
     */
    @SerializedName("polling")
    @Expose
    override var shouldPoll: Boolean? = null

    @SerializedName("status")
    @Expose
    override var status: String? = null

    @SerializedName("message")
    @Expose
    override var message: String? = null

    @SerializedName("header")
    @Expose
    override var statusHeader: TextData? = null

    @SerializedName("lottie")
    @Expose
    override var loaderAnimation: ImageData? = null

    /**
     * In seconds; the poller converts it to milliseconds and treats null as 0.
     */
    @SerializedName("polling_interval")
    @Expose
    override var pollingInterval: Int? = null

    @SerializedName("image")
    @Expose
    override var statusImage: ImageData? = null

    @SerializedName("title")
    @Expose
    override var statusTitle: TextData? = null

    @SerializedName("subtitle")
    @Expose
    override var statusSubTitle: TextData? = null

    @SerializedName("show_edition_card_popup")
    @Expose
    override var bottomPopup: ButtonData? = null

    @SerializedName("edition_card_snippet")
    @Expose
    override var popupData: EditionCreditLimitData? = null

    /**
     * When present, the poller stores it and sends it as retry_count in the next request.
     */
    @SerializedName("retry_count")
    @Expose
    override var retryCount: Int? = null

    @SerializedName("next_action")
    @Expose
    override var nextActionItem: ActionItemData? = null
}
