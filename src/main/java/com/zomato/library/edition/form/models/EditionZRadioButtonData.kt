package com.zomato.library.edition.form.models

import com.zomato.ui.lib.data.radiobutton.RadioButtonData
import com.zomato.library.edition.form.interfaces.EditionFormRVData
import com.zomato.ui.lib.data.radiobutton.ZRadioButtonData

/**
 * A radio option row of an edition form; groupID is the id of the group the option belongs to.
 */
class EditionZRadioButtonData(radioButtonData: RadioButtonData?, radioGroupID: String? = null) :
    ZRadioButtonData(radioButtonData, radioGroupID), EditionFormRVData {
    override var isChild: Boolean = false
    override var parentGroupID: String? = null
    var groupID: String? = null
}
