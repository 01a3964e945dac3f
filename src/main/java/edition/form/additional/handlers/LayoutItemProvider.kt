/*
 * Lets the grid layout manager fetch the adapter item at a position when it works out spans; the
 * lookup gives null for a missing position.
 */
package edition.form.additional.handlers

import com.zomato.library.edition.form.additional.views.EditionFormAdditionalFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class LayoutItemProvider(
    private val fragment: EditionFormAdditionalFragment
) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? = fragment.adapter.getItemOrNull(position)
}
