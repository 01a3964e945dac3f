package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.library.zomato.ordering.menucart.views.CustomizationContainerFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity

/**
 * A dish picked from search went into its cart: the restaurant's menu opens with that cart (as
 * the search results do for dishes that need no customisation). Nothing opens without an activity.
 */
class CartMenuLauncherObserver(private val fragment: CustomizationContainerFragment) : Observer<DishSearchCartDataModel> {
    override fun onChanged(model: DishSearchCartDataModel?) {
        model ?: return
        fragment.activity?.let {
            MenuCartActivity.start(it, model.getMenuCartBundle(it))
        }
    }
}
