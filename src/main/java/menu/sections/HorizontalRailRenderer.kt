/*
 * Shows a horizontal pill rail in a RecyclerView: bind installs a UniversalAdapter whose
 * horizontal-list renderer hosts a PillAdapter wired to the listener, and accepts pushes matching
 * HorizontalRvData into that adapter.
 */
package menu.sections

import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.HorizontalListRenderer
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.b.b.b.recycler.StickyHeadFinder
import d.b.b.b.recycler.StickyHeaderDecoration as StickyHelper
import pill.PillActionListener
import pill.PillAdapter

class HorizontalRailRenderer : SectionRenderer<RecyclerView, PillActionListener> {

    private var adapter: UniversalAdapter? = null

    override fun bind(target: RecyclerView, listener: PillActionListener) {
        adapter = UniversalAdapter(mutableListOf(HorizontalListRenderer(mutableListOf(PillAdapter(listener)))))
        target.adapter = adapter
    }

    override fun createStickyHelper(container: StickyHeadContainer): StickyHelper? {
        return StickyHeadFinder(container, "horizontal_rails_tag", false)
    }

    override fun accepts(data: UniversalRvData?): Boolean {
        // Only HorizontalRvData tagged horizontal_rails_tag, the tag also passed to the sticky
        // helper, is taken, and it replaces the adapter's items. Before bind it is still reported
        // accepted but nothing is shown.
        if (data is HorizontalRvData && data.listType == "horizontal_rails_tag") {
            adapter?.setItems(listOf(data))
            return true
        }
        return false
    }

}
