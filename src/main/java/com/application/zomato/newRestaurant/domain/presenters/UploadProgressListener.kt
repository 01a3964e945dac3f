/*
 * Turns an upload confirmation into a showError call on the impl's view model interaction, with a
 * key for the kind of upload.
 */
package com.application.zomato.newRestaurant.domain.presenters

import app.upload.UploadManager

// type 0 reports photo upload progress, type 1 review upload progress
class UploadProgressListener(
    private val type: Int,
    private val impl: Any
) : UploadManager.UploadCallback {
    override fun onConfirmed()
    {
        // impl must be a RestaurantAdapterInteractionImpl, otherwise the cast throws. A type other
        // than 0 or 1 also ends in an exception.
        if (type != 0) {
            if (type != 1) {
                throw NullPointerException()
            }
            (impl as RestaurantAdapterInteractionImpl).viewModel?.viewModelInteraction?.showError("upload_progress_review")
            return
        }
        (impl as RestaurantAdapterInteractionImpl).viewModel?.viewModelInteraction?.showError("upload_progress_photo")
    }
}
