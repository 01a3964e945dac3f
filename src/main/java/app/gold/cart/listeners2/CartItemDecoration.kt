/*
 * Sets spacing around each cart list row based on the type of the row's data. The top and bottom
 * gaps come from one per-type value, and the left and right insets come from a second one. Only
 * the first row gets the full top value.
 */
package app.gold.cart.listeners2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.resources3.ResourceUtils

class CartItemDecoration (
    private val checkBoxSpacing: Int,
    private val spacingOverride: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // Offsets are reset first so that every early exit below leaves zero insets.
        outRect.set(0, 0, 0, 0)

        val layoutManager = parent.layoutManager as? LinearLayoutManager
        // A view with no adapter position gives NO_POSITION (-1), which is not 0 and so is handled
        // as a non-first row.
        val position = parent.getChildAdapterPosition(view)

        // Without a LinearLayoutManager, all four offsets stay zero.
        layoutManager?.let {

            // If the adapter is not a UniversalAdapter, itemData is null and both type checks fall
            // to their else branches.
            val adapter = parent.adapter as? UniversalAdapter

            val itemData: UniversalRvData? = adapter?.getItemOrNull(position)

            // CheckBoxModel rows take the checkBoxSpacing passed in; other types read dimension
            // resources.
            var topSpacing =
                when(itemData) {
                    is V2ImageTextSnippetDataType15 -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_30)
                    }
                    is ZTextViewItemRendererData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    is CheckBoxModel -> {
                        checkBoxSpacing
                    }
                    is TextFieldData -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                    }
                    else -> {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                }

            // Half of the top spacing is used between items
            val bottomSpacing = if (topSpacing/2 != 0) topSpacing/2 else 0

            // Each non-first row gets half its value above and below, so neighbours add up. For
            // example, rows with values 20 and 30 end up 10 + 15 = 25 pixels apart. Only the first
            // row gets its full value on top.
            if(position != 0){
                outRect.top = bottomSpacing
                outRect.bottom = bottomSpacing
            } else {
                outRect.top = topSpacing
                outRect.bottom = bottomSpacing
            }

            // spacingOverride replaces only the default inset for types not listed here; listed
            // types always use their own resource.
            val spacings = (when (itemData) {
                is TextSnippetType4Data -> {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
                is SnippetConfigSeparatorType -> {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
                is CheckBoxModel -> {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
                is TextFieldData -> {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
                }
                else -> {
                    spacingOverride ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
            })?.toInt()

            spacings?.also {
                // A value of Integer.MIN_VALUE, which can come in through spacingOverride, returns
                // early. That leaves left and right at 0 while top and bottom stay set.
                if(spacings == Integer.MIN_VALUE) {
                    return
                }
            }

            spacings?.also {
                outRect.left = spacings
                outRect.right = spacings
            }
        }
    }
}
