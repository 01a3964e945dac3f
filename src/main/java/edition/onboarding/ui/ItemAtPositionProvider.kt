/*
 * Span item lookup for a grid layout: each position is answered with whatever the fragment
 * adapter's getItemOrNull returns for it.
 */
package edition.onboarding.ui

import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class ItemAtPositionProvider(private val fragment: EditionOnboardingFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter.getItemOrNull(position)
    }
}
