/*
 * Turns an untyped payload into a mutable list of recycler rows.
 */
package promo.presenter

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface RvDataMapper {
    fun toRvData(rawData: Any?): MutableList<UniversalRvData>
}
