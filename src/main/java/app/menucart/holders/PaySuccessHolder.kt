/*
 * A plain view wrapper, not a RecyclerView holder, exposing the pay success texts, done button and
 * the callback DoneClickListener invokes.
 */
package app.menucart.holders

import android.view.View
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class PaySuccessHolder(val itemView: View, val interaction: PaySuccessListener) {

    interface PaySuccessListener{
        fun onDoneClicked()
    }

    /**
     * The casts make construction fail if a view is missing or of another type.
     */
    val titleView = itemView.findViewById<View>(ViewIds.title) as ZTextView
    val descriptionView = itemView.findViewById<View>(ViewIds.description) as ZTextView
    val doneButton = itemView.findViewById<View>(ViewIds.done) as ZButton

}
