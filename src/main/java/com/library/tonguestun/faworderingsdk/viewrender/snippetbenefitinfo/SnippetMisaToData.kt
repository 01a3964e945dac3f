/*
 * Carries the content of one list item: optional title text, image URL, description, background
 * drawable, padding and margin, all null by default and fixed once built.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetbenefitinfo

import android.graphics.drawable.Drawable
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

class SnippetMisaToData(
        val title: ZTextData? = null,
        val imageUrl: String? = null,
        val description: ZTextData? = null,
        val background: Drawable? = null,
        val padding: PaddingData? = null,
        val margin: MarginData? = null
) : UniversalRvData
