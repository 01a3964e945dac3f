/*
 * Carries the data for one wrapping tag row, made up of the tag items, an optional background
 * colour, optional horizontal and vertical gaps and a spacing configuration, and serves as a
 * recycler-view item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type4

import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

data class TagLayoutDataType4(
    val data: List<TagLayoutItemDataType1>? = null,
    override var bgColor: ColorData? = null,
    val verticalSpacing: Int? = null,
    val horizontalSpacing: Int? = null,
    override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, BackgroundColorable, SpacingConfigurationHolder {

    /**
     * The four edge spacings have no backing field. Each getter passes this whole object to a
     * helper on every read, so no value is cached.
     */
    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val leftSpacing: Int
        get() = r0.q1(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val topSpacing: Int
        get() = r0.T1(this)
}
