/*
 * Models a separator row with a background color, top, bottom and side paddings, an optional
 * ColorData, a spacing configuration, an id and an inactive flag. Its open getters return the
 * constructor color and zero paddings, and subclasses can override them.
 */
package com.zomato.ui.android.recyclerViews.universalRV.models

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.data.InactiveRvData as RvItem
import app.ui.models.contract.Identifiable
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import java.io.Serializable

/**
 * Because the class is Serializable, a non-null bgColorData or spacingConfiguration must also be
 * serializable for Java serialization to succeed.
 */
open class SeparatorItemData(
    val backgroundColor: Int = ColorRes.color_white
) : UniversalRvData, Serializable, RvItem, SpacingConfigurationHolder, Identifiable {

    var topPadding = 0
    var bottomPadding = 0
    var bgColorData: ColorData? = null
    var separatorType = 0 //TODO add types in enum or sealed class
    /**
     * Resolved through ResourceUtils when the object is built and kept as a plain var afterwards.
     */
    var sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)

    override var spacingConfiguration: SpacingConfiguration? = null

    override var id: String? = null

    override var isInactive: Boolean = false

    open fun getItemBackgroundColor(): Int = backgroundColor

    /**
     * Returns 0 whatever bottomPadding holds, unless a subclass overrides it.
     */
    open fun getItemBottomPadding(): Int = 0

    open fun getItemEndPadding(): Int = 0

    open fun getItemStartPadding(): Int = 0

    open fun getItemTopPadding(): Int = 0
}
