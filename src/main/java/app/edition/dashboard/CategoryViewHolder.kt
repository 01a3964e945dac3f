/*
 * Holds the icon, title and subtitle views of one category card; each is looked up once when the
 * holder is built, so EditionCategoryAdapter binds them without searching the view tree again.
 */
package app.edition.dashboard

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.IdRes
import com.zomato.ui.lib.atom.ZTextView

class CategoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val categoryIcon = itemView.findViewById<ImageView>(IdRes.iv_edition_category)
    val titleView = itemView.findViewById<ZTextView>(IdRes.tv_edition_category_title)
    val subtitleView = itemView.findViewById<ZTextView>(IdRes.tv_edition_category_subtitle)
}
