/*
 * Carries the optional title, image URL, background drawable and padding for one image-and-text
 * row in a universal list.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext

import android.graphics.drawable.Drawable
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.PaddingData

class SnippetImageTextData(
  val title: ZTextData? = null,
  val imageUrl: String? = null,
  val background: Drawable? = null,
  val padding: PaddingData? = null
) : UniversalRvData
