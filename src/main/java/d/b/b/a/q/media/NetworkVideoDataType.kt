/*
 * Gson TypeToken subclass capturing NetworkVideoData so Gson can deserialize into that type.
 */
package d.b.b.a.q.media

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.google.gson.reflect.TypeToken as a

public class NetworkVideoDataType : a<NetworkVideoData>()
