/*
 * Holds one fab menu row. It looks up the title and subtitle views once and gives the row a ripple
 * background. On a tap it reports the item last passed to setFabListData, with the holder's
 * current adapter position. Taps before the first setFabListData are ignored. The two colours are
 * only stored here, for the adapter to read while binding.
 */
package app.fab.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorRes
import app.resources2.ResourceIds
import app.resources3.ResourceUtils
import com.zomato.ui.android.fab.MenuFab.FabListData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView

class FabListViewHolder(
    root: View,
    listener: OnFabItemClickListener,
    val highlightColor: Int,
    val normalColor: Int
) : RecyclerView.ViewHolder(root) {

    private val titleView: ZTextView = root.findViewById(ResourceIds.title)
    private val subtitleView: ZTextView = root.findViewById(ResourceIds.subtitle)

    private var fabListData: FabListData? = null

    init {
        ViewUtils.setRippleBackground(
            root,
            ResourceUtils.getColorById(ColorRes.color_transparent),
            0f,
            ResourceUtils.getColorById(ColorRes.grey_nitro_feedback)
        )

        // adapterPosition is read when the tap happens, so it follows the row after moves. It is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        root.setOnClickListener {
            fabListData?.let {
                listener.onFabClick(it, adapterPosition)
            }
        }
    }

    fun setFabListData(fabListData: FabListData) {
        this.fabListData = fabListData
    }

    fun getTitleView(): ZTextView {
        return titleView
    }

    fun getSubtitleView(): ZTextView {
        return subtitleView
    }

    interface OnFabItemClickListener {
        fun onFabClick(item: FabListData, position: Int)
    }
}
