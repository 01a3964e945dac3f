/*
 * Binds a text input row to its snippet data and keeps the two in sync as the user types. bind
 * fills type, hint, text and message from the data, then installs a TextWatcher whose changes
 * rebuild a characters-left message, write the text back into the data and notify the listener.
 * The watcher is kept in a field so the next bind on a recycled holder can detach it first.
 */
package bookmark.collection.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.ui.utils.ViewUtils2
import com.application.zomato.R
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionTextInputSnippetData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZTextInputField

class TextInputSnippetHolder(val rootView: View,
                             val listener :TextInputListener? = null)
  : RecyclerView.ViewHolder(rootView) {

  var inputField: ZTextInputField? = null
  var messageView: ZTextView? = null
  /**
   * The watcher added by the latest bind; null until the first bind.
   */
  var textWatcher: TextWatcher? = null

  init {
    with(rootView) {
      inputField = findViewById(R.id.inputField)
      messageView = findViewById(R.id.message)
    }
  }

  fun bind(data: BookmarkCollectionTextInputSnippetData) {
    val field = data.field

    // Type 23 is used when the field or its type is null.
    val type = field?.type?.let { it } ?: 23
    inputField?.setZTextViewType(type)

    inputField?.hint = data.hint?.text
    // The previous watcher is detached before the text is replaced; a null value clears the field.
    inputField?.editText?.removeTextChangedListener(textWatcher)
    inputField?.editText?.setText(data.value ?: "")

    with(messageView) {
      ViewUtils2.setTextData(this,
        data.errorMessage)
    }

    val watcher = object : TextWatcher {
      override fun afterTextChanged(s: Editable?) { }
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Goes negative past the limit: maxLength 30 with 32 characters gives -2, formatted with
        // the plural template.
        val charCount = data.maxLength.minus(s?.length ?: 0)
        val foundation = R.string.chars_left_singular
        val format = R.string.chars_left
        val template = if(charCount == 1) foundation else format
        val charLeftText = ResourceUtils.getFormattedString(template, charCount)
        val length = s?.length ?: 0
        // With warningLength 20 and maxLength 30, 19 characters is green, 25 yellow and 30 red.
        val colorId = when {
          length >= data.maxLength -> R.color.sushi_red_600
          length >= data.warningLength -> R.color.sushi_yellow_600
          else -> R.color.sushi_green_600
        }
        // The message is saved in the data too, so a later bind of this item shows it again.
        data.errorMessage = ZTextData.create(22, text = charLeftText, colorRes = colorId)
        ViewUtils2.setTextData(messageView, data.errorMessage)
        data.value = s?.toString()
        listener?.onTextChanged(data)
      }

    }

    inputField?.editText?.removeTextChangedListener(textWatcher)
    textWatcher = watcher
    inputField?.editText?.addTextChangedListener(textWatcher)
  }

  interface TextInputListener {
    fun onTextChanged(item: BookmarkCollectionTextInputSnippetData)
  }
}
