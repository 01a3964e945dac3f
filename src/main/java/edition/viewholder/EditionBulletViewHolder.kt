/*
 * Bullet list item holder that caches three text views found by id in the root: the bullet mark,
 * the title and the subtitle.
 */
package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

class EditionBulletViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val bulletPoint: ZTextView = rootView.findViewById(IdRes.tv_edition_bullet_point)
    val bulletTitle: ZTextView = rootView.findViewById(IdRes.tv_edition_bullet_title)
    val bulletSubtitle: ZTextView = rootView.findViewById(IdRes.tv_edition_bullet_subtitle)
}
