/*
 * Gson TypeToken subclass that captures BaloonRatingData as its generic type for deserialization.
 */
package app.feed.rating

import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.feed.snippet.model.BaloonRatingData

class BaloonRatingTypeToken : TypeToken<BaloonRatingData>()
