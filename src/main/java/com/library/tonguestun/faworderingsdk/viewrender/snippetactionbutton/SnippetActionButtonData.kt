/*
 * Holds what one action button item needs: style, label, action, margin and button data; only
 * enabled is a var and can change after creation.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton

import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.lib.data.button.ButtonData
import snippet.twotext.render.MarginData

class SnippetActionButtonData(
        val buttonType: String = "solid",
        val buttonText: String? = null,
        val buttonAction: ButtonActionData?,
        var enabled: Boolean = true,
        val margin: MarginData? = null,
        val buttonData: ButtonData? = null
) : RecyclerViewItemTypes {
    /**
     * Every instance returns the same constant, whatever its fields hold.
     */
    override fun getType(): Int {
        return 43771
    }
}
