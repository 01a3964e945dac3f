/*
 * Receives a chosen tip amount and a toggle's checked state, both nullable.
 */
package app.crystal.rider

interface RiderTipInteraction {
    fun onTipAmountSelected(tipAmount: Double?)

    fun onToggle(checked: Boolean?)
}
