/*
 * A text snippet view that binds data the same way its parent type does, then clears all four
 * paddings on each setData call.
 */
package com.zomato.library.edition.misc.viewholders

import android.content.Context
import android.util.AttributeSet

import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

class EditionTextSnippetType5 constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ZTextSnippetType5(context, attrs, defStyleAttr) {

    override fun setData(data: ZTextSnippetType5Data?) {
        // Padding is set after super.setData so it is the last padding applied during binding.
        super.setData(data)
        setPadding(dimen0, dimen0, dimen0, dimen0)
    }
}
