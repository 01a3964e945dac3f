package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.RatingItemData

/**
 * A TypeToken for fetching -
 * an object of [RatingItemData] from JSON
 */
class RatingItemDataToken : TypeToken<RatingItemData>()
