/*
 * Renders ZInputTypeData as input fields: it inflates the type-1 input layout into an
 * InputFieldViewHolder, and on bind first runs the TrackableViewRenderer base bind, then has the
 * holder bind the data.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders2.InputFieldViewHolder
import com.zomato.ui.lib.data.inputtext.ZInputTypeData

class InputTextAdapter : TrackableViewRenderer<ZInputTypeData, RecyclerView.ViewHolder>(ZInputTypeData::class.java) {


    override fun bindView(data: ZInputTypeData, holder: RecyclerView.ViewHolder?) {
        // A null holder passes through this nullable cast and skips the holder bind; a holder of
        // any other type throws ClassCastException.
        val vh = holder as InputFieldViewHolder?
        super.bindView(data, vh)
        vh?.bind(data = data)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.layout_input_text_type_1, parent, false)
        return InputFieldViewHolder(itemView = view)
    }

}
