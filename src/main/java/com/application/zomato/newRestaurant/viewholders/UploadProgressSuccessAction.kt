/*
 * When invoked, switches an upload progress row to its success state. It shows the action
 * container with the view button, hides retry and cancel, and sets the title, the check icon and
 * the green icon colour.
 */
package com.application.zomato.newRestaurant.viewholders

import android.view.View
import app.resources3.ResourceUtils
import app.restaurant.models.PhotoItemBase
import app.restaurant.ui.UploadProgressViewHolder
import com.application.zomato.R

class UploadProgressSuccessAction(private val viewHolder: UploadProgressViewHolder, private val state: PhotoItemBase.LinkItem): () -> Unit {
    override fun invoke() {
        viewHolder.actionContainer.visibility = View.VISIBLE
        viewHolder.viewButton.visibility = View.VISIBLE
        viewHolder.retryButton.visibility = View.GONE
        viewHolder.cancelButton.visibility = View.GONE
        // If the link item has a null title, the generic uploaded-successfully string is used
        // instead.
        viewHolder.titleText.text = state.title ?: ResourceUtils.getString(R.string.uploaded_successfully)
        // The icon comes from an icon font, so the check mark is set as text.
        viewHolder.iconText.text = ResourceUtils.getString(R.string.icon_font_check_circle_fill)
        viewHolder.iconText.setTextColor(ResourceUtils.getColorById(R.color.sushi_green_300))
    }
}
