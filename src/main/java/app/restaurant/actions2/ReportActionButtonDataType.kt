/*
 * Captures the ReportActionButtonData type as a Gson TypeToken for deserialization calls.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.ReportActionButtonData
import com.google.gson.reflect.TypeToken

class ReportActionButtonDataType : TypeToken<ReportActionButtonData>()
