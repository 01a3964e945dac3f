/*
 * Writes the data for each form field into the change-email view model's formFieldValues under the
 * field's fieldKey, using an empty string when fieldKey is null.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.viewmodel

import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import app.evdator.viewmodel.ChangeEmailViewModel as ChangeEmailVM

public class ChangeEmailCuratedListCallback(private val viewModel: ChangeEmailVM) :
    Function2<FormField, SnippetFormFieldData, Unit> {
    public override fun invoke(field: FormField, formData: SnippetFormFieldData) {
        viewModel.formFieldValues[field.fieldKey ?: ""] = formData
    }

}
