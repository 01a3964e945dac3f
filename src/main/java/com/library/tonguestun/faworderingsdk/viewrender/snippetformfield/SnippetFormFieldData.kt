/*
 * Describes one form field item: label, type, mandatory flag and key; fieldValue and errorText are
 * vars, so they can change on the same instance.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetformfield

import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData

class SnippetFormFieldData(
        val fieldLabel: String? = null,
        val formFieldType: String? = null,
        val isMandatory: Boolean = false,
        val fieldKey: String,
        var fieldValue: String? = null,
        val margin: MarginData? = null,
        var errorText: ZTextData? = null,
        /** The note under the field (the form field's notice). */
        val subtitle: ZTextData? = null
) : UniversalRvData
