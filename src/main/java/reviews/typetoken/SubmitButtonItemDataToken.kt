package reviews.typetoken

import com.google.gson.reflect.TypeToken
import reviews.model.SubmitButtonItemData

/**
 * A TypeToken for fetching -
 * an object of [SubmitButtonItemData] from JSON
 */
class SubmitButtonItemDataToken : TypeToken<SubmitButtonItemData>()
