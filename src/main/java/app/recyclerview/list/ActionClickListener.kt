/*
 * Forwards each delayed click to the presenter as a header click and then a footer click.
 */
package app.recyclerview.list

import android.view.View
import ui.click.DelayedClickView

class ActionClickListener(val presenter: HrvItemPresenter<*>): DelayedClickView.OnDelayedClickListener {
    override fun onClick(view: View?) {
        presenter.onHeaderClick()
        presenter.onFooterClick()
    }
}
