/*
 * Gives Gson the unwrapped CoreFeaturesGridModel type, which the provider uses for
 * TYPE_DEEPLINK_GRID.
 */
package app.restaurant.actions2

import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.restaurant.data.CoreFeaturesGridModel

class CoreFeaturesGridTypeToken : TypeToken<CoreFeaturesGridModel>()
