/*
 * Item presenter for RatingTagData rows that holds an optional ToggleTagListener for reporting a
 * tag's new toggled state and tag string.
 */
package d.a.b.a.rating.toggletags

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.orderrating.rv.toggletags.RatingTagData

class ToggleTagPresenter(val listener: ToggleTagListener? = null) : BaseItemPresenter<RatingTagData>() {

    interface ToggleTagListener {
        fun onTagToggled(isToggled: Boolean, tag: String?)
    }
}
