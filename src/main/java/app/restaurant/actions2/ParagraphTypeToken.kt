/*
 * Gives Gson the bare ParagraphData type for TYPE_PARAGRAPH section keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.ParagraphData
import com.google.gson.reflect.TypeToken

class ParagraphTypeToken : TypeToken<ParagraphData>()
