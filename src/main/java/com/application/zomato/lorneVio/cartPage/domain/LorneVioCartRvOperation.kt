/*
 * Describes one change to a list at a given position, optionally carrying a payload or new item,
 * tagged by its operation kind.
 */
package com.application.zomato.lorneVio.cartPage.domain

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class LorneVioCartRvOperation(val operationType: RvOperationType,
                               val position: Int,
                               val payload: Any? = null,
                               val data: UniversalRvData? = null) {

    enum class RvOperationType {
        PAYLOAD,
        ADD,
        REMOVE,
        UPDATE
    }

}
