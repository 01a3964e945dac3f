/*
 * Renders FwPillData pills. Selection state is owned by the listener: every bind overwrites the
 * item's isEnabled from isPillSelected. The bind then installs a click handler and applies the
 * background, padding, prefix icon, suffix icon and text to match that state.
 */
package pill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.databinding.ResourceIds
import app.fw.ordering.sdk.zalvorix.ZalvorixUtils
import app.databinding.layouts.FwPillLayoutBinding
import com.library.tonguestun.faworderingsdk.viewrender.fwpill.FwPillData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PillAdapter(private val listener: PillActionListener? = null) :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(FwPillData::class.java) {
    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        val pillVH: PillViewHolder? = holder as PillViewHolder?
        val pillData = data as FwPillData
        super.bindView(pillData, pillVH)
        if (pillVH != null) {
            // Without a listener, every pill binds as unselected.
            pillData.isEnabled =
                (if (pillVH.listener != null) pillVH.listener.isPillSelected(pillData.key) else false)
            pillVH.binding.container!!.setOnClickListener(
                PillClickListener(
                    pillVH,
                    pillData
                )
            )
            // A selected pill uses its own bgColor, and any other pill gets white 100. The grey
            // 200 color and the two dimensions are passed along in both cases.
            ZalvorixUtils.Companion.setBackground(
                pillVH.binding.container, if (pillData.isEnabled) pillData.bgColor else ColorData(
                    "white",
                    "100"
                ), ColorData(
                    "grey", "200"
                ),
                ResourceUtils.getDimension2(ResourceIds.sushi_spacing_micro),
                ResourceUtils.getDimension2(ResourceIds.bubble_padding_side)
            )
            ZalvorixUtils.Companion.setPadding(pillVH.binding.container, pillData.paddingData)
            ZalvorixUtils.Companion.setIconData(pillVH.binding.prefixIcon, pillData.prefixIcon)
            // A tap in PillClickListener repeats only this step, so the background stays as it is
            // until the next bind.
            pillVH.updatePillState(pillData)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PillViewHolder(
            FwPillLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ) as FwPillLayoutBinding, listener
        )
    }
}
