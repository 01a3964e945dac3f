/*
 * A Runnable that turns on video user preferences through VideoPreferences each time it runs.
 */
package fullscreenvideo.action

import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

object PreferenceEnabler : Runnable {

    override fun run() {
        val videoUserPreferencesEnabled = true
        VideoPreferences.setUserPreferencesEnabled(videoUserPreferencesEnabled)
    }

}
