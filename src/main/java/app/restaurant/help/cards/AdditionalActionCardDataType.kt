/*
 * Captures BaseAdditionalActionCardData as a Gson TypeToken, so parsing yields the base card type.
 */
package app.restaurant.help.cards

import com.application.zomato.newRestaurant.models.models_v14.actionCardsData.BaseAdditionalActionCardData
import com.google.gson.reflect.TypeToken

class AdditionalActionCardDataType : TypeToken<BaseAdditionalActionCardData>()
