/*
 * Gson TypeToken subclass capturing ImageData as a generic type for deserialization.
 */
package d.b.b.a.q.media

import com.zomato.ui.lib.data.image.ImageData
import com.google.gson.reflect.TypeToken as a

public class ImageDataType : a<ImageData>()
