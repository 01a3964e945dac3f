package app.ui.rv.animation

import android.animation.Animator
import android.view.View

/**
 * The animators an [ItemAnimationAdapter] runs for its items. A null animator means "no animation
 * of this kind": the item animator then falls back to its plain handling (an added or removed item
 * just appears or goes, a moved one slides to its new place).
 */
interface ItemAnimations {
    fun animateAppearance(view: View, preLeft: Int, preTop: Int, postLeft: Int, postTop: Int): Animator?

    fun animateDisappearance(view: View, preLeft: Int, preTop: Int, postLeft: Int, postTop: Int): Animator?

    fun animateRemove(view: View?): Animator?

    fun animateAdd(view: View?): Animator?
}
