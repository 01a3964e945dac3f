package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData

/**
 * A TypeToken for fetching -
 * an object of [DeliveryOrderItemData] from JSON
 */
class DeliveryOrderItemDataToken : TypeToken<DeliveryOrderItemData>()
