/*
 * Renders TextListingData rows as an icon, a title and an optional tag. createViewHolder builds a
 * TextListingViewHolder, which inflates the row layout and registers a TextListingClickHandler.
 * That handler reads the holder's listener and data fields at click time. bindView calls the base
 * bind and then setData, which shows or hides the tag and icon and stores the item. A click
 * reports nothing until setData has stored a non-null item.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.anim.DataBindable
import common.utils.dimen
import app.util.setBorderAndImmutableBackground
import com.zomato.ui.lib.utils.setZTextData
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData

class TextListingDelegate(private val listener: TextListingClickListener?) : TrackableViewRenderer<TextListingData, TextListingDelegate.TextListingViewHolder>(
    TextListingData::class.java
) {

    /**
     * Receives the item of the tapped row; the click handler calls it only with non-null data.
     */
    interface TextListingClickListener {
        fun onTextClick(data: TextListingData)
    }

    /**
     * Inflates its own row in the constructor; the listener may be null, and then clicks are
     * ignored.
     */
    class TextListingViewHolder(
        parent: ViewGroup,
        val listener: TextListingClickListener?
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.layout_icon_text_item,
            parent,
            false
        )
    ), DataBindable<TextListingData> {

        /**
         * Each view is looked up as nullable and every use below is null-guarded, so a layout
         * without one of these ids just skips that part.
         */
        private val icon: ZIconFontTextView? = itemView.findViewById(R.id.icon)
        private val title: ZTextView? = itemView.findViewById(R.id.title)
        private val tag: ZTag? = itemView.findViewById(R.id.tag)

        // Last bound item, read by the click handler
        @JvmField
        var data: TextListingData? = null

        /**
         * The handler is installed once per holder and reads data at click time, so it sees
         * whatever item was bound last.
         */
        init {
            itemView.setOnClickListener(TextListingClickHandler(this))
            val borderRadius = itemView.context.dimen(R.dimen.size_100).toFloat()
            // The icon gets a transparent, zero-width border over a grey 100 background, with all
            // eight radius values set to the size_100 dimension.
            if (icon != null) {
                icon.setBorderAndImmutableBackground(
                    borderColor = ContextCompat.getColor(icon.context, R.color.color_transparent),
                    defaultRadius = floatArrayOf(
                        borderRadius, borderRadius, borderRadius, borderRadius,
                        borderRadius, borderRadius, borderRadius, borderRadius
                    ),
                    borderWidth = icon.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                    backgroundColor = ContextCompat.getColor(icon.context, R.color.sushi_grey_100)
                )
            }
        }

        /**
         * The tag shows only when the item, its tag and the tag view's context are all non-null. A
         * null item also hides the icon, clears its text and passes a null title.
         */
        override fun setData(newData: TextListingData?) {
            val tagData = newData?.tag
            if (newData == null || tagData == null) {
                tag?.visibility = View.GONE
            } else {
                val context = tag?.context
                if (context != null) {
                    // ZTagData supplies both the colors and the text; tagColor is reused as the
                    // rounded background below, so both background calls paint the same color.
                    val data = ZTagData.Companion.fromTagData(tagData)
                    val tagColor = data.tagColor.getColor(context)
                    tag?.setBackgroundColor(tagColor)
                    tag?.text = data.zTextData.text
                    tag?.setTextColor(data.zTextData!!.getTextColor(context))
                    tag?.visibility = View.VISIBLE
                    val borderRadius = itemView.context.dimen(R.dimen.size_100).toFloat()
                    if (tag != null) {
                        tag.setBorderAndImmutableBackground(
                            backgroundColor = tagColor,
                            borderColor = ContextCompat.getColor(tag.context, R.color.color_transparent),
                            defaultRadius = floatArrayOf(
                                borderRadius, borderRadius, borderRadius, borderRadius,
                                borderRadius, borderRadius, borderRadius, borderRadius
                            ),
                            borderWidth = tag.resources.getDimensionPixelOffset(R.dimen.dimen_0)
                        )
                    }
                }
            }
            icon?.text = newData?.icon?.code
            // Stored even when null, so a click after a null bind finds no data and does nothing.
            data = newData
            // The title is rebuilt on every bind with the fixed value 24 and the grey 900 text
            // color.
            title?.setZTextData(
                ZTextData.Companion.create(
                    24,
                    newData?.title,
                    textColor = R.color.sushi_grey_900
                )
            )
            // Visibility follows newData.icon, not its code, so an icon whose code is null stays
            // visible with empty text.
            icon?.visibility = if (newData?.icon != null) View.VISIBLE else View.GONE
        }
    }

    override fun bindView(data: TextListingData, holder: TextListingViewHolder?) {
        super.bindView(data, holder)
        holder?.setData(data)
    }

    /**
     * Each new holder receives the listener given to this delegate's constructor.
     */
    override fun createViewHolder(parent: ViewGroup): TextListingViewHolder = TextListingViewHolder(parent, listener)
}
