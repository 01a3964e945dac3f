package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import app.ui.holders2.AnimSwitcherBase as AnimHandler
import app.ui.holders2.ViewCommunicator

/**
 * Base for view switcher holders; subclasses supply the animation handler. T is the type of the
 * items that the switcher cycles through, D the type of the card data it is bound to.
 */
abstract class ViewSwitcherVHGeneric<T, D> : ViewCommunicator<T> {

    abstract fun createAnimHandler(): AnimHandler<T>

    /**
     * Created on first access and then reused, so every caller shares one handler instance.
     */
    val switchAnimHandler: AnimHandler<T> by lazy {
        createAnimHandler()
    }

    abstract fun bindData(data: D?)
}
