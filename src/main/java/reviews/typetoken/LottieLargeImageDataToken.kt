package reviews.typetoken

import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.reviews.api.model.LottieLargeImageData

/**
 * A TypeToken for fetching -
 * an object of [LottieLargeImageData] from JSON
 */
class LottieLargeImageDataToken : TypeToken<LottieLargeImageData>()
