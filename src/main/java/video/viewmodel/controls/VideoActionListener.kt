/*
 * Lets a video's player helper be swapped, paused or released.
 */
package video.viewmodel.controls

import app.video.player.VideoPlayable

interface VideoActionListener {

    fun replaceHelper(newHelper: VideoPlayable)

    fun pause()

    fun release()
}
