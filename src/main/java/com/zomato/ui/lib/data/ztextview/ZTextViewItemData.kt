/*
 * Holds mutable settings for one text view item: text in two forms, colour values, optional side
 * icons, a click identifier and action, size and layout config. Every field has a default, so the
 * item can be built empty and filled in later.
 */
package com.zomato.ui.lib.data.ztextview

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

import java.io.Serializable

/**
 * Colour ints start at Int.MIN_VALUE and width and height at WRAP_CONTENT; Java serialization also
 * needs every non-null field value to be serializable.
 */
data class ZTextViewItemData(
    var textData: ZTextData? = null,
    var text: TextData? = null,
    var textColorAttr: Int = Int.MIN_VALUE,
    var staticColor: Int = Int.MIN_VALUE,

    var drawableLeft: IconData? = null,
    var drawableRight: IconData? = null,

    var itemClickIdentifier: String? = null,
    var action: ActionItemData? = null,

    var widthType: Int? = WRAP_CONTENT,
    var heightType: Int? = WRAP_CONTENT,

    var layoutConfigData: LayoutConfigData = LayoutConfigData(),

    var resolvedColor: Int = Int.MIN_VALUE
) : Serializable
