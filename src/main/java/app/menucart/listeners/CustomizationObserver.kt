/*
 * Whenever the observed next-page data changes, subscribes the shared item observer to the view
 * model's menu item data, with the fragment as lifecycle owner.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment

class CustomizationObserver(
    private val fragment: CDMenuCustomizationFragment
) : Observer<NextPageDataHealthy?> {

    override fun onChanged(data: NextPageDataHealthy?) {
        // The emitted value is ignored. Because MenuItemObserver is a single object, repeat
        // emissions register the same instance with the same owner, which LiveData treats as
        // already added.
        fragment.viewModel?.menuItemData?.observe(fragment, MenuItemObserver)
    }
}
