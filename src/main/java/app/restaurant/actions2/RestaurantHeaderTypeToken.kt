/*
 * Gives Gson the bare RestaurantHeaderData type for TYPE_RES_HEADER section keys.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderData

class RestaurantHeaderTypeToken : TypeToken<RestaurantHeaderData>()
