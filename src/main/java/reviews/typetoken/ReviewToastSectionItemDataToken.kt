package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.ReviewToastSectionItemData

/**
 * A TypeToken for fetching -
 * an object of [ReviewToastSectionItemData] from JSON
 */
class ReviewToastSectionItemDataToken : TypeToken<ReviewToastSectionItemData>()
