/*
 * Callbacks a category header uses to report taps and to fetch its cart-item count.
 */
package category

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface CategoryListener {
    fun onCategoryToggled(data: UniversalRvData?, isHorizontalHorizontal: Boolean)

    fun getCartCount(data: UniversalRvData?): Int
}
