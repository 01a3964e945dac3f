/*
 * Binds an expandable menu category header by overriding the base holder's view getters with id
 * lookups in itemView, and relays expand or collapse changes to a CategoryHeaderListener. Each
 * getter runs findViewById on every call rather than caching the view. The title is styled once at
 * construction, so later binds leave that styling in place.
 */
package app.menucart.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.MenuExpandableCategoryHeaderData
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZCircularTextView
import com.zomato.ui.lib.atom.ZTextView

class CategoryHeaderHolder(itemView: View, private val listener: CategoryHeaderListener?) : ExpandableHeaderHolder<MenuExpandableCategoryHeaderData>(itemView) {

    /**
     * Nullable return types let a layout omit any of these ids; a getter then returns null instead
     * of failing.
     */
    override fun getSubtitleView(): ZTextView? = itemView.findViewById(ViewIds.subtitle)
    override fun getSubtitle2View(): ZTextView? = itemView.findViewById(ViewIds.subtitle2)
    override fun getTitleView(): ZTextView? = itemView.findViewById(ViewIds.title)

    override fun getContainer(): ViewGroup = itemView.findViewById(ViewIds.content)
    override fun getCountView(): ZCircularTextView? = itemView.findViewById(ViewIds.count)
    override fun getArrowImage(): ImageView? = itemView.findViewById(ViewIds.expandable_icon)
    override fun getLinkButton(): ZLinkButton? = itemView.findViewById(ViewIds.link_subtitle)
    override fun getSeparator(): NitroZSeparator? = itemView.findViewById(ViewIds.separator)

    init {
        // The safe call skips styling when the layout has no title view; letterSpacing is in ems,
        // so 0.2 adds a fifth of the text size between letters.
        getTitleView()?.run {
            setTextViewType(23)
            letterSpacing = 0.2f
            isAllCaps = true
        }
    }

    override fun onHeaderClick(data: MenuExpandableCategoryHeaderData) {
    }

    override fun onExpandChanged(expanded: Boolean, data: MenuExpandableCategoryHeaderData) {
        // Reports the header's id and menu id with the new state. adapterPosition is read at this
        // moment and is RecyclerView.NO_POSITION (-1) if the holder no longer has an adapter
        // position.
        listener?.onHeaderStateChanged(data.id, data.menuId, expanded, adapterPosition)
    }

    interface CategoryHeaderListener {
        fun onHeaderStateChanged(id: String, menuId: String, expanded: Boolean, position: Int)
    }
}
