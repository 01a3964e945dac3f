/*
 * Fetches the linking popup for requestId and passes it to handleFawLinkingResponse.
 */
package com.application.zomato.privolia.fawlinking.viewmodel

internal suspend fun FawLinkingConfirmationViewModelImpl.triggerFawLinking() {
    val data = repository.fetchLinkingPopup(requestId)
    handleFawLinkingResponse(data)
}
