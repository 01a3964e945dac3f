/*
 * Token status row model: visible starts false until TokenAnimationCallback sets it, and data
 * mirrors the item so the binding can read it.
 */
package app.orderstatus.tokenstatus

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetordertokenstatus.SnippetOrderTokenStatusData

class SnippetOrderTokenStatusViewModel : BaseItemPresenter<SnippetOrderTokenStatusData>() {

    @JvmField
    var visible = false

    /**
     * The item as the binding reads it.
     */
    @JvmField
    var data: SnippetOrderTokenStatusData? = null

    override fun setItem(item: SnippetOrderTokenStatusData) {
        data = item
        super.setItem(item)
    }
}
