/*
 * Holds a pill row's binding and listener and redraws the parts that depend on selection, namely
 * the suffix icon and the text. The static updatePill is a Java-callable entry point that simply
 * delegates to updatePillState.
 */
package pill

import android.view.View
import app.feature.horizontaloverlay.SimpleViewHolder
import app.fw.ordering.sdk.zalvorix.ZalvorixUtils
import app.databinding.layouts.FwPillLayoutBinding
import com.library.tonguestun.faworderingsdk.viewrender.fwpill.FwPillData

class PillViewHolder constructor(val binding: FwPillLayoutBinding, val listener: PillActionListener?) : SimpleViewHolder(binding.root!!) {
    fun updatePillState(data: FwPillData?) {
        // The suffix icon shows only when the pill is selected and suffixIconForSelected is set;
        // otherwise it is GONE.
        var iconToShow = (if (data != null && data.isEnabled) data.suffixIconForSelected else null)
        if (iconToShow != null) {
            binding.suffixIcon!!.visibility = View.VISIBLE
            ZalvorixUtils.Companion.setIconData(binding.suffixIcon, iconToShow)
        } else {
            binding.suffixIcon!!.visibility = View.GONE
        }

        // A selected pill uses selectedTextData when it has one; otherwise defaultTextData is
        // used, or null when data is null.
        var textToShow = (if (data != null && data.isEnabled && data.selectedTextData != null) data.selectedTextData
        else data?.defaultTextData)
        ZalvorixUtils.Companion.setTextData(binding.text, textToShow)
    }

    companion object {
        @JvmStatic
        fun updatePill(viewHolder: PillViewHolder, data: FwPillData?) {
            viewHolder.updatePillState(data)
        }
    }
}
