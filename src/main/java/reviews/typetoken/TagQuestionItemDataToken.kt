package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.TagQuestionItemData

/**
 * A TypeToken for fetching -
 * an object of [TagQuestionItemData] from JSON
 */
class TagQuestionItemDataToken : TypeToken<TagQuestionItemData>()
