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
     * Custom getters run findViewById on each access rather than caching the view.
     */
    override val subtitleView: ZTextView? get() = itemView.findViewById(ViewIds.subtitle)
    override val subtitle2View: ZTextView? get() = itemView.findViewById(ViewIds.subtitle2)
    override val titleView: ZTextView? get() = itemView.findViewById(ViewIds.title)

    override val container: ViewGroup? get() = itemView.findViewById(ViewIds.content)
    override val countView: ZCircularTextView? get() = itemView.findViewById(ViewIds.count)
    override val arrowImage: ImageView? get() = itemView.findViewById(ViewIds.expandable_icon)
    override val linkButton: ZLinkButton? get() = itemView.findViewById(ViewIds.link_subtitle)
    override val separator: NitroZSeparator? get() = itemView.findViewById(ViewIds.separator)

    /**
     * Title style is set once per holder, since the same view stays in place across rebinds.
     */
    init {
        titleView?.run {
            setTextViewType(23)
            letterSpacing = 0.2f
            isAllCaps = true
        }
    }

    /**
     * Header taps are ignored here; only expand changes notify the listener.
     */
    override fun onHeaderClick(data: MenuExpandableCategoryHeaderData?) {
    }

    override fun onExpandChanged(expanded: Boolean, data: MenuExpandableCategoryHeaderData) {
        // The raw adapterPosition is sent, which can be -1 for a row being removed, unlike
        // ExpandableHeaderHolder2.
        listener?.onHeaderStateChanged(data.id, data.menuId, expanded, adapterPosition)
    }

    interface CategoryHeaderListener {
        fun onHeaderStateChanged(id: String, menuId: String, expanded: Boolean, position: Int)
    }
}
