/*
 * Binds an image item's data to a rounded image view in a RecyclerView row. setData takes the
 * item's own fields for size and URL and its layout config for margins, gravity and padding, then
 * starts the image load last. Along the way it resizes the surrounding container through
 * setContainerWidth, so the container's width follows the image's gravity on every bind. A null
 * item changes nothing, so the views keep whatever the previous bind left on them.
 */
package app.ui.holders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.zimageview.ZImageViewItemRendererData
import com.zomato.zimageloader.ZImageLoader
import common.utils.dimenValue

class ImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view), DataBindable<Any> {
    val image = view.findViewById<ZRoundedImageView>(ResourceIds.zImage)

    override fun setData(item: Any?) {
        (item as ZImageViewItemRendererData?)?.apply {
            // The same data object supplies sizes and the URL, while its layoutConfigData supplies
            // spacing and gravity.
            val (configData, mainData) = zImageViewItemData.run { layoutConfigData to this }
            image.apply {
                // New params are built on every bind, so margins or a fixed size from a recycled
                // row never carry over; a null width or height type falls back to WRAP_CONTENT.
                layoutParams = FrameLayout.LayoutParams(
                    mainData.widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    mainData.heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = dimenValue(context, configData.marginBottom)
                    topMargin = dimenValue(context, configData.marginTop)

                    marginStart = dimenValue(context, configData.marginStart)
                    marginEnd = dimenValue(context, configData.marginEnd)

                    // a fixed size, when both sides are set, replaces the width and height types
                    if (mainData.width != 0 && mainData.height != 0) {
                        width = mainData.width
                        height = mainData.height
                    }

                    // a centered image needs its container to span the full width
                    if (configData.layoutGravity == Gravity.CENTER) {
                        setContainerWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    } else setContainerWidth(ViewGroup.LayoutParams.WRAP_CONTENT)

                    gravity = configData.layoutGravity
                }

                setPaddingRelative(
                    configData.run { dimenValue(context, paddingStart) },
                    configData.run { dimenValue(context, paddingTop) },
                    configData.run { dimenValue(context, paddingEnd) },
                    configData.run { dimenValue(context, paddingBottom) },
                )

                // Loading comes after layout and padding are applied; the holder's image field is
                // the same view as this.
                ZImageLoader.loadUrl(this@ImageItemViewHolder.image, mainData.imageURL)
            }
        }
    }

    /**
     * Replaces the container's params with the given width and a wrap-content height; the safe
     * call makes this a no-op when the row has no such container.
     */
    fun setContainerWidth(width: Int) {
        itemView.findViewById<FrameLayout>(ResourceIds.zImageContainer)
            ?.layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
