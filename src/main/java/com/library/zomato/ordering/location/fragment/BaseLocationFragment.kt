package com.library.zomato.ordering.location.fragment

import androidx.fragment.app.Fragment
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Base class for location screens built on a plain [Fragment] instead of TabFragment.
 */

abstract class BaseLocationFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
    abstract fun isLocationSearchEnabled(): Boolean

    abstract fun setUpViews()

    abstract fun refreshLocation()

    /**
     * Returns whether the click was handled; the default handles nothing, so callers get false
     * unless a subclass overrides this.
     */
    open fun handleItemClick(data: ActionItemData?, addHeaderToPendingCalls: Boolean): Boolean {
        return false
    }
}
