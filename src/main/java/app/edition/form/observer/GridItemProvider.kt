/*
 * Answers span lookups from the grid layout manager by returning what the fragment adapter's
 * getItemOrNull gives for that position, null included.
 */
package app.edition.form.observer

import com.zomato.library.edition.form.basic.views.EditionBasicFormFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class GridItemProvider(private val fragment: EditionBasicFormFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter.getItemOrNull(position)
    }

}
