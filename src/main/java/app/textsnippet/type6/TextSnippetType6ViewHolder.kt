/*
 * Binds a TextSnippetType6Data into a row with optional left and right icons, a title and a
 * subtitle, all looked up once at construction. bind applies colour, text, icons, alignment and
 * line limits, then routes root clicks to dispatchItemClick, which forwards the item's action to
 * the ActionListener. onPostBind runs last and is empty here, so subclasses can adjust views after
 * the defaults.
 */
package app.textsnippet.type6

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import app.ui.util.getColorFromData
import d.k.d.j.e.k.r0.O1 as getGravity
import app.util.setIconData
import app.ui.util.setTextData

open class TextSnippetType6ViewHolder(
    val rootView: View,
    val listener: ActionListener?
) : RecyclerView.ViewHolder(rootView) {

    val leftIconView: ZIconFontTextView? = rootView.findViewById(ResourceIds.iftv_left)
    val titleView: ZTextView? = rootView.findViewById(ResourceIds.tv_title)
    val subtitleView: ZTextView? = rootView.findViewById(ResourceIds.tv_subtitle)
    val rightIconView: ZIconFontTextView? = rootView.findViewById(ResourceIds.iftv_right)
    val containerLayout: LinearLayout = rootView.findViewById(ResourceIds.ll_container)

    open fun dispatchItemClick(data: TextSnippetType6Data) {
        listener?.onAction(data.actionItemData)
    }

    open fun onPostBind(data: TextSnippetType6Data) {

    }

    fun bind(data: TextSnippetType6Data) {

        // An unresolved colour falls back to 0, which is fully transparent.
        containerLayout.setBackgroundColor(getColorFromData(containerLayout.context, data.bgColor) ?: 0)

        titleView?.apply {
            // Text size type 24 for the title and 13 for the subtitle.
            setTextData(ZTextData.create(24, data.titleData))
        }

        subtitleView?.apply {
            setTextData(ZTextData.create(13, data.subtitle))
        }

        rightIconView?.run {
            setIconData(data.rightIcon)
        }

        // Only a non-null icon makes its view visible; nothing in bind hides it again.
        if (data.rightIcon != null) {
            rightIconView?.visibility = View.VISIBLE
        }

        leftIconView?.run {
            setIconData(data.leftIcon)
        }

        if (data.leftIcon != null) {
            leftIconView?.visibility = View.VISIBLE
        }

        // A missing alignment resets gravity to START, so a reused row drops the earlier item's
        // alignment.
        data.titleData?.alignment?.run {
            titleView?.gravity = getGravity(this)
        }?:kotlin.run {
            titleView?.gravity = Gravity.START
        }

        data.subtitle?.alignment?.run {
            subtitleView?.gravity = getGravity(this)
        }?:kotlin.run {
            subtitleView?.gravity = Gravity.START
        }

        titleView?.ellipsize = TextUtils.TruncateAt.END
        // Without maxLines the text is unlimited; otherwise overflow ends in an ellipsis.
        data.titleData?.maxLines?.run {
            titleView?.maxLines = this
        }?:kotlin.run {
            titleView?.maxLines = Integer.MAX_VALUE
        }

        subtitleView?.ellipsize = TextUtils.TruncateAt.END
        data.subtitle?.maxLines?.run {
            subtitleView?.maxLines = this
        }?:kotlin.run {
            subtitleView?.maxLines = Integer.MAX_VALUE
        }

        // Replaced on every bind, so a click always dispatches the latest data.
        rootView.setOnClickListener {
            dispatchItemClick(data)
        }

        onPostBind(data)

    }

    interface ActionListener {
        fun onAction(data: ActionItemData?)
    }

}
