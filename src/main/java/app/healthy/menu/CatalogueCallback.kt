/*
 * Adapts a Retrofit catalogue response to the app's own callback. A fetched menu item replaces the
 * first item in the owner's data before success is reported.
 */
package app.healthy.menu

import app.callback3.Callback
import app.order.actions.OrderResponseParser
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.CatalogueModel
import retrofit2.Call
import retrofit2.Response

class CatalogueCallback(
    val owner: HealthyCartDataDelegate,
    val callback: Callback<Any?>
) : retrofit2.Callback<CatalogueModel> {
    override fun onFailure(call: Call<CatalogueModel>, t: Throwable) {
        callback.onFailure(t)
    }

    override fun onResponse(call: Call<CatalogueModel>, response: Response<CatalogueModel>) {
        // With no body, as when the server returns an error status, failure is reported with a
        // null throwable.
        val catalogueModel = response.body()
        if (catalogueModel != null) {
            val menuItem = catalogueModel.menuItem
            if (menuItem != null) {
                // Swap the cached first item for the freshly fetched one
                (owner.data.menuItems as ArrayList<ZMenuItem>).removeAt(0)
                owner.data.menuItems.add(0, menuItem)
                // Nested groups are built on the same object that is stored in the list and
                // returned in the model.
                OrderResponseParser.populateNestedGroups(menuItem)
            }
            // Success is reported even when the body carries no menu item.
            callback.onSuccess(catalogueModel)
        } else {
            callback.onFailure(null)
        }
    }
}
