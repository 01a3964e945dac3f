/*
 * Holds the state of a wide button row in a UniversalRvData list: required title, subtitle and
 * icon, plus a background colour given as an Int or a ColorData.
 */
package com.zomato.ui.lib.data.zbutton

import app.ui.base.kit.R
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class WideButtonData(var title: TextData,
                     var subtitle: TextData,
                     var iconFont: IconData,
                     var backgroundColor: Int? = null,
                     var backgroundColorData: ColorData? = null) : UniversalRvData {
    var inProgress: Boolean = false
    var progressBarColorData: ColorData? = null
    var isEnabled = true

    /**
     * Holds a dimension resource id, not a pixel value.
     */
    var cornerRadius: Int = R.dimen.corner_radius_base
}
