/*
 * Stores each form field's data in the personal-info view model's formFieldValues, keyed by the
 * field's fieldKey, with null keys mapped to an empty string.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.viewmodel

import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import app.evdator.viewmodel.PersonalInfoViewModel as CapturePersonalInfoViewModel

public class CapturePersonalInfoCuratedListCallback(private val viewModel: CapturePersonalInfoViewModel) :
    Function2<FormField, SnippetFormFieldData, Unit> {
    public override fun invoke(field: FormField, formData: SnippetFormFieldData) {
        viewModel.formFieldValues[field.fieldKey ?: ""] = formData
    }

}
