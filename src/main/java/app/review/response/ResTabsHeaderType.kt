package app.review.response

import com.application.zomato.newRestaurant.models.ResTabsHeaderData
import d.k.e.b0.a

/**
 * Type token that lets the parser read a single tabs header.
 */
class ResTabsHeaderType : a<ResTabsHeaderData?>()
