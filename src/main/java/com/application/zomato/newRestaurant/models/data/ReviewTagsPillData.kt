/*
 * List row for a group of review tag pills, with display settings and an optional background
 * colour exposed through BackgroundColorable.
 */
package com.application.zomato.newRestaurant.models.data

import app.snippet.support.BackgroundColorable
import com.zomato.library.garsario.reviews.display.model.TagPill
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ReviewTagsPillData(
    val tagList: List<TagPill>,
    val snippetType: String?,
    val isTrendingTag: Boolean? = false,
    var maxPillLimit: Int = 6,
    var isExpanded: Boolean = false,
    var isScrollable: Boolean = false,
    override var bgColor: ColorData? = null
) : UniversalRvData, BackgroundColorable
