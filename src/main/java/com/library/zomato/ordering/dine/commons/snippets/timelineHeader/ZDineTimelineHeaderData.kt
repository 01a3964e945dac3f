/*
 * Holds the display data for a timeline header row in a RecyclerView list and builds it from a
 * DineTimelineItemData. fromTimelineItem wraps each text field with ZTextData.create, using a
 * fixed numeric first argument per field. It also converts the colour and the image, turns each
 * user into a ZDineUserItem with clicks disabled, and defaults isCardView to false. The four
 * spacing values are not stored: each read computes them through ViewUtils2 from this object.
 * spacingConfiguration is simply the value passed in.
 */
package com.library.zomato.ordering.dine.commons.snippets.timelineHeader

import app.common.view.helpers.internal.utils.ViewUtils2
import app.view.ids.DimenRes
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.library.zomato.ordering.dine.history.DineTimelineItemData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ZDineTimelineHeaderData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle2: ZTextData? = null,
        val subtitle3: ZTextData? = null,
        val verticalSubtitles: ZDineVerticalSubtitles? = null,
        val bgColor: ZColorData? = null,
        val image: ZImageData? = null,
        val userData: List<ZDineUserItem>? = null,
        val isCardView: Boolean? = null,
        val userSubtitle: ZTextData? = null,
        val clickAction: ActionItemData? = null,
        override val spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, SpacingConfigurationHolder {
    companion object {
        /**
         * Text fields always go through create whether the source text is null or not. clickAction
         * is copied as it is.
         */
        fun fromTimelineItem(data: DineTimelineItemData, isCardView: Boolean?) = ZDineTimelineHeaderData(
                title = ZTextData.create(24, data.title),
                subtitle = ZTextData.create(12, data.subtitle),
                subtitle2 = ZTextData.create(23, data.subtitle2),
                subtitle3 = ZTextData.create(12, data.subtitle3),
                verticalSubtitles = data.verticalSubtitles?.let {
                    // The result is built only when the source has verticalSubtitles; otherwise it
                    // stays null.
                    ZDineVerticalSubtitles(
                            title = ZTextData.create(14, it.title),
                            subtitle1 = ZTextData.create(34, it.subtitle1),
                            subtitle2 = ZTextData.create(14, it.subtitle2)
                    )
                },
                bgColor = data.bgColor?.let { ZColorData.create(it) },
                image = ZImageData.fromImageData(data.image),
                userData = data.userDataList?.map {
                    // This sets isEnabled on the source user objects themselves, so the input
                    // DineTimelineItemData is changed as a side effect of the conversion.
                    it.isEnabled = 1
                    // Every converted user gets size_32 as its dimension and has disableClick set
                    // to true.
                    ZDineUserItem.fromNetwork(it, DimenRes.size_32).apply {
                    disableClick = true } },
                isCardView = isCardView ?: false,
                userSubtitle = ZTextData.create(22, data.userSubtitle),
                clickAction = data.clickAction
        )
    }
    /**
     * Like the other three getters, this is worked out again on every read, so it follows the
     * current fields rather than a cached value.
     */
    override val bottomSpacing: Int
        get() = ViewUtils2.bottomSpacing(this)
    override val leftSpacing: Int
        get() = ViewUtils2.leftSpacing(this)
    override val rightSpacing: Int
        get() = ViewUtils2.rightSpacing(this)
    override val topSpacing: Int
        get() = ViewUtils2.topSpacing(this)
}
