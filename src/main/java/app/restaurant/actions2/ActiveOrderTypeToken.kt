/*
 * Gives Gson the bare ActiveStateOrderData type, used for TYPE_ORDER_ITEM_ACTION_ACTIVE section
 * keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.ActiveStateOrderData
import com.google.gson.reflect.TypeToken

class ActiveOrderTypeToken : TypeToken<ActiveStateOrderData>()
