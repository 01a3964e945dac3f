package postorder.viewholders

import android.text.Editable
import android.text.TextWatcher
import com.library.zomato.ordering.postorder.data.PostOrderTextFieldRvData

/**
 * Watches the post-order text field of one row and hands each edit to the renderer's interaction.
 */
class PostOrderTextWatcher(
    private val renderer: PostOrderTextFieldRvItem,
    private val data: PostOrderTextFieldRvData
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        renderer.interaction.onTextChanged(s)
    }
}
