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
     * Background colour resource of the text view, given through create(backgroundColor = ...):
     * null leaves the view's background as it is, Int.MIN_VALUE removes it.
     */
    var backgroundColorRes: Int? = null

    /** Text type (size) of the prefix and suffix, given through create(prefixSuffixTextType = ...); null: the text's own. */
    var prefixSuffixTextType: Int? = null

    /** Linkify mask of the text view (Linkify.WEB_URLS, ...), given through create(autoLinkMask = ...); 0: no links. */
    var autoLinkMask: Int = 0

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

        /**
         * Builds a ZTextData the way [build] does, from the arguments that the callers name. The
         * first 21 parameters are the positional ones (type, data, text fallback, prefix, suffix,
         * trim length, span text, text colour attr and resource, start icon code, colours and
         * size, end icon code and colours, visibility when data is null, content description,
         * text priority, max lines, alignment); the callers also pass the same values under other
         * names, which are listed after them, grouped by what they set. Each group takes its
         * first value that is set.
         *
         * - A span text given under a name of its own (richText, markdownText, textOverride, ...)
         *   is a rendition of the text that the caller made, so it wins over the server text
         *   unless the caller passes textPriority itself.
         * - Colour ids: 0 and Int.MIN_VALUE mean "not set" (0 is never a resource id). A colour
         *   that a caller passes under a name that does not say attr or resource (color,
         *   textColor, ...) is used as a theme attribute when its id is one (resource type 0x01)
         *   and as a colour resource otherwise.
         * - As in [build], values in data win, and the caller's values apply only to fields that
         *   data leaves null; max lines and alignment follow the same rule.
         */
        /**
         * Another name under which callers build a ZTextData as [create] does: the type, the
         * server text data, and the text colour as a theme attribute, a colour resource, or
         * either (sorted by the id's resource type).
         */
        fun newInstance(
            type: Int = Int.MIN_VALUE,
            textData: TextData? = null,
            attrColor: Int = Int.MIN_VALUE,
            staticColor: Int = Int.MIN_VALUE,
            textColor: Int = Int.MIN_VALUE,
            textType: Int = Int.MIN_VALUE
        ): ZTextData = create(
            type = type,
            textData = textData,
            colorAttr = attrColor,
            colorRes = staticColor,
            color = textColor,
            textType = textType
        )

        /** The server text data passed under the name text, with the type as textPresets. */
        fun create(textPresets: Int, text: TextData?, color: Int): ZTextData =
            create(type = textPresets, data = text, color = color)

        @Suppress("LongParameterList")
        fun create(
            type: Int = Int.MIN_VALUE,
            data: TextData? = null,
            text: CharSequence? = null,
            prefixText: String? = null,
            suffixText: String? = null,
            trimLength: Int? = 0,
            spannedText: CharSequence? = null,
            colorAttr: Int = Int.MIN_VALUE,
            colorRes: Int = Int.MIN_VALUE,
            iconStart: String? = "",
            iconStartColorAttr: Int = Int.MIN_VALUE,
            iconStartColorRes: Int = Int.MIN_VALUE,
            iconStartSize: Int? = null,
            iconEnd: String? = "",
            iconEndColorAttr: Int = Int.MIN_VALUE,
            iconEndColorRes: Int = Int.MIN_VALUE,
            visibility: Int = 0,
            contentDescription: String? = null,
            textPriority: Int = Int.MIN_VALUE,
            maxLines: Int = Int.MIN_VALUE,
            textAlignment: String? = null,
            // the text type (font style and size) under other names
            textSize: Int = Int.MIN_VALUE,
            size: Int = Int.MIN_VALUE,
            textType: Int = Int.MIN_VALUE,
            fontStyle: Int = Int.MIN_VALUE,
            zTextData: Int = Int.MIN_VALUE,
            zTextSize: Int = Int.MIN_VALUE,
            blueprintType: Int = Int.MIN_VALUE,
            textViewType: Int = Int.MIN_VALUE,
            typeData: Int = Int.MIN_VALUE,
            fontSize: Int = Int.MIN_VALUE,
            fontId: Int = Int.MIN_VALUE,
            typeId: Int = Int.MIN_VALUE,
            layoutType: Int = Int.MIN_VALUE,
            typeFace: Int = Int.MIN_VALUE,
            textTypeMapping: Int = Int.MIN_VALUE,
            typeOfText: Int = Int.MIN_VALUE,
            textDataType: Int = Int.MIN_VALUE,
            textPresets: Int = Int.MIN_VALUE,
            font: Int = Int.MIN_VALUE,
            typeFamily: Int = Int.MIN_VALUE,
            // the server text data under other names
            textData: TextData? = null,
            htmlTextData: TextData? = null,
            // the text fallback under other names
            title: CharSequence? = null,
            plainText: CharSequence? = null,
            textBody: CharSequence? = null,
            message: CharSequence? = null,
            medium: CharSequence? = null,
            // a rendition of the text made by the caller (see above)
            spannable: CharSequence? = null,
            richText: CharSequence? = null,
            markdownText: CharSequence? = null,
            markdown: CharSequence? = null,
            strikeThroughText: CharSequence? = null,
            titleTextOverride: CharSequence? = null,
            textOverride: CharSequence? = null,
            sequence: CharSequence? = null,
            // the text colour as a theme attribute
            textColorAttr: Int = Int.MIN_VALUE,
            textColorInt: Int = Int.MIN_VALUE,
            attrResId: Int = Int.MIN_VALUE,
            attr: Int = Int.MIN_VALUE,
            baseColor: Int = Int.MIN_VALUE,
            colorToken: Int = Int.MIN_VALUE,
            defaultTextColorAttr: Int = Int.MIN_VALUE,
            // goes where ZTagData's tag colour puts its alpha: the attribute slot
            colorAlpha: Int = Int.MIN_VALUE,
            // the text colour as a colour resource
            textColorRes: Int = Int.MIN_VALUE,
            textColorResId: Int = Int.MIN_VALUE,
            colorResId: Int = Int.MIN_VALUE,
            colorId: Int = Int.MIN_VALUE,
            colorData: Int = Int.MIN_VALUE,
            colorType: Int = Int.MIN_VALUE,
            resId: Int = Int.MIN_VALUE,
            baseColorRes: Int = Int.MIN_VALUE,
            defaultColor: Int = Int.MIN_VALUE,
            defaultColorRes: Int = Int.MIN_VALUE,
            defaultTextColor: Int = Int.MIN_VALUE,
            defaultTextColorRes: Int = Int.MIN_VALUE,
            textColor2: Int = Int.MIN_VALUE,
            textColorIntRes: Int = Int.MIN_VALUE,
            textColorId: Int = Int.MIN_VALUE,
            fontResourceId: Int = Int.MIN_VALUE,
            deviceContentColor: Int = Int.MIN_VALUE,
            displayColor: Int = Int.MIN_VALUE,
            staticColor: Int = Int.MIN_VALUE,
            // the text colour as either (sorted by the id's resource type)
            color: Int = Int.MIN_VALUE,
            textColor: Int = Int.MIN_VALUE,
            // icon codes and icon colour resources
            prefixIcon: String? = null,
            iconStartText: String? = null,
            suffixIcon: String? = null,
            iconEndText: String? = null,
            postfixIconData: String? = null,
            fontIcon: String? = null,
            sushiIconCode: String? = null,
            prefixIconColor: Int = Int.MIN_VALUE,
            suffixIconColor: Int = Int.MIN_VALUE,
            // the visibility when data is null
            visibilityIfNull: Int = Int.MIN_VALUE,
            visibilityIfEmpty: Int = Int.MIN_VALUE,
            alignment: Int = Int.MIN_VALUE,
            // max lines
            numberOfLines: Int = Int.MIN_VALUE,
            setMaxLines: Int = Int.MIN_VALUE,
            // the text view's background colour resource (Int.MIN_VALUE: none)
            backgroundColor: Int? = null,
            prefixSuffixTextType: Int = Int.MIN_VALUE,
            autoLinkMask: Int = 0
        ): ZTextData {
            val textData1 = data ?: textData ?: htmlTextData
            val typeValue = firstSet(
                type, textSize, size, textType, fontStyle, zTextData, zTextSize, blueprintType,
                textViewType, typeData, fontSize, fontId, typeId, layoutType, typeFace, textTypeMapping,
                typeOfText, textDataType, textPresets, font, typeFamily
            )
            val fallback = text ?: title ?: plainText ?: textBody ?: message ?: medium
            val override = spannable ?: richText ?: markdownText ?: markdown ?: strikeThroughText
                ?: titleTextOverride ?: textOverride ?: sequence
            // A plain String is the text fallback; any other CharSequence keeps its spans as the
            // span text.
            val spanText = override ?: spannedText ?: fallback?.takeIf { it !is String }
            val priority = when {
                textPriority != Int.MIN_VALUE -> textPriority
                override != null -> 3
                else -> 1
            }
            val colorIds = intArrayOf(
                colorAttr, colorRes, textColorAttr, textColorInt, attrResId, attr, baseColor,
                colorToken, defaultTextColorAttr, textColorRes, textColorResId, colorResId,
                colorId, colorData, colorType, resId, baseColorRes, defaultColor, defaultColorRes,
                defaultTextColor, defaultTextColorRes, textColor2, textColorIntRes, textColorId,
                fontResourceId, deviceContentColor, displayColor, staticColor, color, textColor
            )
            val built = build(
                typeValue,
                textData1,
                fallback as? String,
                prefixText,
                suffixText,
                trimLength,
                spanText,
                colorIds.firstOrNull { isSet(it) && isAttrId(it) }
                    ?: if (isSet(colorAlpha)) colorAlpha else Int.MIN_VALUE,
                colorIds.firstOrNull { isSet(it) && !isAttrId(it) } ?: Int.MIN_VALUE,
                iconStart?.takeIf { it.isNotEmpty() } ?: prefixIcon ?: iconStartText ?: "",
                unsetIfZero(iconStartColorAttr),
                firstSet(unsetIfZero(iconStartColorRes), prefixIconColor),
                iconStartSize,
                iconEnd?.takeIf { it.isNotEmpty() } ?: suffixIcon ?: iconEndText ?: postfixIconData
                    ?: fontIcon ?: sushiIconCode ?: "",
                unsetIfZero(iconEndColorAttr),
                firstSet(unsetIfZero(iconEndColorRes), suffixIconColor),
                firstSet(visibilityIfNull, visibilityIfEmpty, alignment).let {
                    if (it == Int.MIN_VALUE) visibility else it
                },
                contentDescription,
                priority
            )
            val lines = firstSet(maxLines, numberOfLines, setMaxLines)
            return ZTextData(
                built.text,
                built.prefixText,
                built.suffixText,
                built.trimLength,
                if (textData1?.font == null && typeValue == Int.MIN_VALUE) null else built.type,
                built.textColorData,
                built.iconStart,
                built.iconEnd,
                built.visibility,
                built.contentDescription,
                textData1?.maxLines ?: lines,
                textData1?.alignment ?: textAlignment,
                built.isMarkdownText
            ).also {
                it.backgroundColorRes = backgroundColor
                if (prefixSuffixTextType != Int.MIN_VALUE) it.prefixSuffixTextType = prefixSuffixTextType
                it.autoLinkMask = autoLinkMask
            }
        }

        private fun firstSet(vararg values: Int): Int = values.firstOrNull { it != Int.MIN_VALUE } ?: Int.MIN_VALUE

        private fun unsetIfZero(id: Int): Int = if (id == 0) Int.MIN_VALUE else id

        private fun isSet(id: Int): Boolean = id != Int.MIN_VALUE && id != 0

        // Resource ids are 0xPPTTEEEE; type 0x01 is attr, for the framework's and the app's alike.
        private fun isAttrId(id: Int): Boolean = (id ushr 16) and 0xFF == 0x01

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
