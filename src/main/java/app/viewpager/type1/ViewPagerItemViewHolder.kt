/*
 * Holds the views of one ViewPagerSnippetType1 item, forwards clicks with the item's clickAction,
 * sizes the background image and builds the title text. ImageLoadCallback stores a loaded bitmap
 * in cachedBitmap only if item's image URL still matches, then calls buildTitleText.
 */
package app.viewpager.type1

import android.graphics.Bitmap
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ItemData
import d.k.d.j.e.k.r0

class ViewPagerItemViewHolder(
    view: View,
    val clickListener: ItemClickListener?,
) : RecyclerView.ViewHolder(view) {

    val titleView :ZTextView? = view.findViewById(ResourceIds.title)
    val subtitleView :ZTextView? = view.findViewById(ResourceIds.subtitle)

    val imageView :ImageView? = view.findViewById(ResourceIds.image)
    val backgroundImageView :ImageView? = view.findViewById(ResourceIds.bg_image)
    val bottomSpace :Space? = view.findViewById(ResourceIds.bottom_space)
    val imageAspectRatio : Float = 0.8f

    /**
     * Read when the click happens, so clicks follow whichever item was bound last.
     */
    var item :ViewPagerSnippetType1ItemData? = null
    var cachedBitmap : Bitmap? = null

    init {
        view.setOnClickListener {
            clickListener?.onZViewPagerSnippetType1ItemClicked(item?.clickAction)
        }

        backgroundImageView?.run {
            layoutParams = layoutParams?.apply {
                // Height is 0.8 of the r0.K1 value, so 1080 gives 864.
                height = r0.K1(context).times(imageAspectRatio).toInt()
                width = r0.K1(context)
            }
        }
    }

    fun buildTitleText(): CharSequence? {
        val bitmap = cachedBitmap
        if (bitmap != null) {
            // A one-character string carries the ImageSpan, so the bitmap draws in place of that
            // character ahead of the title.
            val imageSpan = ImageSpan(itemView.context, bitmap)
            val randomText = " "
            val spannableString = SpannableString(randomText)
            spannableString.setSpan(imageSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val builder = SpannableStringBuilder()
            builder.apply {
                append(spannableString)
                append("  ")
                append(r0.P2(item?.title?.text))
            }

            return builder
        } else {
            // Without a bitmap, the title is shown alone.
            return r0.P2(item?.title?.text)
        }
    }


    /**
     * Receives the bound item's clickAction, which is null when no item or action is set.
     */
    interface ItemClickListener {
        fun onZViewPagerSnippetType1ItemClicked(action : ActionItemData?)
    }

}
