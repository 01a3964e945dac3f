/*
 * Describes one poll result: status texts and images, an optional next action and bottom button,
 * polling settings, credit limit popup data, and a status and message. PollerCallback counts a
 * result as successful only when status is "success".
 */
package app.edition.poller.ui

import com.zomato.library.edition.form.models.EditionCreditLimitData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

interface PollResponse {
    val loaderAnimation: ImageData?
    val statusImage: ImageData?
    val statusHeader: TextData?
    val statusTitle: TextData?
    val statusSubTitle: TextData?
    val shouldPoll: Boolean?
    val pollingInterval: Int?
    val retryCount: Int?
    val nextActionItem: ActionItemData?
    val bottomPopup: ButtonData?
    val status: String?
    val message: String?
    val popupData: EditionCreditLimitData?
}
