/*
 * Maps a cart page load state to its right toolbar button, giving null for any non-success status
 * or when data is absent.
 */
package com.application.zomato.lorneVio.cartPage.domain

import androidx.arch.core.util.Function
import com.application.zomato.lorneVio.cartPage.data.models.LorneVioCartPageData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status as ResourceStatus
import com.zomato.ui.lib.data.button.ButtonData

object ToolbarButtonMapper: Function<Resource<LorneVioCartPageData>, ButtonData?> {

    override fun apply(resource: Resource<LorneVioCartPageData>): ButtonData? {
        // Loading, error and any other status all yield null here.
        return if (resource.status == ResourceStatus.SUCCESS) {
            resource.data?.toolbarRightButton
        } else {
            null
        }
    }

}
