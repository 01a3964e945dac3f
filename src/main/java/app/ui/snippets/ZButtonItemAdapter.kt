/*
 * Renders ZButtonItemRendererData as a generic ZButton row whose click target is the zButton view.
 * After the base data binding, bindView picks one of two icon paths: for continuous icons the
 * text, colour and both icon codes go together into the holder's setPriceText and the button's
 * start drawable is cleared; otherwise the prefix and suffix codes are set directly as button
 * icons.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.ResourceIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.ActionItemListener
import app.ui.holders.ZButtonViewHolder
import app.ui.util.getColorFromData
import app.ui.util.ViewUtils2.getDefaultColor
import com.zomato.ui.lib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ZButtonItemAdapter(val listener: ActionItemListener? = null) :
    DataBindingRenderer(ZButtonItemRendererData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_res_zbutton_generic, parent, false)
        return ZButtonViewHolder(view, listener)
    }

    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        val item = data as ZButtonItemRendererData
        // A null holder skips all button work; a holder of another type throws ClassCastException
        // at this cast.
        val vh = holder as ZButtonViewHolder?

        super.bindView(item, vh)
        vh?.zButton?.let { zbutton ->
            if (item.zButtonItemData.isIconContinuous) {

                // Colour from the data, else the default colour; an explicit colour int wins over both
                val dataColor = getColorFromData(
                    context = zbutton.context,
                    colorData = item.zButtonItemData.buttonColor
                ) ?: getDefaultColor(zbutton.context)

                vh.setPriceText(
                    text = item.zButtonItemData.text?.text,
                    color = item.zButtonItemData.staticColor ?: dataColor,
                    prefix = item.zButtonItemData.prefixIcon?.code,
                    suffix = item.zButtonItemData.suffixIcon?.code
                )

                // The prefix code has already gone to setPriceText, so it is not set again as a
                // separate icon.
                zbutton.setPrefixIcon(zbutton, null)

                // compoundDrawablesRelative is ordered start, top, end, bottom, so this clears
                // only the start drawable and keeps the other three.
                zbutton.compoundDrawablesRelative.let {
                    zbutton.setCompoundDrawablesRelative(null, it[1], it[2], it[3])
                }

            } else {
                zbutton.setPrefixIcon(zbutton, item.zButtonItemData.prefixIcon?.code)
                zbutton.setSuffixIcon(zbutton, item.zButtonItemData.suffixIcon?.code)
            }
        }
    }

    override fun getClickView(container: View?): View? {
       return container?.findViewById(ResourceIds.zButton)
    }
}
