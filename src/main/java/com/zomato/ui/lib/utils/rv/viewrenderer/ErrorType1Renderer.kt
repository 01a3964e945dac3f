/*
 * Renders an error row in a RecyclerView list. createViewHolder inflates the error layout and
 * widens its image to a share of the screen. bindView then fills that image and the message from
 * the wrapped ErrorResponseData. A null count hides the image; any other count shows the image
 * with the count as its source. The message always shows the title in the theme's secondary text
 * color.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shared.ui.view.util.ext.ScreenWidth
import app.ui.util.setTextData
import app.LayoutIds
import app.ResourceIds
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.data.ErrorResponseData
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer

class ErrorType1Renderer : TrackableViewRenderer<ErrorType1Renderer.ErrorType1RVData, RecyclerView.ViewHolder>(ErrorType1Renderer.ErrorType1RVData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = SimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.layout_error_type_1, parent, false)
        )
        // Only the width changes here. Integer math multiplies before dividing, so a 1080px-wide
        // screen gives 1080 * 30 / 100 = 324px.
        val heightImageView = viewHolder.itemView.findViewById<ZRoundedImageView>(
            ResourceIds.errorImage
        )
        // The error image takes 30% of the screen width
        heightImageView.layoutParams.width = viewHolder.itemView.context.ScreenWidth * 30/100
        return viewHolder
    }

    override fun bindView(data: ErrorType1RVData, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // The cast is nullable, so a null holder turns every lookup below into a no-op, while a
        // holder of another type throws ClassCastException.
        val viewHolderNew = holder as SimpleViewHolder?
        val icon = data.errorData.count
        val imageView = viewHolderNew?.itemView?.findViewById<ZRoundedImageView>(ResourceIds.errorImage)
        if (icon != null) {
            // The count is used as an image resource id.
            val iconint = icon
            imageView?.apply {
                visibility = View.VISIBLE
                setImageResource(iconint)
            } ?: kotlin.run {
                viewHolderNew?.itemView?.findViewById<ZRoundedImageView>(ResourceIds.errorImage)?.visibility = View.GONE
            }
        } else {
            // Hiding the image here stops a recycled holder from still showing an earlier row's
            // image.
            viewHolderNew?.itemView?.findViewById<ZRoundedImageView>(ResourceIds.errorImage)?.visibility = View.GONE
        }
        viewHolderNew?.itemView?.findViewById<ZTextView>(ResourceIds.errorMessage)
            .setTextData(
                ZTextData.create(
                    24,
                    data = data.errorData.title,
                    color = android.R.attr.textColorSecondary
                )
            )
    }

    /**
     * Its class is passed to the base renderer's constructor, which ties this renderer to rows of
     * this type.
     */
    data class ErrorType1RVData(val errorData: ErrorResponseData) : UniversalRvData
}
