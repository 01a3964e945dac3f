/*
 * Holds three text views, each looked up once by id; because their types are non-null, a layout
 * missing any of them fails when the holder is constructed.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZTextView

class ThreeTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: ZTextView =  itemView.findViewById(ViewIds.title)
    val subtitleView: ZTextView =  itemView.findViewById(ViewIds.subtitle)
    val secondarySubtitleView: ZTextView =  itemView.findViewById(ViewIds.subtitle1)
}
