package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

/**
 * Holds the items a view switcher cycles through, and whether the animation is currently running.
 */
class ViewSwitcherAnimContainer<T>(
    val data: List<T>,
    var isAnimationRunning: Boolean = false,
    animationPauserSet: Set<String>?
) : BaseAnimData {

    // The container keeps its own copy, which the switcher adds pausers to and removes them from.
    override val animationPauserSet: MutableSet<String>? = animationPauserSet?.toMutableSet()

}
