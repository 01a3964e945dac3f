/*
 * Renders TextSnippetType2Data rows from an inflated layout. createViewHolder inflates the item,
 * gives it a state-list animator and wraps it in a holder that looks up its views once. bindView
 * fills each view it finds from the data and then wires clicks. Styling that does not depend on
 * the data is applied once in the holder's init, so bindView only handles per-item content. Clicks
 * reach TextSnippetType2Interaction through TextSnippetType2ClickListener.
 */
package app.ui.snippets

import android.animation.AnimatorInflater
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import common.utils.setCornerBackground
import app.ui.util.setTextData

/**
 * The interaction may be null, in which case every row is bound as not clickable.
 */
class TextSnippetType2Delegate(private val interaction: TextSnippetType2Interaction?) :
    TrackableViewRenderer<TextSnippetType2Data, TextSnippetType2Delegate.TextSnippetType2ViewHolder>(TextSnippetType2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so the layout's root params are resolved against it.
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_text_type2_snippet, parent, false)
        // A fresh animator is loaded for each inflated view, so every holder gets its own instance
        // from the animator resource.
        val animator = AnimatorInflater.loadStateListAnimator(view.context, AnimatorResources.scale_animator)
        view.stateListAnimator = animator
        // The interaction is stored on the holder, and bindView reads it from there rather than
        // from the delegate's field.
        return TextSnippetType2ViewHolder(view, interaction)
    }

    override fun bindView(dataType: TextSnippetType2Data, viewHolder: TextSnippetType2ViewHolder?) {

       // super.bindView runs before the null check, so it is also called when the holder is null.
       super.bindView(dataType, viewHolder)
        if (viewHolder == null) return
        // Every view lookup may return null, and a missing view is simply skipped. Most texts use
        // size 24, subtitle1 uses 22 and the right title uses 23.
        viewHolder.leftSubtitleView?.let { leftSubtitleView ->
            setTextData(
                leftSubtitleView, ZTextData.create(data = dataType.leftSubtitle
                    , textSize = 24)
            )
        }



        viewHolder.leftTitleView?.let { leftTitleView ->
            setTextData(
                leftTitleView, ZTextData.create(data = dataType.leftTitle
                    , textSize = 24)

                )
        }

        viewHolder.subtitle1View?.let { subtitle1View ->
            setTextData(
                subtitle1View, ZTextData.create(data = dataType.subtitle1
                    , textSize = 22)

            )
        }

        viewHolder.titleView?.let { titleView ->
            setTextData(
                titleView, ZTextData.create(data = dataType.titleData
                    , textSize = 24)


            )
        }

        // The right title uses grey 500 on top of the strike-through applied once in the holder's
        // init.
        viewHolder.rightTitleView?.let { rightTitleView ->
            setTextData(
                rightTitleView, ZTextData.create(data = dataType.rightTitle,
                textSize = 23, color = ColorRes.sushi_grey_500)
            )
        }

        viewHolder.rightSubtitleView?.let { rightSubtitleView ->
            setTextData(
                rightSubtitleView, ZTextData.create(data = dataType.rightSubtitle
                    , textSize = 24)
            )
        }

        // A click listener is set only when the item has an action and the holder has an
        // interaction. A new listener is built on each bind, so it always carries the current
        // item's action.
        dataType.actionItemData?.let { item ->
            viewHolder.interaction?.let { interaction ->
                viewHolder.rootView.setOnClickListener(TextSnippetType2ClickListener(interaction, item, viewHolder))
            } ?: run {
                // A recycled holder may still carry a listener from an earlier item, and clearing
                // isClickable keeps taps from reaching it.
                viewHolder.rootView.isClickable = false
            }
        } ?: run {
            // The same reset applies when the item has no action at all.
            viewHolder.rootView.isClickable = false
        }
    }

    /**
     * rootView is the same view that the base ViewHolder exposes as itemView. Views are looked up
     * once per holder, and a lookup yields null when the inflated layout lacks that id.
     */
    class TextSnippetType2ViewHolder(val rootView: View, val interaction: TextSnippetType2Interaction?) : RecyclerView.ViewHolder(rootView) {
        val leftContainer: LinearLayout? = itemView.findViewById(ResourceIds.leftContainer)
        val leftTitleView: ZTextView? = itemView.findViewById(ResourceIds.leftTitle)
        val leftSubtitleView: ZTextView? = itemView.findViewById(ResourceIds.leftSubtitle)
        val subtitle1View: ZTextView? = itemView.findViewById(ResourceIds.subtitle1)
        val titleView: ZTextView? = itemView.findViewById(ResourceIds.title)
        val rightTitleView: ZTextView? = itemView.findViewById(ResourceIds.rightTitle)
        val rightSubtitleView: ZTextView? = itemView.findViewById(ResourceIds.rightSubtitle)

        /**
         * init runs once per holder, not on every bind, so this styling stays in place across
         * rebinds of recycled holders.
         */
        init {
            // The right title is always shown struck through.
            rightTitleView?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }

            // The left container gets a grey 100 rounded background using the base corner radius.
            // The last two arguments are passed to setCornerBackground as zeros.
            leftContainer?.let {
                val backgroundColor = ContextCompat.getColor(it.context, ColorRes.sushi_grey_100)
                val cornerRadius =
                    it.context.resources.getDimension(Dimen.corner_radius_base)
                setCornerBackground(
                    it,
                    backgroundColor,
                    cornerRadius,
                    0,
                    0
                )
            }
        }
    }

    /**
     * The single callback receives the ActionItemData of the clicked row.
     */
    interface TextSnippetType2Interaction {
        fun onTextSnippetType2Clicked(item: ActionItemData)
    }
}
