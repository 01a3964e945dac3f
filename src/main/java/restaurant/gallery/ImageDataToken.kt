/*
 * Captures ImageData as a Gson TypeToken, so Gson knows the target type.
 */
package restaurant.gallery

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.image.ImageData

class ImageDataToken: TypeToken<ImageData>()
