/*
 * On click, passes the snippet view's current data to that view's interaction, ignoring the
 * clicked View argument; a null interaction makes it a no-op.
 */
package app.belderia

import android.view.View
import com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage.SnippetBeldeRiaWithImageView

class BeldeRiaClickListener(private val view: SnippetBeldeRiaWithImageView) :
    View.OnClickListener {

    override fun onClick(beldeRiaWithImageView: View?) {
        view.interaction?.onLinkClick(view.data)
    }
}
