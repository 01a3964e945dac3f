package app.rv.anim

/**
 * Interface used for animation purposes only.
 */

interface ScaleAnimatable {
    fun shouldAddScaleAnimation(): Boolean
}
