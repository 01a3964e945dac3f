package app.menucart.listeners

import app.ordering.menucustomization.model.MenuItemRow

/**
 * Stepper events of a customisation row: the stepper's add, remove and max-count taps, each with
 * the row built from the item.
 */
interface ItemEventListener {
    fun onAdd(baseModel: MenuItemRow)

    fun onRemove(baseModel: MenuItemRow)

    fun onUpdate(baseModel: MenuItemRow)
}
