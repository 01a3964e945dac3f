/*
 * Gives a TextData with no color the default ColorData("black", "100"). It changes and returns the
 * same instance and keeps any color already set.
 */
package com.application.zomato.main.showcase

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

object TextColorDefaults : (TextData) -> TextData {
    override fun invoke(data: TextData): TextData {
        data.apply {
            if (color == null) {
                color = ColorData("black", "100")
            }
        }
        return data
    }
}
