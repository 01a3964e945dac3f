/*
 * Holds the views of a location row and the listener that its click listeners call to request a
 * location change. Each view is looked up once, at construction, from the given item view, and
 * this class is not a RecyclerView holder.
 */
package app.cart.holders

import android.view.View
import app.view.ids.ViewIds
import com.zomato.ui.android.buttons.ZLinkButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class LocationChangeVH(val itemView: View, val locationChangeClickListener: LocationChangeListener) {
    val actionButton: ZLinkButton = itemView.findViewById(ViewIds.button)
    val iconFontView: ZIconFontTextView = itemView.findViewById(ViewIds.iconfont)
    val subtitle2View: ZTextView = itemView.findViewById(ViewIds.subtitle2)
    val subtitleView: ZTextView = itemView.findViewById(ViewIds.subtitle)
    val titleView: ZTextView = itemView.findViewById(ViewIds.title)

    interface LocationChangeListener {
        fun onChangeLocationClicked()
    }
}
