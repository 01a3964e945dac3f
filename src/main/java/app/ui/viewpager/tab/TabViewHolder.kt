/*
 * Shows one tab's items as a horizontal, wrap-width list and sits between those items and the
 * tab-level TabInteractionListener. As the ItemInteractionListener for its items, it passes the
 * color configuration and the mapped selected id down. It passes clicks up with the current
 * selectedTab id and then rebinds all items with the clicked id as payload.
 */
package app.ui.viewpager.tab

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.Dimen
import app.ui.util.getDimensionPixelSize
import com.zomato.ui.lib.utils.toNonNullString
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2ColorConfigurationData
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2ItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2TabData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class TabViewHolder(
    itemView: View,
    val listener: TabInteractionListener?,
    spanCount: Int

) : RecyclerView.ViewHolder(itemView),
    ItemViewHolder.ItemInteractionListener {
    val adapter: UniversalAdapter

    var selectedTab: ViewPagerSnippetType2TabData? = null

    /**
     * This init must stay above the next one: init blocks run in order, and the next one hands
     * adapter to the RecyclerView.
     */
    init {
       adapter =
            UniversalAdapter(listOf(ViewPagerType2Adapter(this, spanCount)))
    }

    init {
        val recyclerView = itemView.findViewById<RecyclerView>(ResourceIds.recycler_view)
        recyclerView?.run {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = this@TabViewHolder.adapter
            // Top and bottom get the full page side padding; the first item gets a full left and
            // half right inset, the last a half left and full right, and the others half on each
            // side. With padding 16, the outer edges get 16 and each gap between neighbours is 8 +
            // 8 = 16. A single item matches the first branch, so its right side gets only half.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    outRect.set(0, 0, 0, 0)
                    val offSet = parent.getChildAdapterPosition(view)

                    val pageStartPadding = itemView.context.getDimensionPixelSize(
                        Dimen.sushi_spacing_page_side)

                    outRect.top = pageStartPadding
                    outRect.bottom = pageStartPadding
                    when (offSet) {
                        0 -> {
                            outRect.left = pageStartPadding
                            outRect.right = pageStartPadding / 2
                        }
                        parent.adapter?.itemCount?.minus(1) -> {
                            outRect.left = pageStartPadding / 2
                            outRect.right = pageStartPadding
                        }
                        else -> {
                            outRect.left = pageStartPadding / 2
                            outRect.right = outRect.left

                        }
                    }
                }
            })
        }
    }

    override fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData? =
        listener?.getColorConfiguration()

    /**
     * The selected tab's id is passed through mapTabId, and the result is made non-null even when
     * there is no listener.
     */
    override fun getSelectedId(): String? = listener?.mapTabId(selectedTab?.id.toNonNullString()).toNonNullString()

    override fun onItemClick(item: ViewPagerSnippetType2ItemData) {
        // The listener is told first, with the tab id at click time. Every position is then
        // notified, not only the old and new selections, so each bound item receives the payload.
        listener?.onTabItemSelected(item, selectedTab?.id)
        // Rebind every item with the newly selected id as payload
        val pressPayload = ViewPagerSnippetType2ItemSelectedPayload(item.id.toNonNullString())
        adapter.items.forEachIndexed { index, _ -> adapter.notifyItemChanged(index, pressPayload) }
    }

    interface TabInteractionListener {
        fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData?
        fun onTabItemSelected(item: ViewPagerSnippetType2ItemData, tabId: String?)
        fun mapTabId(tabId: String): String
    }

}
