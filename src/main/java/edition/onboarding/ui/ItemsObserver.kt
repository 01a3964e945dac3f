/*
 * Replaces the adapter contents on each non-null list, clearing first, then keeping only
 * UniversalRvData elements. E.g. three elements with one String give two items.
 */
package edition.onboarding.ui

import androidx.lifecycle.Observer as s
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.library.edition.onboarding.views.EditionOnboardingFragment

class ItemsObserver<T>(private val fragment: EditionOnboardingFragment) : s<List<*>> {
    override fun onChanged(items: List<*>?) {
        items?.let {
            fragment.adapter.clearItems()
            fragment.adapter.setItems(items.filterIsInstance<UniversalRvData>())
        }
    }
}
