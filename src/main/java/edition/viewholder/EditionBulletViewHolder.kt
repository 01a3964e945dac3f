package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

/**
 * Holds the bullet marker, title and subtitle views of one bullet row.
 */
class EditionBulletViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    val bulletPoint: ZTextView = view.findViewById(IdRes.tv_edition_bullet_point)
    val bulletTitle: ZTextView = view.findViewById(IdRes.tv_edition_bullet_title)
    val bulletSubtitle: ZTextView = view.findViewById(IdRes.tv_edition_bullet_subtitle)
}
