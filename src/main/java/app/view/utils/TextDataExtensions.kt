package app.view.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData

/** Shows the text data in this view; see [ViewUtils2.setTextData]. */
fun TextView?.setTextData(textViewData: ZTextData?, emptyVisibility: Int = View.GONE) =
    ViewUtils2.setTextData(this, textViewData, emptyVisibility)

/** Resolves the action in the given activity; see [ViewUtils2.handleActions]. */
fun resolveActionItem(actionItemData: ActionItemData?, activity: Activity?) = ViewUtils2.handleActions(actionItemData, activity)

/** A text view with nothing to show leaves the layout (GONE). */
fun TextView.removeIfNotNeeded() {
    if (text.isNullOrEmpty()) visibility = View.GONE
}
