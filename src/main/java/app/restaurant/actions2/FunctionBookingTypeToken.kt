/*
 * Gives Gson the bare FunctionBookingData type, which the provider maps to
 * TYPE_TITLE_SUBTITLE_PHONE.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.FunctionBookingData
import com.google.gson.reflect.TypeToken

class FunctionBookingTypeToken : TypeToken<FunctionBookingData>()
