/*
 * Animation hooks for the controls: fade to an alpha, plus two pulse effects.
 */
package video.viewmodel.controls

interface AnimationHelper {
    fun fadeTo(alpha: Float)
    fun pulsePrimary()
    fun pulseTertiary()
}
