/*
 * Renders an ImageTextSnippetDataType37 into an inflated constraint layout whose child views are
 * reached through a holder. setData binds the texts, loads the images, gives each button, the big
 * image and the rating an explicit visibility, and sets up deeplink click handlers that report to
 * the optional interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.ColorRes
import app.LayoutIds
import app.rv.anim.DataBindable
import app.ui.holders.RichCardViewHolder

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

import d.b.b.a.cache.CacheStore
import app.utils.isValidRating
import app.ui.util.setTextData
import app.utils.trackClick

class ZImageTextSnippetType37 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType37> {

    private val holder: RichCardViewHolder

    /**
     * The layout must be inflated first, because the holder is built from this view and needs the
     * inflated children to be attached already.
     */
    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_37, this)
        holder = RichCardViewHolder(this@ZImageTextSnippetType37)
    }

    interface InteractionListener {
        fun onActionClicked(actionItemData:ActionItemData?)
    }

    /**
     * Receives deeplink clicks from the item and from the first right button. While it is null,
     * item clicks do nothing and first-button clicks only track.
     */
    var interaction: InteractionListener? = null

    override fun setData(type: ImageTextSnippetDataType37?) {
        // A null model returns at once and leaves the previous binding on screen.
        type ?: return

        holder.titleView.setTextData(
            ZTextData.create(25, type.titleData, textColorAttr = android.R.attr.textColorPrimary)
        )

        holder.subtitleView.setTextData(
            ZTextData.create(
                22,
                type.subtitleData,
                textColor = ColorRes.sushi_grey_700
            )
        )

        holder.subtitle2View.setTextData(
            ZTextData.create(
                22,
                type.subtitle2Data,
                textColor = ColorRes.sushi_grey_500
            )
        )

        ZImageLoader.loadUrlWithPlaceholder(holder.imageView, null, type.imageData?.url, 0)

        // The button is bound and shown only when its text has non-whitespace content, so a button
        // with an action but blank text stays hidden.
        if (!type.rightButton?.text.isNullOrBlank()) {
            holder.actionButton1.bindDataStatic(type.rightButton)
            holder.actionButton1.visibility = View.VISIBLE
        } else {
            holder.actionButton1.visibility = View.GONE
        }

        if (type.imageBigData?.url.isNullOrEmpty()) {
            holder.bigImageView.visibility = View.GONE
        } else {
            ZImageLoader.loadUrlWithPlaceholder(
                holder.bigImageView,
                null,
                type.imageBigData?.url,
                0
            )
            holder.bigImageView.visibility = View.VISIBLE
        }



        if (!type.rightButton2?.text.isNullOrBlank()) {
            holder.actionButton2.bindDataStatic(type.rightButton2)
            holder.actionButton2.visibility = View.VISIBLE
        } else {
            holder.actionButton2.visibility = View.GONE
        }


        // The rating is shown only when a value exists and passes isValidRating; the value is then
        // converted to Double for the rating view.
        if (type.ratingData != null && type.ratingData!!.value != null && type.ratingData!!.value!!.isValidRating()) {
                holder.ratingView.setRating((type.ratingData!!.value!!).toDouble())
            holder.ratingView.visibility = View.VISIBLE
        } else {
            holder.ratingView.visibility = View.GONE
        }

        // Only deeplink actions make the snippet clickable
        type.clickAction?.takeIf { it.actionData is DeeplinkActionData }?.let { action ->
            holder.itemView.setOnClickListener {
                (action.actionData as? DeeplinkActionData)?.requestCode = 102
                // The request code is written onto the action's own data object at click time,
                // just before the action is passed to the listener.
                interaction?.onActionClicked(action)
            }
        } ?: holder.itemView.setOnClickListener(null)

        // The first right button follows the same deeplink-only rule. Any other action type, or no
        // action, clears its listener so that a rebound view keeps no old handler.
        type.rightButton?.clickAction?.takeIf { it.actionData is DeeplinkActionData }?.apply {
            holder.actionButton1.setOnClickListener {
                (actionData as? DeeplinkActionData)?.requestCode = 102
                interaction?.onActionClicked(this)

                // Tracking runs after the listener call on each click, unless the model disables
                // it, and only when CacheStore has a tracking listener.
                if (type.disableClickTracking().not()) {
                    CacheStore.appCommunicator?.trackingListener?.also {
                        it.trackClick(
                            type.trackingDataList,
                            type.cleverTapTrackingDataList
                        )
                    }
                }
            }
        } ?: holder.actionButton1.setOnClickListener(null)

    }

    companion object
}
