package com.zomato.ui.lib.data.text

import android.content.Context
import android.text.TextUtils
import shared.helpers.view.text.format.common.ViewUtils
import app.ads.model.ContentDescribable
import java.io.Serializable

class ZTextData private constructor(
    val text: CharSequence?,
    val prefixText: CharSequence?,
    val suffixText: CharSequence?,
    val trimLength: Int?,
    val type: Int?,
    @JvmField val textColorData: ZColorData,
    val iconStart: ZIconData,
    @JvmField val iconEnd: ZIconData,
    val visibility: Int,
    override val contentDescription: String?,
    val numberOfLines: Int,
    val textAlignment: String?,
    val isMarkdownText: Boolean = false
) : Serializable, ContentDescribable {
    /**
     * Uses the start icon's color when a start icon is set, otherwise the end icon's color.
     */
    fun getIconColor(context: Context): Int {
        return if (TextUtils.isEmpty(getIconStartIcon())) getIconEndColor(context) else getIconStartColor(context)
    }

    /**
     * Icon colors fall back to the text color when the icon has none of its own.
     */
    fun getIconEndColor(context: Context): Int {
        return iconEnd.getColor(context, getTextColor(context))
    }

    fun getIconEnd(): String? {
        return iconEnd.icon
    }

    fun getIconStartColor(context: Context): Int {
        return iconStart.getColor(context, getTextColor(context))
    }

    fun getIconStartIcon(): String? {
        return iconStart.icon
    }

    fun getTextColor(context: Context): Int {
        return textColorData.getColor(context)
    }

    fun getTextColor(context: Context, defaultAlpha: Int): Int {
        return textColorData.getColor(context, defaultAlpha)
    }

    companion object {
        /**
         * Returns null when textData is null; prefix, suffix, trim length and markdown flag are
         * reset rather than copied.
         */
        fun copyWithText(text: CharSequence?, textData: ZTextData?): ZTextData? {
            return textData?.let {
                ZTextData(
                    text ?: "",
                    "",
                    "",
                    0,
                    textData.type,
                    textData.textColorData,
                    textData.iconStart,
                    textData.iconEnd,
                    textData.visibility,
                    textData.contentDescription,
                    textData.numberOfLines,
                    textData.textAlignment
                )
            }
        }

        fun build(
            defaultTextSize: Int,
            data: TextData? = null,
            textFallback: String? = null,
            prefixText: String? = null,
            suffixText: String? = null,
            trimLength: Int? = 0,
            convertedSpanText: CharSequence? = null,
            colorFallback: Int = Int.MIN_VALUE,
            darkModeColorFallback: Int = Int.MIN_VALUE,
            iconStart: String = "",
            iconStartColorFallback: Int = Int.MIN_VALUE,
            iconStartDarkModeColorFallback: Int = Int.MIN_VALUE,
            iconSizeStart: Int? = null,
            iconEnd: String = "",
            iconEndColorFallback: Int = Int.MIN_VALUE,
            iconEndDarkModeColorFallback: Int = Int.MIN_VALUE,
            visibility: Int = 0,
            contentDesc: String? = null,
            textPriority: Int = 1
        ): ZTextData {
            // Prefer the source matching textPriority; if that yields blank text, take the first non-empty source
            val text = getText(data, textFallback, convertedSpanText) { type ->
                type == textPriority
            }.let {
                // Blank includes whitespace-only text, so a priority source holding only spaces
                // still falls through to the first non-empty source.
                if (it.isBlank()) {
                    getText(data, textFallback, convertedSpanText) {
                        true
                    }
                } else {
                    it
                }
            }
            // When data is present its values win, and the caller's fallbacks apply only to fields
            // data leaves null.
            return ZTextData(
                text,
                ViewUtils.formatText(prefixText),
                ViewUtils.formatText(suffixText),
                trimLength,
                data?.font.let { font -> if (font != null) ViewUtils.getTextType(font) else defaultTextSize },
                ZColorData.create(data?.color, colorFallback, darkModeColorFallback),
                ZIconData.create(
                    data?.prefixIcon,
                    iconStart,
                    iconStartColorFallback,
                    iconStartDarkModeColorFallback,
                    data?.prefixIcon?.size ?: iconSizeStart
                ),
                ZIconData.create(
                    data?.suffixIcon,
                    iconEnd,
                    iconEndColorFallback,
                    iconEndDarkModeColorFallback,
                    data?.suffixIcon?.size
                ),
                if (data == null) visibility else 0,
                data?.contentDescription ?: contentDesc,
                data?.maxLines ?: Integer.MIN_VALUE,
                data?.alignment,
                data?.isMarkdown == 1
            )
        }

        // Sources in order: 1 = server text, 2 = text fallback, 3 = converted span text
        fun getText(
            data: TextData?,
            textFallback: String?,
            convertedSpanText: CharSequence?,
            predicate: (Int) -> Boolean
        ): CharSequence {
            return when {
                predicate(1) && !TextUtils.isEmpty(data?.text) -> ViewUtils.formatText(data?.text)
                predicate(2) && !TextUtils.isEmpty(textFallback) -> ViewUtils.formatText(textFallback)
                // The inner empty check repeats the guard, so this branch always returns
                // convertedSpanText as given, without formatText.
                predicate(3) && !TextUtils.isEmpty(convertedSpanText) -> if (TextUtils.isEmpty(
                        convertedSpanText
                    )
                ) "" else convertedSpanText!!
                else -> ""
            }
        }
    }
}
