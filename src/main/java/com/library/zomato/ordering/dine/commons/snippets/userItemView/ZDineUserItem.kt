/*
 * Holds the display data for one user row, and fromNetwork maps a network DineUserItem into it by
 * wrapping text and image and turning integer flags into booleans.
 */
package com.library.zomato.ordering.dine.commons.snippets.userItemView

import app.ui.models.contract.Identifiable
import com.library.zomato.ordering.dine.commons.DineUserItem
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * isSelected, isEnabled and disableClick are var, so they can be changed after creation;
 * fromNetwork never sets disableClick, so it starts false.
 */
data class ZDineUserItem(
    override val id: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val image: ZImageData? = null,
    var isSelected: Boolean,
    var isEnabled: Boolean,
    val clickAction: ActionItemData? = null,
    val containerSize: Int? = null,
    var disableClick: Boolean = false
) : Identifiable, UniversalRvData {
    companion object {
        fun fromNetwork(
            networkData: DineUserItem,
            desiredUserContainerSize: Int? = null
        ): ZDineUserItem {
            return ZDineUserItem(
                id = networkData.id,
                title = ZTextData.create(23, networkData.title),
                subtitle = ZTextData.create(22, networkData.subtitle),
                image = ZImageData.convertToZImageData(networkData.image),
                isSelected = networkData.isSelected == 1,
                isEnabled = networkData.isEnabled == 1,
                clickAction = networkData.clickAction,
                containerSize = desiredUserContainerSize
            )
        }
    }
}
