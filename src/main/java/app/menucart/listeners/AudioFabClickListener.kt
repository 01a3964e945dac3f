/*
 * Toggles audio playback on a click by reading the fab's last recorded state: states -1 and 0
 * start playback, state 1 pauses, and any other value does nothing.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.AudioFab

class AudioFabClickListener(private val audioFab: AudioFab) : View.OnClickListener {
    override fun onClick(view: View) {
        when (audioFab.lastState) {
            -1 -> {
                audioFab.audioViewModel?.play()
            }
            0 -> {
                audioFab.audioViewModel?.play()
            }
            1 -> {
                audioFab.audioViewModel?.pause()
            }
        }
    }
}
