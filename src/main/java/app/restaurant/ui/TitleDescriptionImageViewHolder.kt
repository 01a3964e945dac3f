/*
 * Holds a title, a description and a rounded background image view for one row. Each is null when
 * the layout lacks its id.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView

class TitleDescriptionImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: ZTextView? = itemView.findViewById(ViewIds.title)
    val descriptionView: ZTextView? = itemView.findViewById(ViewIds.description)
    val backgroundImageView: ZRoundedImageView? = itemView.findViewById(ViewIds.backgroundImage)
}
