/*
 * Renders EditionZInputTypeData rows as input fields. createViewHolder inflates the input text
 * layout into an InputFieldViewHolder, and bindView passes each item to that holder's bind, so the
 * holder does all field setup.
 */
package edition.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders2.InputFieldViewHolder
import com.zomato.library.edition.form.models.EditionZInputTypeData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InputTextBinder :
    TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(EditionZInputTypeData::class.java) {

    override fun bindView(data: UniversalRvData, viewHolder: RecyclerView.ViewHolder?) {
        val item = data as EditionZInputTypeData
        val holder = viewHolder as InputFieldViewHolder?
        super.bindView(item, holder)
        holder?.bind(item)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent?.context).inflate(LayoutIds.layout_input_text_type_1, parent, false)
        return InputFieldViewHolder(
            itemView
        )
    }
}
