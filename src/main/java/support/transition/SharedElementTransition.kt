package support.transition

import android.content.Context
import androidx.transition.Transition
import androidx.transition.TransitionInflater

/** Inflates the shared-element transitions (res/transition) of the screens that morph a card between fragments. */
class SharedElementTransition(private val context: Context?) {
    fun inflateTransition(transitionRes: Int): Transition =
        TransitionInflater.from(context!!).inflateTransition(transitionRes)
}
