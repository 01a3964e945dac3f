/*
 * Renders address snippets in a RecyclerView by reusing the type 6 text snippet layout and view
 * holder, and sends clicks back through SnippetInteraction. createViewHolder gives each holder the
 * interaction. bindView passes data first to the base class and then to the holder. The holder
 * greys out disabled addresses and reports clicks with the snippet's address id and type.
 */
package d.b.a.b.l.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.address.models.EditionAddressSnippetData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.textsnippet.type6.TextSnippetType6ViewHolder
import d.k.d.j.e.k.r0
import edition.deeplink.ColorRes
import edition.deeplink.DimenRes
import edition.deeplink.IdRes
import edition.deeplink.LayoutRes

class AddressSnippetRenderer(private val interaction: SnippetInteraction) :
    TrackableViewRenderer<EditionAddressSnippetData, RecyclerView.ViewHolder>(EditionAddressSnippetData::class.java) {

    /**
     * Implemented by the caller to receive the address id and snippet type of a clicked snippet.
     * Either may be null.
     */
    interface SnippetInteraction {
        fun onItemSelected(addId: Int?, snippetType: String?)
    }

    override fun bindView(
        data: EditionAddressSnippetData,
        holder: RecyclerView.ViewHolder?
    ) {
        val mData = data
        // The cast is nullable, so a null holder still goes to the base class and the holder's own
        // bind is skipped.
        val snippetHolder = holder as AddressSnippetViewHolder?
        super.bindView(mData, snippetHolder)
        snippetHolder?.bind(mData)
    }

    /**
     * Inflates the type 6 text snippet at full width, with a spaced, weighted inner container.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_text_type6_snippet, parent, false)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Zero width with weight 1 makes the inner container fill the space left in its parent
        // row.
        val llParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        val ll: LinearLayout = view.findViewById(IdRes.ll_inner_container)
        val spacing = r0.e1(parent.context, DimenRes.sushi_spacing_base)
        llParams.setMargins(spacing, spacing, spacing, spacing)
        view.layoutParams = params
        ll.layoutParams = llParams
        return AddressSnippetViewHolder(view, interaction)
    }

    class AddressSnippetViewHolder(view: View, val interaction: SnippetInteraction?) :
        TextSnippetType6ViewHolder(
            view,
            null
        ) {

        override fun onPostBind(data: TextSnippetType6Data) {
            if (data is EditionAddressSnippetData) {
                // A disabled address gets a disabled root and a grey background. The else branch
                // restores white so a recycled holder that showed a disabled address does not stay
                // grey.
                rootView.isEnabled = !data.isDisabled
                if (data.isDisabled) {
                    rootView.setBackgroundColor(
                        ContextCompat.getColor(
                            rootView.context,
                            ColorRes.sushi_grey_200
                        )
                    )
                } else {
                    rootView.setBackgroundColor(
                        ContextCompat.getColor(
                            rootView.context,
                            ColorRes.sushi_white
                        )
                    )
                }
            }
        }

        override fun dispatchItemClick(data: TextSnippetType6Data) {
            // Clicks on data of any other snippet class are not reported.
            if (data is EditionAddressSnippetData) {
                interaction?.onItemSelected(data.addressID, data.type)
            }
        }
    }
}
