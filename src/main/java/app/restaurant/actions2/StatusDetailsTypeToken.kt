/*
 * Gives Gson the bare ResStatusDetailsData type, mapped to TYPE_TITLE_SUBTITLE_BG_IMAGE.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.models_v14.ResStatusDetailsData
import com.google.gson.reflect.TypeToken

class StatusDetailsTypeToken : TypeToken<ResStatusDetailsData>()
