/*
 * Binds a configurable ZButton from renderer data. Each setData call applies the size, margins,
 * gravity, text, icons, stroke, type, dimension, colours, padding, enabled state, click listener
 * and corner radius. When isIconContinuous is set, setPriceText draws the icons inline within the
 * text; otherwise they are attached as separate prefix and suffix icons. The button colour prefers
 * the resolved buttonColor, then staticColor, then a default, and the icon tint falls back to that
 * same colour.
 */
package app.ui.holders

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import app.rv.anim.DataBindable
import app.ui.adapter.ActionItemListener
import app.snippet.misc.SpannableTextFormatter
import app.Dimen
import app.ResourceIds
import app.util.dimenToPx
import app.ui.util.getDefaultButtonColor
import app.ui.util.resolveColor
import app.ui.util.toButtonDimension
import app.ui.util.toButtonType

class ZButtonViewHolder(itemView: View, val actionListener: ActionItemListener?) : RecyclerView.ViewHolder(itemView),
    DataBindable<Any?> {

    val zButton = itemView.findViewById<ZButton>(ResourceIds.zButton)

    override fun setData(data: Any?) {
        (data as ZButtonItemRendererData?)?.let {
            val item = it.zButtonItemData
            val defaultColor = zButton.context.resolveColor(item.buttonColor)
            zButton.apply {
                // Width and height fall back to WRAP_CONTENT when unset, and the margins are
                // converted from dimension values to pixels.
                layoutParams = FrameLayout.LayoutParams(
                    item.widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    item.heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = context.dimenToPx(item.layoutConfigData.marginBottom)
                    topMargin = context.dimenToPx(item.layoutConfigData.marginTop)
                    marginStart = context.dimenToPx(item.layoutConfigData.marginStart)
                    marginEnd = context.dimenToPx(item.layoutConfigData.marginEnd)
                }
                gravity = item.gravity
                if (item.isIconContinuous) {
                    // Inline icons use staticColor before the resolved buttonColor, the reverse of
                    // the button colour order below, and the !! throws if both are null.
                    val textColor = (item.staticColor ?: defaultColor)!!
                    setPriceText(item.text?.text, textColor, item.suffixIcon?.code, item.prefixIcon?.code)
                } else {
                    text = item.text?.text ?: ""
                    setSuffixIcon(this, item.suffixIcon?.code)
                    setPrefixIcon(this, item.prefixIcon?.code)
                }
                item.staticStrokeColor?.let { strokeColor = ColorStateList.valueOf(it) }
                buttonType = item.buttonType.toButtonType()
                buttonDimension = item.buttonDimension.toButtonDimension()
                val resolvedButtonColor = defaultColor ?: item.staticColor ?: zButton.context.getDefaultButtonColor()
                buttonColor = resolvedButtonColor!!

                // The suffix icon takes precedence over the prefix icon. Its colour is used if
                // present and it resolves; otherwise the button colour is used, even when the
                // prefix icon has a colour.
                val iconColor = (item.suffixIcon ?: item.prefixIcon)?.color?.let {
                    context.resolveColor(it)
                } ?: resolvedButtonColor
                setCompoundDrawableTintList(ColorStateList.valueOf(iconColor))
                setPaddingRelative(
                    context.dimenToPx(item.layoutConfigData.paddingStart),
                    context.dimenToPx(item.layoutConfigData.paddingTop),
                    context.dimenToPx(item.layoutConfigData.paddingEnd),
                    context.dimenToPx(item.layoutConfigData.paddingBottom)
                )
                isEnabled = item.isEnabled ?: true
                // A new listener is set on every bind, so clicks carry the current item.
                setOnClickListener(ButtonClickListener(this@ZButtonViewHolder, item))
                this.setCornerRadius(zButton.context.dimenToPx(it.zButtonItemData.cornerRadius))
            }
        }
    }

    fun setPriceText(text: String?, color: Int, suffix: String?, prefix: String?) {
        // Each "$" marks where the matching icon code from placeholders is drawn
        val sb = StringBuilder()
        val placeholders = mutableListOf<String>()
        // For example, prefix P, text "Pay" and suffix S build "$ Pay $" with placeholders [P, S].
        // A null or empty icon adds neither a marker nor a placeholder.
        if (prefix.isNullOrEmpty().not()) {
            sb.append("$").append(" ")
            placeholders.add(prefix?:"")
        }
        sb.append(text ?: "")
        if (suffix.isNullOrEmpty().not()) {
            sb.append(" ").append("$")
            placeholders.add(suffix?:"")
        }
        sb.let {
            val priceString = SpannableTextFormatter.formatPlaceholders(zButton.context,
                    sb, placeholders.toTypedArray(),
                    null, null, false,
                    zButton.context.dimenToPx(Dimen.sushi_textsize_300).toFloat(),
                    color)
            zButton.text = priceString
        }
    }
}
