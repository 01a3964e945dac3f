/*
 * Copies each edit of a text field into the title input model's description, and signals bound
 * properties when the field empties or gains text.
 */
package app.editorial.review.ui

import android.text.Editable
import android.text.TextWatcher

class TextInputWatcher(val viewModel: TitleInputViewModel) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {} // no-op

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // If item is null the text is dropped, but the notifications below still fire.
    viewModel.item?.description = s.toString()
    with(viewModel) {
      when {
        // Clearing the field also disables the item, notifying only when the enabled state
        // actually changes.
        count == 0 && s.isNullOrEmpty() -> {
          notifyPropertyChanged(280)
          if (item?.isEnabled == true) {
            item?.isEnabled = false
            notifyPropertyChanged(188)
          }
        }
        // Covers pure insertions such as typing or pasting, but not replacements, where before is
        // non-zero.
        before == 0 && count >= 1 -> {
          notifyPropertyChanged(145)
          notifyPropertyChanged(280)
        }
      }
    }
  }
}
