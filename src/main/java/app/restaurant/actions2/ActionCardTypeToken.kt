/*
 * Gives Gson the bare BaseActionCardData type for TYPE_ACTION_CARD section keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseActionCardData
import com.google.gson.reflect.TypeToken

class ActionCardTypeToken : TypeToken<BaseActionCardData>()
