/*
 * Holds a checkbox row's checkbox, title and subtitle views, together with the CheckBoxInteraction
 * callback. checkBox and interaction are public so CheckBoxClickListener and
 * CheckBoxCheckedListener can reach them. recycle detaches the checked-change listener before the
 * holder is reused.
 */
package app.ui.holders2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.ui.snippets.RecyclableHolder
import app.ui.util.setTextData
import com.zomato.ui.lib.atom.ZCheckBox
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

open class CheckBoxViewHolder(itemView: View, val interaction: CheckBoxInteraction) :
    RecyclerView.ViewHolder(itemView),
    RecyclableHolder {

    val checkBox: ZCheckBox = itemView.findViewById(ResourceIds.check_box)
    private val titleView = itemView.findViewById<ZTextView>(ResourceIds.tv_check_box_title)
    private val subtitleView = itemView.findViewById<ZTextView>(ResourceIds.tv_check_box_sub_title)

    override fun recycle(viewHolder: RecyclerView.ViewHolder?) {
        // Without this, setting the checked state for the next item would call the old listener
        // and write into the previous item's data.
        checkBox.setOnCheckedChangeListener(null)
    }

    open fun bindText(textView: ZTextView, data: TextData?) {
        // Every text bound through this method uses ZTextData type 23; subclasses can override it
        // to change that.
        textView.setTextData(ZTextData.create(23, data))
    }

    interface CheckBoxInteraction {
        fun onCheckChanged(position: Int, checkboxGroupId: String?, isChecked: Boolean)
    }
}
