/*
 * Looks up the rich card's views once, when the holder is built, so binding code can set the
 * images, title, subtitles, action buttons and rating without searching again. Every property is
 * non-null, so the inflated layout must contain each of these ids.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.snippets.ZMenuRating
import app.ResourceIds

class RichCardViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val imageView: ZRoundedImageView = itemView.findViewById(ResourceIds.image)
    val bigImageView: ZRoundedImageView = itemView.findViewById(ResourceIds.image_big)
    val subtitleView: ZTextView = itemView.findViewById(ResourceIds.subtitle)
    val titleView: ZTextView = itemView.findViewById(ResourceIds.title)
    val subtitle2View: ZTextView = itemView.findViewById(ResourceIds.subtitle2)
    val actionButton1: ZButton = itemView.findViewById(ResourceIds.action_button_1)
    val actionButton2: ZButton = itemView.findViewById(ResourceIds.action_button_2)
    val ratingView: ZMenuRating = itemView.findViewById(ResourceIds.rating)
}
