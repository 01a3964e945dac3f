/*
 * List item holder with an icon, a title and a subtitle; it finds the three views by id when it is
 * constructed.
 */
package edition.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

class EditionType1ViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val icon: ImageView = rootView.findViewById(IdRes.iv_edition_type_1)
    val title: ZTextView = rootView.findViewById(IdRes.tv_edition_type_1_title)
    val subtitle: ZTextView = rootView.findViewById(IdRes.tv_edition_type_1_subtitle)
}
