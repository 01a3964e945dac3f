/*
 * Gson TypeToken subclass capturing MediaSectionRestaurantModel so Gson can deserialize into it.
 */
package d.b.b.a.q.mediasnippet

import com.zomato.ui.lib.data.video.timeDependant.MediaSectionRestaurantModel
import com.google.gson.reflect.TypeToken as a

public class MediaSectionRestaurantType : a<MediaSectionRestaurantModel>()
