/*
 * Renders the combined text-field row built by the transformer, which holds a text input and a
 * flex-wrapped list of tags. Tapping a tag writes the tag's text into the input. Binding wires a
 * focus listener that switches the hint and a text watcher that is given this renderer and the row
 * data. The renderer keeps one tags adapter and the last created holder as its own state, so tag
 * clicks act on the most recently created row.
 */
package postorder.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.postorder.ui.TagListener
import app.resources3.ResourceUtils
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.util.FlexBoxManager
import com.library.zomato.ordering.postorder.data.PostOrderTextFieldRvData
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.molecules.ZTextInputField
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PostOrderTextFieldRvItem(
        val interaction: PostOrderTextFieldInteraction
) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(
        PostOrderTextFieldRvData::class.java
), TagListener {

    /**
     * Must be set by createViewHolder before onTagClick runs; reading it earlier throws.
     */
    lateinit var holder: SimpleViewHolder
    override fun onTagClick(tag: String) {
        val currentText = holder.itemView.findViewById<ZTextInputField>(ViewIds.inputLayout)?.getInputText()?.toString()
        // Skips when the input is missing or already holds the tag, compared ignoring case. For
        // example, text "Pizza" and tag "pizza" leave the input unchanged.
        if(currentText != null && !currentText.equals(tag, true))
        holder.itemView.findViewById<ZTextInputField>(ViewIds.inputLayout)?.apply {
            setTextWithSelection(tag?: "")
        }
    }

    /**
     * One adapter serves the whole renderer, with this renderer as the tag listener, so every
     * bound row shares it.
     */
    val tagsAdapter: UniversalAdapter = UniversalAdapter(arrayListOf(
            PostOrderTagsRvItem(this)
    ))


    override fun bindView(data: UniversalRvData, holder: RecyclerView.ViewHolder?) {
        data as PostOrderTextFieldRvData
        holder as SimpleViewHolder
        super.bindView(data, holder)
        holder?.itemView?.let {
            // The tag list is attached and refreshed only when tags data exists; a null tag list
            // becomes an empty list.
            data.tagsData?.let { tagsData ->
                it.findViewById<ZTouchInterceptRecyclerView>(ViewIds.tagsRV)?.adapter = tagsAdapter
                tagsAdapter.setItems(tagsData.tagsList?.toMutableList()?: arrayListOf())
            }

            val textFieldData = data.textFieldData

            // Each step looks the input up again, and a missing input is skipped without error.
            it.findViewById<ZTextInputField>(ViewIds.inputLayout)?.apply {
                setEditTextColor(ResourceUtils.getThemeColor(android.R.attr.textColorPrimary))
            }
            it.findViewById<ZTextInputField>(ViewIds.inputLayout)?.apply {
                setHint(textFieldData.placeholder?.title?.text?: "")
            }
            it.findViewById<ZTextInputField>(ViewIds.inputLayout)?.apply {
                setTextWithSelection(textFieldData.text?: "")
            }
            it.findViewById<ZTextInputField>(ViewIds.inputLayout)?.apply {
                // The focus listener keeps the row's item view and text-field data, for hint swaps
                // later.
                setEditTextFocusListener(PostOrderTextFieldFocusListener(it, textFieldData))
            }

            it.findViewById<ZTextInputField>(ViewIds.inputLayout)?.apply {
                    setTextWatcher(PostOrderTextWatcher(this@PostOrderTextFieldRvItem, data))
            }

        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.layout_post_order_text_field, parent, false)

        // The flex layout manager is set once per created view, not on each bind.
        view.findViewById<ZTouchInterceptRecyclerView>(ViewIds.tagsRV)?.apply {
            val flexBoxLayoutManager = FlexBoxManager(parent.context).apply {
                setFlexDirection(1)
                setFlexWrap(1)
            }
            layoutManager = flexBoxLayoutManager
        }

        // Overwrites the remembered holder, so tag clicks go to the newest row.
        holder = SimpleViewHolder(view)
        return holder
    }
}
