/*
 * Binds a snippet whose first subtitle can be edited inline. The data field holds the current
 * item, and bindEditState swaps between the read-only subtitle and the edit field. The edit
 * field's focus and IME listeners end editing and report the new text through Listener. Set data
 * before calling bindActions or starting an edit, because both listeners and bindActions read it
 * when they run.
 */
package app.feed.snippet

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.ui.android.nitro.editText.ZTextInputEditText
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import app.resources2.Style
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import app.ui.text.ViewUtils2 as ViewUtils

class FeedSnippetType11ViewHolder(view: View, val listener: Listener?) :
    RecyclerView.ViewHolder(view) {
    val container = itemView.findViewById<LinearLayout>(ViewIds.container)
    val title = itemView.findViewById<ZTextView>(ViewIds.title)
    private val subtitle1 = itemView.findViewById<ZTextView>(ViewIds.subtitle1)
    private val editText = itemView.findViewById<ZTextInputEditText>(ViewIds.editText)
    private val subtitle2 = itemView.findViewById<ZTextView>(ViewIds.subtitle2)
    val image = itemView.findViewById<RoundedImageView>(ViewIds.image)
    val tag = itemView.findViewById<ZTag>(ViewIds.tag1)
    private val button = itemView.findViewById<ZButton>(ViewIds.button)

    /**
     * The listeners read this when they fire, so rebinding the holder changes what they act on.
     * When it is null, bindActions and the edit handlers skip their updates.
     */
    var data: FeedSnippetType11Data? = null


    interface Listener {
        fun onFeedType11Clicked(action: ActionItemData, data: Any?)
        fun onFeedType11LongPress(action: ActionItemData, data: Any?)
        fun onCommentUpdated(text: String, commentId: String, reviewId: String)
    }

    init {
        image.cornerRadius = ResourceUtils.getDimension(DimenRes.corner_radius_circular_user_image)
        ZTextInputEditText.setTextAppearanceCompat(editText, Style.BodySubtextText)

        // Losing focus cancels editing. The typed text is dropped because subtitle1Data is not
        // updated here, and bindEditState shows the stored text again.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                data?.let {
                    if (it.isEditing) {
                        it.isEditing = false
                        bindEditState(it)
                    }
                }
            }
        }

        editText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is stored before isEditing is cleared and the view rebound, so
                // bindEditState shows the new text. If hiding the field drops focus, the focus
                // listener finds isEditing false and does nothing.
                data?.let { item ->
                    val newText = textView.text.toString()
                    item.subtitle1Data?.text = newText
                    item.isEditing = false
                    bindEditState(item)

                    val commentId = item.commentId
                    val reviewId = item.reviewId
                    // The listener is told only when both ids exist; otherwise the edit stays
                    // local to the item.
                    if (commentId != null && reviewId != null) {
                        listener?.onCommentUpdated(newText, commentId, reviewId)
                    }
                }
                // DONE is consumed even when data is null, so the default IME handling does not
                // also run; other actions fall through.
                true
            } else {
                false
            }
        }
    }

    fun bindActions() {
        data?.let {
            ViewUtils.setTextData(subtitle2, it.subtitle2Data)
            ZButton.updateVisibility(button, it.buttonData)
            setButtonClickListeners(it)
        }
    }

    private fun setButtonClickListeners(snippetData: FeedSnippetType11Data) {
        // A new listener is attached on each bind; it replaces the previous one and captures this
        // item.
        button.setOnClickListener(FeedType11ButtonClickListener(snippetData, this))
    }

    fun bindEditState(item: FeedSnippetType11Data) {
        if (item.isEditing) {
            editText.visibility = View.VISIBLE
            subtitle1.visibility = View.GONE
            
            // A null subtitle1Data or text opens the editor empty.
            val text = item.subtitle1Data?.text ?: ""
            editText.setText(text)
            editText.requestFocus()
        } else {
            editText.visibility = View.GONE
            ViewUtils.setTextData(subtitle1, item.subtitle1Data)
        }
    }
}
