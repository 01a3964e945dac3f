package com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData

/**
 * The selected-cafe (delivery spot) row: an icon and a title, optionally a trailing label or icon,
 * in a card with its own padding, margin, background, border and corner radius. The screens that
 * build it name the box parts differently (padding/paddings/contPadding/containerPadding, ...):
 * each alternative name fills the same property.
 */
class SelectedCafeSnippetData(
    val iconData: IconData? = null,
    val titleData: ZTextData? = null,
    val rightIcon: ZTextData? = null,
    val trailingLabelData: ZTextData? = null,
    padding: PaddingData? = null,
    paddings: PaddingData? = null,
    contPadding: PaddingData? = null,
    containerPadding: PaddingData? = null,
    margins: MarginData? = null,
    contMargin: MarginData? = null,
    bgColor: ColorData? = null,
    backgroundColor: ColorData? = null,
    backColor: ColorData? = null,
    borderColor: ColorData? = null,
    strokeColor: ColorData? = null,
    borderWidth: Float? = null,
    strokeWidth: Float? = null,
    cornerRadius: Float? = null,
    borderRadius: Float? = null,
    containerRadius: Float? = null,
    val elevation: Float? = null
) : UniversalRvData {
    val padding: PaddingData? = padding ?: paddings ?: contPadding ?: containerPadding
    val margin: MarginData? = margins ?: contMargin
    val bgColor: ColorData? = bgColor ?: backgroundColor ?: backColor
    val borderColor: ColorData? = borderColor ?: strokeColor
    val borderWidth: Float? = borderWidth ?: strokeWidth
    val cornerRadius: Float? = cornerRadius ?: containerRadius ?: borderRadius
}
