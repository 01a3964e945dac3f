/*
 * Lets the span-configured grid layout manager fetch the dialog adapter's raw item at a given
 * position.
 */
package app.ui.dialog

import com.zomato.ui.android.dialogs.ZBlurDialogFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class SpanLookupAdapter (private val dialogFragment: ZBlurDialogFragment): SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any = dialogFragment.adapter.getItem(position)
}
