package com.zomato.ui.lib.organisms.snippets.form.type1

import android.text.Editable
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Data class for the form snippet type 1
 * @param titleData The title of the form
 * @param subtitleData The subtitle of the form
 * @param hint The hint text of the input field. Default is null.
 * @param actionButton The button of the form
 * @param message The message shown for the input field. Default is null.
 * @param showLoader Whether to show a loader. Default is false.
 * @param editable Whether the input field is editable. Default is true.
 */
data class ZFormSnippetDataType1(val titleData: ZTextData? = null,
                                 val subtitleData: ZTextData? = null,
                                 val hint: ZTextData? = null,
                                 val actionButton: ButtonData? = null,
                                 val formActionIdentifier: String? = null,
                                 val actionItemData: ActionItemData? = null,
                                 var message:ZTextData? = null,
                                 var showLoader:Boolean = false,
                                 var editable: Boolean = true,
                                 override var spacingConfiguration: SpacingConfiguration? = null
) : BaseTrackingData(),
                                     UniversalRvData,
                                     SpacingConfigurationHolder {

    /**
     * Left empty so other code can attach extension functions to the companion.
     */
    companion object

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString, and copy() resets it to null.
     */
    var inputFieldText: Editable? = null
    /**
     * Like inputFieldText, it sits outside the constructor, so two items that differ only in this
     * text still compare equal.
     */
    var addedText: String? = null
}
