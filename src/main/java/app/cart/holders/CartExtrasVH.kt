/*
 * Binds a cart section that offers two extra options, each wrapped in its own ExtraItemHolder
 * built over a child row. Tapping a row flips its checkbox. The checkbox's change listener then
 * reports that option's id and new state to the one ExtraCheckListener shared by both rows.
 */
package app.cart.holders

import android.view.View
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.cart.CartExtrasData
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView
import androidx.recyclerview.widget.RecyclerView

class CartExtrasVH(itemView: View, extaClickListener: ExtraItemHolder.ExtraCheckListener) : RecyclerView.ViewHolder(itemView) {
    var extra1Holder: ExtraItemHolder
    var extra1View: View = itemView.findViewById(ViewIds.extra1)
    var extra2Holder: ExtraItemHolder
    var extra2View: View = itemView.findViewById(ViewIds.extra2)
    var titleView: ZTextView = itemView.findViewById(ViewIds.title)

    class ExtraItemHolder(val itemView: View, private val extraClickListener: ExtraCheckListener) {
        var checkBox: ZCheckBox = itemView.findViewById(ViewIds.checkbox)
        var subtitleView: ZTextView = itemView.findViewById(ViewIds.subtitle)
        var titleView: ZTextView = itemView.findViewById(ViewIds.title)



        interface ExtraCheckListener {
            fun onExtraToggled(id: Int, isChecked: Boolean)
        }

        // A row tap calls setChecked, so it reaches the listener only through the checked-change
        // callback. Each rebind replaces both listeners, so the id reported is always that of the
        // most recently bound data.
        fun bind(data: CartExtrasData.CartExtraData) {
            titleView.text = data.title
            subtitleView.text = data.subtitle
            itemView.setOnClickListener {
                checkBox.setChecked(!checkBox.isChecked)
            }
            checkBox.setOnCheckedChangeListener{ _, isChecked ->
                extraClickListener.onExtraToggled(data.id, isChecked)
            }
        }
    }

    init {
        // Looks up the same child as extra1View, so both refer to one row, and the holder finds
        // its checkbox and texts only inside that row.
        extra1Holder = ExtraItemHolder(itemView.findViewById(ViewIds.extra1), extaClickListener)
        extra2Holder = ExtraItemHolder(itemView.findViewById(ViewIds.extra2), extaClickListener)
    }
}
