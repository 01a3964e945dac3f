package app.video.snippet

// Runs one of the owner's control actions, selected by kind.
class AutoHideRunnable(private val kind: Int, private val owner: Any) : Runnable {
    /**
     * Kind 0 fades the controls, kind 1 updates the seekbar; any other kind throws, and a
     * non-AutoHideVideoVM owner fails the cast.
     */
    override fun run() {
        when (kind) {
            0 -> (owner as AutoHideVideoVM).fadeOutControls()
            1 -> (owner as AutoHideVideoVM).updateSeekbar()
            else -> throw NullPointerException()
        }
    }
}
