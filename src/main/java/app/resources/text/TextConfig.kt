package app.resources.text

import app.resources2.DimenRes
import app.resources3.ResourceUtils

class TextConfig {
    // -2147483647 marks a value that is not set; titleStyle and styleValue are read by Java
    // callers both as fields and through their accessors
    @JvmField
    var titleStyle = -2147483647

    var bodyStyle = -2147483647

    var title: String = ""

    var subtitle: String = ""

    var description: String = ""

    private val defaultPadding: Int = ResourceUtils.getDimensionPixelOffset(
        DimenRes.nitro_vertical_padding_28
    )
    @JvmField
    var styleValue: Int = -1

    // the no-content view's image (Java callers set the field), the error title and text
    @JvmField
    var emptyImage: Int = -2147483647

    var imageResId: Int
        get() = emptyImage
        set(value) {
            emptyImage = value
        }

    var errorTypeTitle: String = ""

    var errorTextLegacy: String = ""

    fun setErrorTextRes(resourceId: Int) {
        errorTextLegacy = ResourceUtils.getString(resourceId)
    }

    fun getTitleStyle(): Int = titleStyle

    fun setTitleStyle(value: Int) {
        titleStyle = value
    }

    fun getStyleValue(): Int = styleValue

    fun setStyleValue(value: Int) {
        styleValue = value
    }

    constructor()

    constructor(styleValue: Int) {
        this.styleValue = styleValue
    }

    fun setTitleRes(resourceId: Int) {
        // A resource id equal to the unset marker gives an empty title instead of a resource
        // lookup.
        title =
            if (resourceId != -2147483647) ResourceUtils.getString(resourceId) else ""
    }
}
