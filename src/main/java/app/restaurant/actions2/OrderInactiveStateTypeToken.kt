/*
 * Gives Gson the bare OrderInactiveStateItemData type, which the provider maps to plain
 * TYPE_ORDER_ITEM_ACTION.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.models_v14.rendererdata.OrderInactiveStateItemData
import com.google.gson.reflect.TypeToken

class OrderInactiveStateTypeToken : TypeToken<OrderInactiveStateItemData>()
