/*
 * Receives audio focus results: ducking toggles and regained focus.
 */
package app.audio.focus

interface AudioFocusListener {
    fun onDuckingChanged(ducking: Boolean)
    fun onFocusGained()
}
