/*
 * Holds the left-right text snippet and interaction as plain @JvmField fields without getters;
 * setItem stores the snippet and notifies bound views.
 */
package app.leftright

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData

class LeftRightTextViewModel(@JvmField val interaction: LeftRightTextInteraction?) : AdapterItemViewModel<Any>() {
    @JvmField
    var data: SnippetLeftRightTextData? = null

    override fun setItem(item: Any) {
        (item as SnippetLeftRightTextData?)?.let {
            data = it
            notifyChange()
        }
    }
}
