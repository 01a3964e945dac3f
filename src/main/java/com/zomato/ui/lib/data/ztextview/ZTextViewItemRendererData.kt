/*
 * Describes one text row for a list: a required title item, an optional subtitle item, visibility,
 * background colours, spacing, an inactive flag, a line limit, a side type and an id. Constructor
 * parameters override the implemented interfaces' properties, so code using those interfaces reads
 * the same values.
 */
package com.zomato.ui.lib.data.ztextview

import android.view.View.VISIBLE

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.LayoutMarker
import app.rv.data.InactiveRvData as RvDataItem
import app.ui.models.contract.Identifiable

import java.io.Serializable

/**
 * Open, with sideType open too, so subclasses may override it; visiblity defaults to VISIBLE and
 * maxLines to Int.MIN_VALUE.
 */
open class ZTextViewItemRendererData(
    var textViewItemData: ZTextViewItemData,
    var visiblity: Int? = VISIBLE,
    var subtitleTextViewItemData: ZTextViewItemData? = null,
    val bgColorManual: ZColorData? = null,
    override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var isInactive: Boolean = false,
    var maxLines: Int = Int.MIN_VALUE,
    open val sideType: Int? = null,
    override val id: String? = null,
    /** The row's item type as the menu builder marks it (1: the recommendation rail's title); nothing reads it yet. */
    val itemType: Int? = null
) : UniversalRvData, BackgroundColorable, Serializable, SpacingConfigurationHolder, LayoutMarker, RvDataItem, Identifiable
