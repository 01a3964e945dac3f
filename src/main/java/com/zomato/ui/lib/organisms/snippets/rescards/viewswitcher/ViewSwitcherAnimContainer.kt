package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

/**
 * Holds the items a view switcher cycles through, and whether the animation is currently running.
 */
class ViewSwitcherAnimContainer<T>(
    val data: List<T>,
    var isAnimationRunning: Boolean = false,
    private val animationPauserSet: Set<String>?
) : BaseAnimData {

    override fun getAnimationPauserSet(): Set<String>? = animationPauserSet

}
