/*
 * Callbacks for focus changes and for passing a field's FormFieldData to a handler.
 */
package com.zomato.ui.lib.data.textfield

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface FormFieldInteraction : UniversalRvData {
    fun onFocusChange(shouldAllowAction: Boolean)
    fun handleFormField(formFieldData: FormFieldData)
}
