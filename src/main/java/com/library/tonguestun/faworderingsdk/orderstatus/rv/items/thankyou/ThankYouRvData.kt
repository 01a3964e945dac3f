/*
 * An empty recycler view item whose only content is its fixed view type.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.rv.items.thankyou

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class ThankYouRvData : RecyclerViewItemTypes {
    override fun getType(): Int =
        43770
}
