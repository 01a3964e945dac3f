package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.widget.CompoundButton

/** Checkbox of the v2 type-9 snippet: the bottom button is enabled only while the box is checked. */
class ImageTextV2Type9CheckedListener(private val snippet: ZV2ImageTextSnippetType9) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        snippet.bottomButton.isEnabled = isChecked
    }
}
