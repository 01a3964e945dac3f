/*
 * Gives Gson the bare DeepLinkButtonListData type for TYPE_HORIZONTAL_BUTTON_DEEPLINK_LIST keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.DeepLinkButtonListData
import com.google.gson.reflect.TypeToken

class DeepLinkButtonListTypeToken : TypeToken<DeepLinkButtonListData>()
