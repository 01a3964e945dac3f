/*
 * Hosts a vertical list of type-2 items for one tab and passes item clicks to the owning
 * LanroMexActions. The holder is handed to the only row renderer as its LanroMexType2Callback. It
 * supplies itemId, colorConfiguration and onItemClicked, each backed by the listener. tabData is
 * set from outside, and until it is set the tab id used is null.
 */
package app.lanromex.type2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2ColorConfigurationData
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2ItemData
import com.zomato.ui.lib.organisms.snippets.lanromex.type2.LanroMexSnippetType2TabData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import common.utils.dimen
import common.utils.nullToEmpty

class LanroMexViewHolder(
    itemView: View,
    private val listener: LanroMexActions?,
    viewType: Int,
) : RecyclerView.ViewHolder(itemView), LanroMexType2ViewHolder.LanroMexType2Callback {

    /**
     * The tab id goes through nullToEmpty because resolveId takes a non-null String. With no
     * listener, resolveId is never called and nullToEmpty receives null.
     */
    override val itemId: String
        get() = nullToEmpty(listener?.resolveId(nullToEmpty(tabData?.id)))

    internal val adapter = UniversalAdapter(
        listOf(
            LanroMexType2ItemRenderer(this)
        )
    )

    var tabData: LanroMexSnippetType2TabData? = null

    init {
        itemView.findViewById<RecyclerView>(ResourceIds.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@LanroMexViewHolder.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                    //reset margin
                    outRect.set(0, 0, 0, 0)

                    // set horizontal spacing on both sides of the item
                    val spacing = itemView.context.dimen(Dimen.plan_widget_spacing)
                    // Only left and right get the spacing, while top and bottom stay zero. With a
                    // spacing of 8px, each row is inset 8px from both side edges of the list.
                    outRect.right = spacing
                    outRect.left = spacing
                }
            })
        }
    }

    /**
     * Null whenever there is no listener.
     */
    override val colorConfiguration: LanroMexSnippetType2ColorConfigurationData?
        get() = listener?.colorConfiguration

    /**
     * The listener hears about the click first, together with the current tab id. Then every row,
     * not only the clicked one, is notified with the same payload holding the selected id, so each
     * row learns the new selection.
     */
    override fun onItemClicked(data: LanroMexSnippetType2ItemData) {
        listener?.onItemSelected(data, tabData?.id)

        val payload = LanroMexSnippetType2ItemSelectedPayload(nullToEmpty(data.id))
        adapter.items.forEachIndexed { index, _ ->
            adapter.notifyItemChanged(index, payload)
        }
    }

    /**
     * The owner implements this interface. onItemSelected receives clicks with the tab id,
     * resolveId maps the tab id for itemId, and colorConfiguration is passed through unchanged.
     */
    interface LanroMexActions {

        fun onItemSelected(item: LanroMexSnippetType2ItemData, tabId: String?)

        fun resolveId(id: String): String

        val colorConfiguration: LanroMexSnippetType2ColorConfigurationData?
    }
}
