/*
 * A no-op curator for the info form: a function object that receives a FormField and its
 * SnippetFormFieldData and returns leaving both unchanged.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.curation

import com.library.tonguestun.faworderingsdk.garvonor.persistence.FormField
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData

object CapturePersonalInfoCuratorFormInfoContent: (FormField, SnippetFormFieldData) -> Unit {
    override fun invoke(formField: FormField, data: SnippetFormFieldData) {
        // Intentionally leaves the field untouched
    }
}
