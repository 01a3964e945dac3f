/*
 * Builds the view holder for one type 44 snippet row, a vertical stack of a title text above a
 * subtitle text. createViewHolder creates a Type44View and wraps it in a DelegatingViewHolder, and
 * Type44View's setData fills both text views from the item.
 */
package app.ui.snippets

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.kit.views.text.extensions.utils.ViewUtils2
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type44.ImageTextSnippetDataType44

/**
 * Renders type 44 rows (title over subtitle) at full width, built like the type 43 renderer. The
 * row has no click action, so the interaction provider is only kept.
 */
class ImageTextType44Renderer(
    private val interaction: Any?,
    spanSize: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType44>(ImageTextSnippetDataType44::class.java, spanSize) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = Type44View(parent.context).apply {
            // Width MATCH_PARENT makes the row span its parent; the height wraps the two text
            // lines.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same Type44View goes in as both the item view and the DataBindable that receives the
        // row's data.
        return DelegatingViewHolder(view, view)
    }

    private class Type44View(context: Context) : LinearLayout(context), DataBindable<ImageTextSnippetDataType44> {
        private val title = ZTextView(context)
        private val subtitle = ZTextView(context)

        init {
            orientation = VERTICAL
            // Adding the title first puts it above the subtitle in the vertical layout.
            addView(title)
            addView(subtitle)
        }

        /**
         * A null item still calls setTextData on both views, with null title and subtitle data.
         */
        override fun setData(data: ImageTextSnippetDataType44?) {
            ViewUtils2.setTextData(title, ZTextData.create(type = 23, data = data?.titleData))
            ViewUtils2.setTextData(subtitle, ZTextData.create(type = 13, data = data?.subtitleData))
        }
    }
}
