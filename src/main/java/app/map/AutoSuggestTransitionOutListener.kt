/*
 * Plays the reverse of the search bar's part of AutoSuggestTransitionInListener when its
 * transition starts. The bar is scaled in X with the values 0f then 1f and faded in, both over 300
 * ms in one AnimatorSet. The container is not animated here.
 */
package app.map

import android.animation.AnimatorSet
import android.transition.Transition
import android.view.animation.DecelerateInterpolator
import app.rv.anim.RvAnimations
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.ui.lib.molecules.VSearchBar
import app.ui.util.`_$_findCachedViewById`

class AutoSuggestTransitionOutListener(private val fragment: AutoSuggestionV14Fragment) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        (fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar).pivotX =
            (fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar).width.toFloat()
        val va = RvAnimations.scaleX(fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar, 300L, 0f, 1f)
        val needle = fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar
        val f = RvAnimations.fadeIn(needle, 300L)
        AnimatorSet().apply {
            playTogether(va, f)
            // Set on the AnimatorSet, this interpolator applies to both child animators and
            // replaces any that RvAnimations gave them.
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
}
