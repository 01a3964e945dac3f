package reviews.typetoken

import com.google.gson.reflect.TypeToken
import reviews.model.ToggleItemData

/**
 * A TypeToken for fetching -
 * an object of [ToggleItemData] from JSON
 */
class ToggleItemDataToken : TypeToken<ToggleItemData>()
