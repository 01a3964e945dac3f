package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.LabelData

/**
 * A TypeToken for fetching -
 * an object of [LabelData] from JSON
 */
class LabelDataToken : TypeToken<LabelData>()
