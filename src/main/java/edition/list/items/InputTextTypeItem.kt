/*
 * Renders a ZInputTypeData as an input field. createViewHolder inflates the type 1 input text
 * layout into an EditionDateInputViewHolder, and bindView hands the whole model to the holder's
 * bind.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.data.inputtext.ZInputTypeData
import edition.deeplink.LayoutRes
import edition.viewholder.EditionDateInputViewHolder

class InputTextTypeItem : TrackableViewRenderer<ZInputTypeData,
        EditionDateInputViewHolder>(ZInputTypeData::class.java) {
    override fun bindView(data: ZInputTypeData, holder: EditionDateInputViewHolder?) {
        super.bindView(data, holder)
        // A null holder skips binding entirely.
        holder?.bind(data)
    }

    override fun createViewHolder(parent: ViewGroup): EditionDateInputViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            LayoutRes.layout_input_text_type_1, parent, false
        )
        return EditionDateInputViewHolder(view)
    }

}
