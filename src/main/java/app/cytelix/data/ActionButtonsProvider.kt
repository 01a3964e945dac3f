/*
 * Lets a data model expose an optional list of action buttons.
 */
package app.cytelix.data

import com.zomato.ui.lib.data.button.ButtonData

interface ActionButtonsProvider {
    val actionButtons: List<ButtonData>?
}
