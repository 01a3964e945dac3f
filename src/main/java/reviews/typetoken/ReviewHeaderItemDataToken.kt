package reviews.typetoken

import com.google.gson.reflect.TypeToken
import reviews.model.ReviewHeaderItemData

/**
 * A TypeToken for fetching -
 * an object of [ReviewHeaderItemData] from JSON
 */
class ReviewHeaderItemDataToken : TypeToken<ReviewHeaderItemData>()
