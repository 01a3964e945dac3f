/*
 * Wraps an optional input field model as a recycler-view row, seeding editable text from the
 * field's value and offering string keys that name the accepted input kinds.
 */
package com.zomato.ui.lib.data.inputtext

import app.ui.models.field.InputFieldData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class ZInputTypeData(val inputTextData: InputFieldData?) : UniversalRvData {
    /**
     * Copied once at construction; null when the field or its value is null, and later writes here
     * do not reach inputTextData.
     */
    var text: String? = inputTextData?.value?.text
    open var layoutConfigData: LayoutConfigData = LayoutConfigData()

    companion object {
        const val INPUT_TYPE_ALPHANUMERIC: String = "alphanumeric"
        const val INPUT_TYPE_CAPITAL: String = "capitals"
        const val INPUT_TYPE_DATE: String = "date"
        const val INPUT_TYPE_NUMBER: String = "numeric"
        const val INPUT_TYPE_TEXT: String = "text"
        const val INPUT_TYPE_WORD_CAPITALS: String = "word_caps"
    }
}
