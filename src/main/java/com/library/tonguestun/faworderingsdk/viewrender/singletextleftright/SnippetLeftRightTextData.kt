package com.library.tonguestun.faworderingsdk.viewrender.singletextleftright

import android.view.Gravity
import snippet.twotext.render.PaddingData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Left text defaults to START gravity and right text to END, so the two texts sit at opposite
 * edges unless overridden.
 */
class SnippetLeftRightTextData(
    val leftText: ZTextData? = null,

    val leftTextGravity: Int = Gravity.START,

    val rightText: ZTextData? = null,

    val rightTextGravity: Int = Gravity.END,

    val background: ColorData? = null,

    val padding: PaddingData? = null,

    val leftTextLetterSpacing: Float? = null,

    val key: Any? = null,

    /** The left text's share of the row's width. */
    val leftMaxWeight: Float? = null,

    /** The row's name in tracking. */
    val trackerId: String? = null,

    /** What a tap on the row opens: the profile page's text pairs carry one (ProfileResponseMapperImpl). */
    val clickAction: ActionItemData? = null

): UniversalRvData
