/*
 * Carries an optional title and subtitle with their gravities, plus background and padding, for a
 * list row that reports a fixed view type.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippettwotext

import android.graphics.drawable.Drawable
import android.view.Gravity
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.ui.lib.data.text.ZTextData
import snippet.twotext.render.PaddingData

class SnippetTwoTextData(
  val title: ZTextData? = null,
  val titleGravity: Int = Gravity.START,
  val subTitle: ZTextData? = null,
  val subTitleGravity: Int = Gravity.START,
  val background: Drawable? = null,
  val padding: PaddingData? = null
) : RecyclerViewItemTypes {
  /**
   * This is the same value that SnippetSimpleTextWithIconData returns.
   */
  override fun getType(): Int = 43950
}
