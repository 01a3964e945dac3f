/*
 * Type token for Gson parsing of a nullable ResTabsHeaderData object.
 */
package app.review.response

import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import com.google.gson.reflect.TypeToken as a

class ResTabsHeaderType : a<ResTabsHeaderData?>()
