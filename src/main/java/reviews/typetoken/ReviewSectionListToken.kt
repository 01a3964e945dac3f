package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem

/**
 * A TypeToken for fetching -
 * a list of [ReviewSectionItem] objects from JSON
 */
class ReviewSectionListToken : TypeToken<List<ReviewSectionItem>>()
