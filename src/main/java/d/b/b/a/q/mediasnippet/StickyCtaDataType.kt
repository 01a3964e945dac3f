/*
 * Gson TypeToken subclass capturing StickyCtaData so Gson can deserialize into it.
 */
package d.b.b.a.q.mediasnippet

import com.zomato.ui.lib.data.video.timeDependant.StickyCtaData
import com.google.gson.reflect.TypeToken as a

public class StickyCtaDataType : a<StickyCtaData>()
