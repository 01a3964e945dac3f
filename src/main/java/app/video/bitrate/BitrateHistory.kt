package app.video.bitrate

import android.net.Uri
import java.util.HashMap

object BitrateHistory {

  var currentUrl = "";
  var requestCount: Long = 0;
  var averageBitrateByUrl = HashMap<String, Long>();

  /**
   * Returns {@code true} if there is a new url provided
   */
  fun updateCurrentUrl(uri: Uri): Boolean {
    // A new url resets the request count and restarts its average at zero; a repeated url changes
    // nothing.
    return if (uri.toString() != currentUrl) {
      currentUrl = uri.toString();
      requestCount = 0;
      averageBitrateByUrl.put(currentUrl, 0);
      true;
    } else {
      false;
    }
  }

}
