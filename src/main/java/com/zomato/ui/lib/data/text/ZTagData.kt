package com.zomato.ui.lib.data.text

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Tag item for the universal RecyclerView, with its colors resolved into ZColorData.
 */
class ZTagData(
  val tagColor: ZColorData,
  val zTextData: ZTextData,
  val tagType: Int,
  val borderColor: ZColorData? = null,
  val layoutConfigData: LayoutConfigData? = null
) : UniversalRvData {

  companion object {
    @Suppress("LongParameterList")
    @JvmStatic
    @JvmOverloads
    fun fromTagData(
      tagData: TagData?,
      tagColorRes: Int = Int.MIN_VALUE,
      tagColorAlpha: Int = Int.MIN_VALUE,
      textColorRes: Int = Int.MIN_VALUE,
      textAlpha: Int = Int.MIN_VALUE,
      tagType: Int = 0,
      borderColorRes: Int = Int.MIN_VALUE,
      textTypefaceIndex: Int? = null,
      layoutConfig: LayoutConfigData? = LayoutConfigData(),
      textMaxLines: Int = Int.MIN_VALUE,
      // the tag and text colour resources under other names
      bgColorId: Int = Int.MIN_VALUE,
      textColorId: Int = Int.MIN_VALUE,
      // the tag colour as a theme attribute
      tagColorAttr: Int = Int.MIN_VALUE,
      // the text type (26 when not given)
      textType: Int = Int.MIN_VALUE
    ): ZTagData {
      // An instance is built even when tagData is null, and a border color is always created. The
      // layout config defaults to a new LayoutConfigData, so it is null only when a caller passes
      // null.
      return ZTagData(
        tagColor = ZColorData.create(tagData?.tagColorData, if (tagColorAttr != Int.MIN_VALUE) tagColorAttr else tagColorAlpha, tagColorRes, defaultColor = bgColorId),
        zTextData = ZTextData.create(
          if (textType != Int.MIN_VALUE) textType else 26,
          tagData?.tagText,
          colorAlpha = textAlpha,
          colorRes = if (textColorRes != Int.MIN_VALUE) textColorRes else textColorId,
          maxLines = textMaxLines
        ),
        tagType = tagType,
        borderColor = ZColorData.create(tagData?.borderColor, colorRes = borderColorRes),
        layoutConfigData = layoutConfig
      )
    }

    /**
     * fromTagData in the form that its other callers use: tag (bgColor) and text colour resources,
     * text type, tag style and border by these names. The tag has no icon or corner of its own, so
     * iconColor and cornerRadius change nothing.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    @JvmStatic
    @JvmOverloads
    fun create(
      tagData: TagData?,
      bgColor: Int = Int.MIN_VALUE,
      textColor: Int = Int.MIN_VALUE,
      textType: Int = Int.MIN_VALUE,
      iconColor: Int = Int.MIN_VALUE,
      borderColorRes: Int = Int.MIN_VALUE,
      tagStyle: Int = 0,
      cornerRadius: Int? = null,
      layoutConfig: LayoutConfigData? = LayoutConfigData(),
      layoutConfigData: LayoutConfigData? = layoutConfig
    ): ZTagData = fromTagData(
      tagData,
      tagColorRes = bgColor,
      textColorRes = textColor,
      tagType = tagStyle,
      borderColorRes = borderColorRes,
      layoutConfig = layoutConfigData,
      textType = textType
    )
  }
}
