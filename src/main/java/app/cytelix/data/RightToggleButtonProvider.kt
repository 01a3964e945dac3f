/*
 * Lets a data model expose an optional right-side toggle button.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.button.ToggleButtonData

interface RightToggleButtonProvider {
    val rightToggleButton: ToggleButtonData?
}
