/*
 * Base for RecyclerView header rows that collapse and expand. Subclasses supply the views, any of
 * which may be null except the container, and react to link clicks and expand toggles. bindHeader
 * does the full bind of colors, texts, link, visibility and arrow. applyHeaderData refreshes only
 * the count badge, and updateVisibility reapplies visibility with a transition. The latest data is
 * kept in headerData, which the click listener reads. A click only turns the arrow and reports the
 * new state, and leaves updating the data to onExpandChanged.
 */
package app.menucart.holders

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.ui.animation.BounceAnimator
import app.ui.util.bindCountText
import app.utils.bindText
import app.ui.util.getThemeBgColor
import app.ui.util.resolveColor
import app.ui.util.setTextData
import app.ui.util.toDisplayText
import app.ui.util.toTextViewType
import app.view.ids.ColorRes
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZCircularTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

abstract class ExpandableHeaderHolder<T : BaseExpandableHeaderData> (itemView : View) : RecyclerView.ViewHolder(itemView){

    abstract fun getTitleView(): ZTextView?
    abstract fun getSubtitleView(): ZTextView?
    abstract fun getSubtitle2View(): ZTextView?
    abstract fun getCountView(): ZCircularTextView?
    abstract fun getSeparator(): NitroZSeparator?
    abstract fun getContainer(): ViewGroup
    abstract fun getArrowImage(): ImageView?
    abstract fun onHeaderClick(headerData: T)
    abstract fun onExpandChanged(expanded: Boolean, headerData: T)
    abstract fun getLinkButton(): ZLinkButton?

    init {
        // The abstract getters run here from the base constructor, before any subclass property is
        // initialized, so implementations must not depend on subclass fields. The row starts with
        // the arrow in its expanded state.
        getCountView()?.apply {
            setSolidColor(context.getThemeBgColor())
            setTextColor(ResourceUtils.getColorById(ColorRes.sushi_white))
        }
        setExpandedState(true)
    }

    var headerData: T? = null

    /**
     * Refreshes only the count badge: empty while expanded, countText while collapsed. The bounce
     * plays only when shouldAnimate is true and the header is collapsed.
     */
    fun applyHeaderData(headerData: T, shouldAnimate: Boolean = true) {
        this.headerData = headerData
        getCountView()?.bindCountText(if (this.headerData?.expanded == true) { "" } else { this.headerData?.countText })
        if (shouldAnimate) {
            if (this.headerData?.expanded != true) {
                BounceAnimator.getInstance(null).scaleAnimate(getCountView(), 100, 0.7f, 0.2f, 0.1f)
            }
        }
    }

    fun setExpandedState(expanded : Boolean) {
        // A negated attribute in a drawable state set means that state is off, so the arrow
        // drawable switches between its checked and unchecked looks.
        val state = if (expanded) {
            intArrayOf(android.R.attr.state_checked)
        } else {
            intArrayOf(- android.R.attr.state_checked)
        }
        getArrowImage()?.setImageState(state, true)
    }

    open fun bindHeader(headerData: T) {
        this.headerData = headerData
        val itemView = itemView
        val context = itemView.context
        val colorData = headerData.sectionHeaderColorConfig
        // Falls back to transparent when bgColor is missing or cannot be resolved, so a reused row
        // does not keep an earlier background.
        itemView.setBackgroundColor(context.resolveColor(colorData?.bgColor) ?: ResourceUtils.getColorById(ColorRes.color_transparent))
        getTitleView()?.apply {
            bindText(headerData.title)

            // The title color is changed only when titleTextColor resolves. Otherwise the current
            // text color is left as is.
            val color = this.context.resolveColor(colorData?.titleTextColor)
            if(color != null) {
                setTextColor(color)
            }
        }

        getSubtitleView()?.setTextData(
            ZTextData.create(
                13,
                data = headerData.subtitle,
                color = ColorRes.sushi_grey_700
            )
        )
        getSubtitle2View()?.setTextData(
            ZTextData.create(
                22,
                data = headerData.subtitle2,
                color = ColorRes.sushi_grey_700
            )
        )

        val link = headerData.linkSubtitle
        if(link != null){
            getLinkButton()?.run {
                visibility = View.VISIBLE
                link.text?.let { setLinkText(it) }
                setTextViewType(link.font?.toTextViewType() ?: 22)
                link.color?.run {
                    context.resolveColor(this)?.apply {
                        setLinkColor(this)
                        setLinkUnderlineColor(this)
                    }
                }
                // The link click is routed to onHeaderClick with the data from this bind, not to
                // the expand toggle.
                setOnClickListener(LinkClickListener(link, this@ExpandableHeaderHolder, headerData))
            }
        } else {
            getLinkButton()?.visibility = View.GONE
        }

        // Visibility below follows expanded. Collapsed shows the first subtitle, the separator and
        // the count, and expanded shows the second subtitle and the link. With expanded false and
        // a subtitle set, subtitle is VISIBLE and subtitle2 is GONE.
        getSubtitleView()?.apply {
            visibility = if (!headerData.expanded && headerData.subtitle != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        getLinkButton()?.apply {
            // This decides the final visibility of the link, so a link made visible above stays
            // hidden while the header is collapsed.
            visibility = if (headerData.expanded && link != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        getSubtitle2View()?.apply {
            visibility = if (headerData.expanded && headerData.subtitle2 != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        getCountView()?.bindCountText(
            when {
                headerData.expanded -> ""
                else -> headerData.countText
            }
        )

        setExpandedState(headerData.expanded)

        getSeparator()?.apply {
            visibility = if (!headerData.expanded) View.VISIBLE else View.GONE
            val separatorColor = itemView.context?.let {
                it.resolveColor(colorData?.separatorColor)
            }
            if(separatorColor != null) {
                setSeparatorColor(separatorColor)
            }
        }

        // The click listener is set again and the row is forced visible on every bind.
        itemView.setOnClickListener(clickListener)
        itemView.visibility = View.VISIBLE
    }

    /**
     * The flipped flag is used only for the arrow and the callback. headerData itself is not
     * changed here, so onExpandChanged must update it. With expanded true, the arrow turns
     * unchecked and onExpandChanged(false, data) is called. A click before any bind does nothing.
     */
    val clickListener = View.OnClickListener {
        headerData?.run {
            val currentExpandedState = !expanded
            setExpandedState(currentExpandedState)
            onExpandChanged(currentExpandedState, this)
        }

    }

    /**
     * Reapplies the expanded or collapsed visibility after a toggle. Unlike bindHeader, it leaves
     * colors, the arrow and every text except the count untouched.
     */
    fun updateVisibility(headerData: T) {
        this.headerData = headerData
        getCountView()?.setText(headerData?.countText.toDisplayText())
        // The transition begins before the visibility changes below so the framework animates
        // them. The count is hidden as INVISIBLE, which keeps its space, while the other views use
        // GONE.
        TransitionManager.beginDelayedTransition(getContainer())
        getCountView()?.run {
            visibility = if(!text.isNullOrBlank() && !headerData.expanded) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
        getSeparator()?.apply {
            visibility = if (headerData.expanded) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        getSubtitleView()?.apply {
            visibility = if(this@ExpandableHeaderHolder.headerData?.expanded != true && this@ExpandableHeaderHolder.headerData?.subtitle != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        getLinkButton()?.apply {
            visibility = if (this@ExpandableHeaderHolder.headerData?.expanded == true && this@ExpandableHeaderHolder.headerData?.linkSubtitle != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        getSubtitle2View()?.apply {
            visibility = if(this@ExpandableHeaderHolder.headerData?.expanded == true && this@ExpandableHeaderHolder.headerData?.subtitle2 != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    class LinkClickListener<T : BaseExpandableHeaderData>(data: TextData, private val holder: ExpandableHeaderHolder<T>, private val headerData: T) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.onHeaderClick(headerData)
        }
    }


}
