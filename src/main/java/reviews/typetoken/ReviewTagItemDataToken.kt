package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData

/**
 * A TypeToken for fetching -
 * an object of [ReviewTagItemData] from JSON
 */
class ReviewTagItemDataToken : TypeToken<ReviewTagItemData>()
