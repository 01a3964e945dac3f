/*
 * Carries the inputs for a text row: optional left and right icons, right-side text, background,
 * padding, margin and two untyped identifiers. The secondary constructor fills only title, padding
 * and background, and leaves every other field null.
 */
package com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import snippet.twotext.render.ViewBackgroundData

class SnippetSimpleTextWithIconData(
  val leftIcon: IconData? = null,
  val title: ZTextData? = null,
  val rightIcon: IconData? = null,
  val rightText: String? = null,
  val background: ViewBackgroundData? = null,
  val padding: PaddingData? = null,
  val margin: MarginData? = null,
  val contentId: Any? = null,
  val key: Any? = null
) : RecyclerViewItemTypes {
  /** A plain text row as the cart hands it: the text, its padding and background. */
  constructor(title: ZTextData?, containerPadding: PaddingData?, containerBg: ViewBackgroundData? = null) :
    this(title = title, background = containerBg, padding = containerPadding)

  /**
   * This shares 43950 with SnippetTwoTextData, so the view type alone does not tell the two rows
   * apart.
   */
  override fun getType(): Int = 43950
}
