package reviews.typetoken

import com.google.gson.reflect.TypeToken
import reviews.model.ReviewTextSectionItemData

/**
 * A TypeToken for fetching -
 * an object of [ReviewTextSectionItemData] from JSON
 */
class ReviewTextSectionItemDataToken : TypeToken<ReviewTextSectionItemData>()
