/*
 * Gives the grid layout manager the adapter item at a position, or null when the fragment has no
 * adapter or getItemOrNull finds no item there.
 */
package app.pro.membership.observers

import com.application.zomato.pro.membership.view.ProMembershipFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class SnippetItemProvider(private val fragment: ProMembershipFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
