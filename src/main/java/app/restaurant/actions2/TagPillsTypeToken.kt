/*
 * Gives Gson the bare ResturantSectionTagPillsData type for TYPE_TAGS_PILLS section keys.
 */
package app.restaurant.actions2

import com.application.zomato.newRestaurant.models.data.v14.ResturantSectionTagPillsData
import com.google.gson.reflect.TypeToken

class TagPillsTypeToken : TypeToken<ResturantSectionTagPillsData>()
