/*
 * When the transition starts, builds three 300 ms animators from RvAnimations and plays them
 * together in one AnimatorSet. The animated container gets a Y translation with an accelerate
 * interpolator, using 0 and the screen height as its values. The search bar gets both a scaleX
 * change and a fade-out. Only the start callback does anything; the other four transition
 * callbacks are empty.
 */
package app.map

import android.animation.AnimatorSet
import android.transition.Transition
import android.widget.LinearLayout
import app.rv.anim.RvAnimations
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.molecules.VSearchBar
import app.ui.util.`_$_findCachedViewById`

class AutoSuggestTransitionInListener(private val fragment: AutoSuggestionV14Fragment) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        val toAnimate = fragment.`_$_findCachedViewById`(ViewIds.auto_suggest_animated_container) as LinearLayout
        val rt = RvAnimations.translateY(toAnimate, 300L, RvAnimations.accelerateInterpolator, 0f, ViewUtils.getScreenHeight().toFloat())
        (fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar).pivotX = (fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar).width.toFloat()
        val va = RvAnimations.scaleX(fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar, 300L, 1f, 0f)
        val needle = fragment.`_$_findCachedViewById`(ViewIds.search_edit_text) as VSearchBar
        val f = RvAnimations.fadeOut(needle, 300L, true)
        AnimatorSet().apply {
            playTogether(va, f, rt)
            start()
        }
    }

    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
}
