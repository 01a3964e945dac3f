/*
 * Gson TypeToken subclass that captures MediaSectionTitleDescriptionButtonModel, letting Gson
 * deserialize JSON into that type.
 */
package d.b.b.a.q.mediasnippet

import com.zomato.ui.lib.data.video.timeDependant.MediaSectionTitleDescriptionButtonModel
import com.google.gson.reflect.TypeToken as a

public class MediaSectionTitleDescriptionButtonType : a<MediaSectionTitleDescriptionButtonModel>()
