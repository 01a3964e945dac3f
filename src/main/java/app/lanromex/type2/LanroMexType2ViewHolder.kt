/*
 * Holds the views of one row and switches it between selected and unselected looks. A click on the
 * root view forwards the currently bound item to the callback. The renderer sets itemData and
 * selectedId and then calls setSelectedState. That method rebuilds the title's ZTextData, sets
 * separator visibility, computes the root's colours and sets the radio icon. The root, radio
 * button and separator are optional lookups, and the code skips them when they are absent.
 */
package app.lanromex.type2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.Dimen
import app.ResourceIds
import app.StringRes
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2ColorConfigurationData
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2ItemData
import d.k.d.j.e.k.r0

class LanroMexType2ViewHolder(
    itemView: View,
    val itemCallback: LanroMexType2Callback? = null,
): RecyclerView.ViewHolder(itemView) {
    /**
     * Supplied by the list's owner: it receives item clicks, its itemId is copied into selectedId
     * on every full bind, and it provides optional colour overrides.
     */
    interface LanroMexType2Callback {
        fun onItemClicked(item: LanroMexSnippetType2ItemData)

        val itemId: String?

        val colorConfiguration: LanroMexSnippetType2ColorConfigurationData?
    }

    internal var itemData: LanroMexSnippetType2ItemData? = null
    internal var selectedId: String? = null
    val titleText: ZTextView = itemView.findViewById(ResourceIds.titleText)
    val subtitleText: ZTextView = itemView.findViewById(ResourceIds.subtitle)
    val priceText: ZTextView = itemView.findViewById(ResourceIds.priceText)
    val radioButton: ZIconFontTextView? = itemView.findViewById(ResourceIds.radio_button)
    val separator: View? = itemView.findViewById(ResourceIds.separator)
    val root: View? = itemView.findViewById(ResourceIds.root)

    init {
        // itemData is read at click time, so the listener reports the last bound item and does
        // nothing before the first bind.
        root?.setOnClickListener {
            itemData?.let { itemCallback?.onItemClicked(it) }
        }
        root?.clipToOutline = true
    }

    fun resolveColor(id: Int): Int = ContextCompat.getColor(itemView.context, id)

    /**
     * Call after itemData is set, since the title and header check both read it. The root and
     * radio button change only when a callback with a colorConfiguration exists; otherwise they
     * keep their previous look.
     */
    fun setSelectedState(isSelected: Boolean) {
        r0.j4(
            titleText,
            ZTextData.create(
                if (isSelected) {
                    25
                } else {
                    15
                },
                itemData?.title,
                textColorAttr = android.R.attr.textColorPrimary
            ),
            4
        )
        separator?.let {
            val hasHeader = itemData?.header?.text?.isNotBlank() == true
            // Shown only for unselected items with non-blank header text; INVISIBLE keeps its
            // space in the layout.
            separator.visibility = if (hasHeader && !isSelected) View.VISIBLE else View.INVISIBLE
        }
        itemCallback?.let {
            itemCallback.colorConfiguration?.let { colorData ->
                root?.let {
                    val context = itemView.context
                    // Without a context, the radius and stroke size both fall back to zero.
                    val cornerRadius = context?.resources?.getDimension(Dimen.sushi_corner_radius) ?: 0f
                    val strokeSize = context?.let { r0.e1(it, Dimen.dimen_point_five) } ?: 0

                    if (isSelected) {
                        // Each configured colour that resolves to null falls back to a fixed
                        // colour resource, except the selected background, which falls back to
                        // r0.X1(context).
                        val strokeColor = context?.let { r0.W0(it, colorData.selectedStrokeColor) }
                            ?: resolveColor(ColorRes.sushi_pink_400)
                        val bgColor = context?.let { r0.W0(it, colorData.selectedBgColor) }
                            ?: r0.X1(context)
                        r0.e4(root, bgColor, cornerRadius, strokeColor, strokeSize, null, null, 96)

                        // A configured icon code wins; otherwise the filled check-circle string is
                        // used, or the plain check circle when unselected.
                        radioButton?.text = colorData.selectedIcon?.code ?: context?.getString(StringRes.icon_font_check_circle_fill)
                        context?.let {
                            radioButton?.setTextColor(r0.W0(it, colorData.selectedIcon?.color) ?: it.resources.getColor(ColorRes.z_gold_text_color))
                        }
                    } else {
                        val strokeColor = context?.let { r0.W0(it, colorData.defaultStrokeColor) }
                            ?: resolveColor(ColorRes.sushi_grey_300)
                        val bgColor = context?.let { r0.W0(it, colorData.defaultBgColor) }
                            ?: resolveColor(ColorRes.sushi_grey_050)
                        r0.e4(root, bgColor, cornerRadius, strokeColor, strokeSize, null, null, 96)

                        radioButton?.text = colorData.defaultIcon?.code ?: context?.getString(StringRes.icon_font_check_circle)
                        context?.let {
                            radioButton?.setTextColor(r0.W0(it, colorData.defaultIcon?.color) ?: it.resources.getColor(ColorRes.z_color_grey))
                        }
                    }
                }
            }
        }
    }
}
