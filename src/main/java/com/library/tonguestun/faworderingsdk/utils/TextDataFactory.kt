package com.library.tonguestun.faworderingsdk.utils

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

/**
 * Builds the text of a canteen form's field (e.g. its error line) from server text data and/or a
 * plain text.
 */
object TextDataFactory {

    @JvmStatic
    fun create(data: TextData?, text: CharSequence?): ZTextData = ZTextData.create(data = data, text = text)
}
