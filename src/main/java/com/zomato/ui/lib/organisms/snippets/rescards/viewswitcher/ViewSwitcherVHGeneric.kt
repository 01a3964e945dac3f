package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import com.zomato.ui.lib.molecules.AnimHandler
import app.ui.holders2.ViewCommunicator

/**
 * Base for view switcher holders; subclasses supply the animation handler.
 */
abstract class ViewSwitcherVHGeneric : ViewCommunicator {

    abstract fun createAnimHandler(): AnimHandler

    /**
     * Created on first access and then reused, so every caller shares one handler instance.
     */
    val switchAnimHandler: AnimHandler by lazy {
        createAnimHandler()
    }

    abstract fun bindData(data: Any?)
}
