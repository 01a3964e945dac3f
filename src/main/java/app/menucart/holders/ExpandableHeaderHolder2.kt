/*
 * Binds a generic expandable menu header: like the category header, it overrides the base holder's
 * view getters with id lookups in itemView. It also exposes decoration views and reports both
 * header clicks and expand changes to an ExpandableHeaderListener. Expand changes carry a position
 * that is never negative. Every lookup runs findViewById on each call, so a getter returns null
 * whenever the bound layout lacks that id.
 */
package app.menucart.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.library.zomato.ordering.R
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableHeaderData
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZCircularTextView
import com.zomato.ui.lib.atom.ZTextView

class ExpandableHeaderHolder2(itemView: View, private val listener: ExpandableHeaderListener?) : ExpandableHeaderHolder<MenuExpandableHeaderData>(itemView) {
    override fun getSubtitleView(): ZTextView? = itemView.findViewById(ViewIds.subtitle)
    override fun getSubtitle2View(): ZTextView? = itemView.findViewById(ViewIds.subtitle2)
    override fun getTitleView(): ZTextView? = itemView.findViewById(ViewIds.title)

    override fun getContainer(): ViewGroup = itemView.findViewById(ViewIds.content)
    override fun getCountView(): ZCircularTextView? = itemView.findViewById(ViewIds.count)
    override fun getArrowImage(): ImageView? = itemView.findViewById(ViewIds.expandable_icon)
    override fun getLinkButton(): ZLinkButton? = itemView.findViewById(ViewIds.link_subtitle)
    override fun getSeparator(): NitroZSeparator? = itemView.findViewById(ViewIds.separator)

    // The header's decorations, which the pinned copy of the header hides.
    fun bg1View(): View? = itemView.findViewById(R.id.header_bg1)
    fun bg2View(): View? = itemView.findViewById(R.id.header_bg2)
    fun offerView(): View? = itemView.findViewById(R.id.header_offer)
    fun separater2View(): View? = itemView.findViewById(ViewIds.separator2)
    fun shadowView(): View? = itemView.findViewById(R.id.header_shadow)
    /**
     * Returns the same view as getSubtitleView, typed as a plain View alongside the other
     * decoration getters.
     */
    fun subTitleView(): View? = getSubtitleView()

    override fun onHeaderClick(data: MenuExpandableHeaderData) {
        // A tap on the header reports only its id; expand state goes separately through
        // onExpandChanged.
        listener?.onItemIdSelected(data?.id)
    }

    override fun onExpandChanged(expanded: Boolean, data: MenuExpandableHeaderData) {
        // When the holder has no adapter position, NO_POSITION (-1) is sent as 0, so the listener
        // never gets a negative index. For example, a header already removed from the adapter
        // reports position 0.
        listener?.onItemStateChanged(data.id, expanded, if (adapterPosition == RecyclerView.NO_POSITION) 0 else adapterPosition)
    }

    interface ExpandableHeaderListener {
        fun onItemStateChanged(id: String, expanded: Boolean, position: Int)
        fun onItemIdSelected(id: String?)
    }
}
