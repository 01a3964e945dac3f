/*
 * Gives Gson the unwrapped CFTDetailsData type for TYPE_CFT_DETAILS section keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.CFTDetailsData
import com.google.gson.reflect.TypeToken

class CftDetailsTypeToken : TypeToken<CFTDetailsData>()
