/*
 * Holds the views of the gold thank-you content row, inflated from its layout into the parent
 * without attaching, plus an optional DeeplinkListener. The view fields are looked up after the
 * super call inflates itemView. The button click listeners read listener from here, so a holder
 * built without one ignores button taps.
 */
package d.c.a.o0.goldthankyou.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import app.resources5.ViewIds
import d.c.a.o0.goldthankyou.DeeplinkListener
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView

class ContentViewHolder : RecyclerView.ViewHolder {
    val labelText = itemView.findViewById<ZTextView>(ViewIds.labelText)
    val membershipText = itemView.findViewById<ZTextView>(ViewIds.membershipText)
    val primaryButton = itemView.findViewById<ZButton>(ViewIds.button)
    val profileImage = itemView.findViewById<ZCircularImageView>(ViewIds.profileImage)
    val secondaryButton = itemView.findViewById<ZButton>(ViewIds.button2)
    val titleText = itemView.findViewById<ZTextView>(ViewIds.titleText)
    val validityText = itemView.findViewById<ZTextView>(ViewIds.validityText)
    val footerText = itemView.findViewById<ZTextView>(ViewIds.footerText)
    /**
     * Null by default and set once in the constructor.
     */
    val listener: DeeplinkListener?

    constructor(viewGroup: ViewGroup, listener: DeeplinkListener? = null) : super(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_gold_thank_you_content, viewGroup, false)) {
        this.listener = listener
    }
}
