package address.location.adapters

/**
 * Host side of the voice-instructions row: [isValid] says whether recording may start (for example,
 * the microphone permission is granted), and [onTextEntered] receives the recognized text or the
 * row's events ("record_pressed", "record_released", "delete", "permission", ...).
 */
interface LocationAudioListener {
    fun isValid(): Boolean
    fun onTextEntered(text: String?)
}
