/*
 * An immutable button list item. getType returns the fixed view type 1016, and getSpacing reports
 * topMargin as the item's spacing.
 */
package app.ui.button.data

import app.grid.SpacingProvider
import app.recyclerview.core.TypedItem

class ButtonItemData(
        @JvmField val buttonTitle: String, @JvmField val buttonSubtitle: String?, val buttonAction: String,
        @JvmField val buttonStyle: Int, @JvmField val isEnabled: Boolean, @JvmField val isVisible: Boolean, val deeplink: String, val topMargin: Int
): TypedItem, SpacingProvider {
    override fun getType(): Int {
        return 1016
    }

    override fun getSpacing(): Int {
        return topMargin
    }
}
