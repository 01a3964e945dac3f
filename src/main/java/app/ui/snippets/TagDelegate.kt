/*
 * Renders text tag items as list rows. TagDelegate creates a TagViewHolder per row, and on each
 * bind it lets the base renderer run before pushing the model into the holder. The holder inflates
 * a layout with a tag, a title and an icon, and styles the icon background once at creation.
 * setData stores the model so that the shared click listener can report it through the optional
 * TagInteraction.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.anim.DataBindable
import app.ui.util.getDimenFloat
import app.ui.util.setRoundedBackground
import app.ui.util.setTextData
import com.zomato.ui.lib.atom.ZCircularTextView
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData

class TagDelegate(val tagInteraction: TagInteraction?) :
    TrackableViewRenderer<TextTagItemData, TagDelegate.TagViewHolder>(TextTagItemData::class.java) {

    override fun bindView(model: TextTagItemData, viewHolder: TagViewHolder?) {
        super.bindView(model, viewHolder)
        // A null holder skips setData, and only the base bind runs.
        viewHolder?.setData(model)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TagViewHolder(parent, tagInteraction)
    }

    interface TagInteraction {
        fun onTagClicked(data: TextTagItemData)
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    class TagViewHolder(parent: ViewGroup, val interaction: TagInteraction?) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_text_tag_item, parent, false)),
        DataBindable<TextTagItemData> {

        val tagView = itemView.findViewById<ZCircularTextView>(ResourceIds.tag)
        val titleView = itemView.findViewById<ZTextView>(ResourceIds.title)
        val iconView = itemView.findViewById<ZIconFontTextView>(ResourceIds.icon)

        @JvmField
        var data: TextTagItemData? = null

        init {
            itemView.setOnClickListener(TagClickListener(this))
            itemView.context.apply {
                // The same radius fills all eight corner values, that is the x and y radius for
                // each of the four corners, with a transparent stroke colour.
                val radiusFull = this.getDimenFloat(Dimen.size_100)
                iconView?.apply {
                    setRoundedBackground(
                        ContextCompat.getColor(context, ColorRes.sushi_grey_100),
                        floatArrayOf(radiusFull, radiusFull, radiusFull, radiusFull, radiusFull, radiusFull, radiusFull, radiusFull),
                        ContextCompat.getColor(context, ColorRes.color_transparent),
                        resources.getDimensionPixelOffset(Dimen.dimen_0)
                    )
                }
            }
        }

        override fun setData(data: TextTagItemData?) {
            this.data = data
            val tagData = data?.tag

            // The tag shows only when both the item and its tag exist. Otherwise GONE hides it so
            // that it takes no layout space.
            if(data != null && tagData != null) {
                val zTagData = ZTagData.create(tagData)
                val tagBgColor = zTagData.tagColor.getColor(tagView?.context!!)
                tagView?.apply {
                    setSolidColor(tagBgColor)
                    text = zTagData.zTextData.text
                    setTextColor(zTagData.zTextData.getTextColor(context))
                    visibility = View.VISIBLE
                }
            } else {
                tagView?.visibility = View.GONE
            }

            // The title is rebuilt on every bind, including when data is null, using the theme's
            // primary text colour attribute.
            titleView.setTextData(ZTextData.create(24, data?.title, textColorAttr = android.R.attr.textColorPrimary))

            iconView?.apply {
                text = data?.iconData?.code
            }
            // Visibility follows iconData alone. For example, iconData with a null code still
            // shows the icon view, with null text.
            iconView?.visibility = if(data?.iconData != null) View.VISIBLE else View.GONE
        }
    }
}
