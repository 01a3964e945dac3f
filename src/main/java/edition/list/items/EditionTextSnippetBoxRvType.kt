/*
 * Renders a boxed text snippet row. createViewHolder inflates the box layout into an
 * EditionBoxViewHolder. bindView fills the title and subtitle from the model and sets each one's
 * gravity from that text's alignment. It then passes the root view, a resolved background colour
 * and a radius array to r0.a4.
 */
package edition.list.items

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.library.edition.misc.models.EditionTextSnippetBoxModel
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import edition.deeplink.DimenRes
import edition.deeplink.LayoutRes
import edition.viewholder.EditionBoxViewHolder

class EditionTextSnippetBoxRvType : TrackableViewRenderer<EditionTextSnippetBoxModel, EditionBoxViewHolder>(EditionTextSnippetBoxModel::class.java) {

    override fun bindView(item: EditionTextSnippetBoxModel, holder: EditionBoxViewHolder?) {
        super.bindView(item, holder)
        holder?.apply {
            r0.l4(title, ZTextData.Companion.create(13, item.titleData))
            // A missing titleData or alignment becomes an empty string, so O1 is never given null;
            // the subtitle below follows the same rule.
            title.gravity = r0.O1(item.titleData?.alignment ?: "")
            r0.l4(subtitle, ZTextData.Companion.create(13, item.subTitleData))
            subtitle.gravity = r0.O1(item.subTitleData?.alignment ?: "")

            // If W0 yields null for the model's backgroundColor, the box falls back to white.
            val colorInt = r0.W0(rootView.context, item.backgroundColor) ?: Color.WHITE
            // getDimensionPixelOffset truncates the dimension to whole pixels before the float
            // conversion.
            val cornerRadius = rootView.context.resources
                    .getDimensionPixelOffset(DimenRes.sushi_corner_radius).toFloat()
            // The array holds eight copies of the same radius.
            r0.a4(rootView, colorInt, floatArrayOf(cornerRadius, cornerRadius, cornerRadius,
                                                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                                                    cornerRadius))
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(LayoutRes.list_item_edition_text_snippet_box,
                                                                    parent, false)
        return EditionBoxViewHolder(rootView)
    }
}
