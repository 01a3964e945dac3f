/*
 * Wraps TextData as ZTextData with size 21 and at most 8 lines, building a fallback from bg with a
 * red 700 colour when none is given.
 */
package app.ui.zalvorix

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

internal object TextFactory {

    fun createTextData(textData: TextData?, bg: String?): ZTextData {
        val finalTextData = textData ?: TextData(bg, ColorData("red", "700"))
        return ZTextData.create(
            textSize = 21,
            textData = finalTextData,
            maxLines = 8
        )
    }
}
