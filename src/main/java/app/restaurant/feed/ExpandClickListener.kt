/*
 * Click handler that sets the bound text's expanded flag and makes the view model notify its
 * observers so the row rebinds.
 */
package app.restaurant.feed

import android.view.View

class ExpandClickListener(val viewModel: ResTextViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.resTextData.expanded = true
        viewModel.notifyChange()
    }
}
