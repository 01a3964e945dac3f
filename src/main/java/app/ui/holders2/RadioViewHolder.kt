/*
 * Holds a radio row's button, title, subtitle and container views as public fields, along with the
 * RadioInteraction, so RadioClickListener and RadioCheckedListener can reach them.
 */
package app.ui.holders2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.ui.snippets.RecyclableHolder
import com.zomato.ui.lib.atom.ZRadioButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

open class RadioViewHolder(itemView: View, val interaction: RadioInteraction) :
    RecyclerView.ViewHolder(itemView),
    RecyclableHolder {

    val radioButton: ZRadioButton = itemView.findViewById(ResourceIds.radio_button)
    val titleView = itemView.findViewById<ZTextView>(ResourceIds.tv_title_rb)
    val subtitleView = itemView.findViewById<ZTextView>(ResourceIds.tv_subtitle_rb)
    val container: View = itemView.findViewById(ResourceIds.container)

    override fun recycle(viewHolder: RecyclerView.ViewHolder?) {
        // Detaching the listener keeps a checked-state change made for the next item from
        // reporting the previous item's data.
        radioButton.setOnCheckedChangeListener(null)
    }

    interface RadioInteraction {
        fun onRadioSelected(data: ZRadioButtonData, position: Int)
    }
}
