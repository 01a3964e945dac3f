package com.zomato.library.edition.form.models

import app.ui.models.field.InputFieldData
import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.ui.lib.data.inputtext.ZInputTypeData

/**
 * An input row of an edition form, tagged with the radio group it belongs to; groupID is the
 * field's own id.
 */
class EditionZInputTypeData(inputTextData: InputFieldData?, val radioGroupID: String? = null) :
    ZInputTypeData(inputTextData), EditionFormRVData {
    override var isChild: Boolean = false
    override var parentGroupID: String? = null
    var groupID: String? = null
}
