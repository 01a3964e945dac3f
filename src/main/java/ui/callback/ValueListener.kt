/*
 * Single-method callback that receives an integer whenever the value changes.
 */
package ui.callback

interface ValueListener {
    fun onValueChanged(value: Int)
}
