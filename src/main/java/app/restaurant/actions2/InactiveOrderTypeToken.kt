/*
 * Gives Gson the bare InActiveStateOrderData type for TYPE_ORDER_ITEM_ACTION_INACTIVE section
 * keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.InActiveStateOrderData
import com.google.gson.reflect.TypeToken

class InactiveOrderTypeToken : TypeToken<InActiveStateOrderData>()
