package d.b.b.a.q.mediasnippet

import com.zomato.ui.lib.data.video.timeDependant.MediaSectionRestaurantModel
import d.k.e.b0.a

/**
 * The empty subclass fixes MediaSectionRestaurantModel as the argument, readable at runtime
 * through reflection.
 */
public class MediaSectionRestaurantType : a<MediaSectionRestaurantModel>()
