/*
 * Item presenter that holds a mutable sticky flag and an optional listener told when stickiness
 * changes.
 */
package app.recyclerview.list

import app.recyclerview.core.TypedItem

abstract class StickyViewModel<ITEM: TypedItem>(val stickyListener: StickyListener?): BaseItemPresenter<ITEM>() {
    abstract var isSticky: Boolean

    interface StickyListener {
        fun onStickyChanged(isEnabled: Boolean, item: TypedItem?)
    }
}
