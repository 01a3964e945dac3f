/*
 * Holds the title and image views of one action snippet row, looked up once when the holder is
 * built, along with the listener that taps are forwarded to.
 */
package bookmark.collection.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.akamai.android.sdk.R
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

class ActionSnippetHolder(
  val rootView: View,
  val listener: ActionListener?
) : RecyclerView.ViewHolder(rootView) {

  /**
   * Both views are nullable because findViewById returns null when the layout has no view with
   * that id.
   */
  val titleView: ZTextView?
  val imageView: ZCircularImageView?

  init {
    titleView = rootView.findViewById(R.id.title)
    imageView = rootView.findViewById(com.application.zomato.R.id.image)
  }

  public interface ActionListener {
    fun onActionItemClick(item: ActionItemData)
  }
}
