/*
 * Recycler item that wraps the dialog data for an app rating prompt.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.apprating

import app.user.models.ActionDialogData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class AppRatingRvData(val appRatingDetails: ActionDialogData): RecyclerViewItemTypes {

    var previousAction = 0

    /**
     * Returns a fixed constant, so every AppRatingRvData reports the same item type.
     */
    override fun getType(): Int {
        return 43759
    }
}
