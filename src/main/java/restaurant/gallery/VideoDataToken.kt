/*
 * Captures NetworkVideoData as a Gson TypeToken, so Gson knows the target type.
 */
package restaurant.gallery

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.video.NetworkVideoData

class VideoDataToken : TypeToken<NetworkVideoData>()
