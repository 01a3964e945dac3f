package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.RatingPageItemData

/**
 * A TypeToken for fetching -
 * an object of [RatingPageItemData] from JSON
 */
class RatingPageItemDataToken : TypeToken<RatingPageItemData>()
