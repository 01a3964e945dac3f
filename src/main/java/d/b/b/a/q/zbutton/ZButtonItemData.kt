/*
 * Holds the settings for one button: width and height types, type and dimension strings, text,
 * icons, click action, colours, gravity, layout config, enabled flag and corner radius. The
 * primary constructor takes every field by name with a default, and two secondary constructors map
 * other parameter names onto it for different callers. Because it is a data class, equals,
 * hashCode, copy and toString use all nineteen primary-constructor properties. Every property
 * except prefixIcon is a var, so it can be changed after construction.
 */
package d.b.b.a.q.zbutton

import android.view.Gravity
import app.Dimen
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.zbutton.ZButtonItemDataIdentifier

/**
 * Neither secondary constructor sets fontTextColour, the ColorData strokeColor, isIconContinuous
 * or cornerRadius, so those keep their defaults. In the curators' form, buttonType is type ?:
 * style and staticColor is fontColor ?: colorInt. For example, a null type with style "ghost"
 * gives buttonType "ghost", and a null fontColor with colorInt 7 gives staticColor 7. That form
 * also leaves identifier null and gravity at CENTER, and its width and height have no default,
 * unlike the primary's Int.MIN_VALUE. The restaurant page's form puts textColor into staticColor,
 * its Int strokeColor into staticStrokeColor and colorData into buttonColor, and leaves isEnabled
 * true.
 */
data class ZButtonItemData(
        var identifier: ZButtonItemDataIdentifier? = null,
        var widthType : Int? = Int.MIN_VALUE,
        var heightType : Int? = Int.MIN_VALUE,
        var buttonType: String? = null,
        var buttonDimension: String? = null,
        var text: TextData? = null,
        val prefixIcon: IconData? = null,
        var suffixIcon: IconData? = null,
        var action: ActionItemData? = null,
        var fontTextColour: ColorData? = null,
        var buttonColor: ColorData? = null,
        var strokeColor: ColorData? = null,
        var staticStrokeColor: Int? = null,
        var staticColor: Int? = null,
        var gravity: Int = Gravity.CENTER,
        var isIconContinuous: Boolean = false,
        var layoutConfigData: LayoutConfigData = LayoutConfigData(),
        var isEnabled: Boolean? = true,
        var cornerRadius: Int = Dimen.sushi_spacing_macro
) {
    /**
     * The curators' form: layout width and height, button type (or style) and size, text, icons,
     * click action and colour (and a fixed text colour).
     */
    constructor(
            width: Int?,
            height: Int?,
            type: String? = null,
            size: String? = null,
            text: TextData? = null,
            prefixIcon: IconData? = null,
            suffixIcon: IconData? = null,
            clickAction: ActionItemData? = null,
            color: ColorData? = null,
            style: String? = null,
            isEnabled: Boolean? = true,
            fontColor: Int? = null,
            colorInt: Int? = null,
            margins: LayoutConfigData = LayoutConfigData()
    ) : this(
            widthType = width, heightType = height, buttonType = type ?: style, buttonDimension = size, text = text,
            prefixIcon = prefixIcon, suffixIcon = suffixIcon, action = clickAction, buttonColor = color, isEnabled = isEnabled,
            staticColor = fontColor ?: colorInt, layoutConfigData = margins
    )

    /**
     * The restaurant page's form: id, button width and height, type and size, text, icons, click
     * action, text, button and stroke colours, gravity and layout; fillBackground is taken but not kept.
     */
    constructor(
            id: ZButtonItemDataIdentifier? = null,
            buttonWidth: Int? = Int.MIN_VALUE,
            buttonHeight: Int? = Int.MIN_VALUE,
            type: String? = null,
            size: String? = null,
            buttonData: TextData?,
            prefixImage: IconData? = null,
            suffixImage: IconData? = null,
            actionOnHoldData: ActionItemData? = null,
            textColor: Int? = null,
            colorData: ColorData? = null,
            strokeColor: Int? = null,
            gravity: Int = Gravity.CENTER,
            fillBackground: Boolean = false,
            layoutConfigData: LayoutConfigData = LayoutConfigData()
    ) : this(
            identifier = id, widthType = buttonWidth, heightType = buttonHeight, buttonType = type, buttonDimension = size,
            text = buttonData, prefixIcon = prefixImage, suffixIcon = suffixImage, action = actionOnHoldData,
            buttonColor = colorData, staticStrokeColor = strokeColor, staticColor = textColor, gravity = gravity,
            layoutConfigData = layoutConfigData
    )
}
