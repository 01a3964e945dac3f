/*
 * Turns system audio focus changes into two listener callbacks. Gaining focus, including a
 * transient gain, reports onFocusGained, and a transient loss that allows ducking turns ducking
 * on. Every other change, losses included, turns ducking off.
 */
package app.audio.focus

import android.content.Context
import android.media.AudioManager

class AudioFocusHandler(
    context: Context,
    @JvmField var listener: AudioFocusListener?
) : AudioManager.OnAudioFocusChangeListener {

    @JvmField val audioManager: AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                listener?.onFocusGained()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                listener?.onDuckingChanged(true)
            }
            else -> {
                listener?.onDuckingChanged(false)
            }
        }
    }
}
