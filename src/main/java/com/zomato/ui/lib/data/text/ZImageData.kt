package com.zomato.ui.lib.data.text

import android.content.Context
import android.widget.ImageView
import app.ui.models.contract.Viewport
import app.ads.model.ContentDescribable
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.AnimationData
import com.zomato.ui.lib.data.image.Border
import com.zomato.ui.lib.data.image.ImageData
import d.k.d.j.e.k.r0
import java.io.Serializable

/**
 * Image model for the UI layer; Serializable, so every property type it holds must be serializable
 * as well.
 */
data class ZImageData(
  val url: String?,
  val bgColor: ZColorData,
  val bgColorHex: String?,
  val clickAction: ActionItemData? = null,
  val option: Int,
  val imageDimensionInterface: Viewport? = null,
  val scaleType: ImageView.ScaleType? = null,
  override val contentDescription: String? = null,
  val border: Border? = null,
  val animationData: AnimationData? = null,
  val placeHolderColor: ColorData? = null,
) : ContentDescribable, Serializable {

  // The hex color wins when set; otherwise the color data is used.
  fun getBgColor(context: Context) =
    if (bgColorHex.isNullOrBlank()) {
      // A null, empty or whitespace-only hex string counts as unset and falls back here.
      bgColor.getColor(context)
    } else {
      // The hex string is passed together with the theme's colorBackground attribute, which is
      // resolved from the given context on each call.
      r0.A1(
        bgColorHex,
        r0.V0(context, android.R.attr.colorBackground)
      )
    }

  companion object {
    /**
     * JvmOverloads generates Java overloads for each trailing default, so argument order here is
     * part of the Java-facing API. A null imageData still yields an instance, with null url and
     * hex.
     */
    @JvmStatic
    @JvmOverloads
    fun fromImageData(
      imageData: ImageData? = null,
      colorRes: Int = Int.MIN_VALUE,
      colorAlpha: Int = Int.MIN_VALUE,
      option: Int = 0,
      scaleType: ImageView.ScaleType? = null,
      contentDescription: String? = null,
      // The callers also pass the background colour resource (the third parameter, which
      // ZColorData takes as its resource) and the option under other names; each group takes its
      // first value that is set.
      bgColor: Int = Int.MIN_VALUE,
      backgroundColor: Int = Int.MIN_VALUE,
      placeholder: Int = Int.MIN_VALUE,
      placeholderColor: Int = Int.MIN_VALUE,
      placeHolderRes: Int = Int.MIN_VALUE,
      placeholderResId: Int = Int.MIN_VALUE,
      placeholderColorRes: Int = Int.MIN_VALUE,
      appThemeColor: Int = Int.MIN_VALUE,
      circularBackgroundColor: Int = Int.MIN_VALUE,
      colorResId: Int = Int.MIN_VALUE,
      type: Int = Int.MIN_VALUE,
      imageType: Int = Int.MIN_VALUE,
      radiusMultiplier: Int = Int.MIN_VALUE,
      imageMaxWidthModifier: Int = Int.MIN_VALUE
    ) = ZImageData(
      url = imageData?.url,
      bgColor = ZColorData.create(
        imageData?.bgColor,
        colorRes,
        listOf(
          colorAlpha, bgColor, backgroundColor, placeholder, placeholderColor, placeHolderRes,
          placeholderResId, placeholderColorRes, appThemeColor, circularBackgroundColor, colorResId
        ).firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE
      ),
      bgColorHex = imageData?.backgroundColorHex,
      clickAction = imageData?.clickAction,
      option = listOf(type, imageType, radiusMultiplier, imageMaxWidthModifier)
        .firstOrNull { it != Int.MIN_VALUE } ?: option,
      imageDimensionInterface = imageData?.imageDimensionInterface,
      scaleType = scaleType,
      border = imageData?.border,
      animationData = imageData?.animationData,
      placeHolderColor = imageData?.placeHolderColor
    )

    /**
     * fromImageData under the name and parameter names that its callers use: the colour resource,
     * the placeholder colour (under either spelling) and the image option (passed as type or as
     * scaleType, an Int here).
     */
    @JvmStatic
    fun create(
      imageData: ImageData?,
      colorRes: Int = Int.MIN_VALUE,
      placeholderColorRes: Int = Int.MIN_VALUE,
      placeHolderColor: Int = Int.MIN_VALUE,
      scaleType: Int = Int.MIN_VALUE,
      type: Int = Int.MIN_VALUE
    ) = fromImageData(
      imageData, colorRes, placeholderColorRes = placeholderColorRes, placeholderColor = placeHolderColor,
      type = if (type != Int.MIN_VALUE) type else scaleType
    )

    /** Like fromImageData, but no image gives no ZImageData (so the view can hide it). */
    @JvmStatic
    fun fromTextImageData(imageData: ImageData?): ZImageData? = imageData?.let { fromImageData(it) }

    /** The network image as a ZImageData, or null when there is none. */
    @JvmStatic
    fun convertToZImageData(imageData: ImageData?): ZImageData? = imageData?.let { fromImageData(it) }
  }
}
