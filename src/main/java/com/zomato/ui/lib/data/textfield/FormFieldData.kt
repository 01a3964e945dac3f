package com.zomato.ui.lib.data.textfield

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Base interface for the data held by a [FormField].
 */
interface FormFieldData : UniversalRvData {
    /**
     * Overwritten by the deserializer with the wrapper's top-level "id" whenever that key is
     * present.
     */
    var id: String? // Id of the field
}
