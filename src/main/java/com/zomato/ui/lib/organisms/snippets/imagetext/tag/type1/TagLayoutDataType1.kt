/*
 * Holds a nullable list of tag items and a background color, forming one row item for a recycler
 * list.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class TagLayoutDataType1(
    val data: List<TagLayoutItemDataType1?>? = null,
    override var bgColor: ColorData? = null,
) : UniversalRvData, BackgroundColorable
