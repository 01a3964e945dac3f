/*
 * Carries an optional status icon URL, title, subtitle, background, padding and margin for one
 * universal list row.
 */
package com.library.tonguestun.faworderingsdk.viewrender.snippetimagewithtwotext

import android.graphics.drawable.Drawable
import android.view.Gravity
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

/**
 * Each gravity defaults to Gravity.START, which aligns the text to the layout-direction start
 * unless a caller overrides it.
 */
class SnippetImageWithTwoTextData(
  val statusIconUrl: String? = null,
  val title: ZTextData? = null,
  val titleGravity: Int = Gravity.START,
  val subTitle: ZTextData? = null,
  val subTitleGravity: Int = Gravity.START,
  val background: Drawable? = null,
  val padding: PaddingData? = null,
  val margin: MarginData? = null
) : UniversalRvData
