/*
 * Generic contract for anything that accepts one item of type ITEM_T.
 */
package app.ui.adapter

interface ItemReceiver<ITEM_T> {
    fun setItem(item: ITEM_T)
}
