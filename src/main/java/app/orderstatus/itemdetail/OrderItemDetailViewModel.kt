/*
 * Layout values for an item detail row, each read from the item with a fallback when the item or
 * its field is null.
 */
package app.orderstatus.itemdetail

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import app.databinding.R
import app.databinding.ResourceIds
import app.recyclerview.list.BaseItemPresenter
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.itemdetails.OrderItemDetailData

class OrderItemDetailViewModel : BaseItemPresenter<OrderItemDetailData>() {

    val background: Drawable
        get() = item?.background ?: ResourceUtils.getDrawable(R.color.sushi_white)

    /**
     * VISIBLE only when the cancelled text is non-empty; null text or no item gives GONE.
     */
    val cancelledTextVisibility: Int
        get() = if (!TextUtils.isEmpty(item?.cancelledItemText)) View.VISIBLE else View.GONE

    val rightPadding: Int
        get() = item?.viewPadding?.endPadding
            ?: ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)

    val leftPadding: Int
        get() = item?.viewPadding?.startPadding
            ?: ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)

    /**
     * Unlike the other sides, this defaults to 0: with no viewPadding, start, end and top use the
     * base spacing and bottom gets none.
     */
    val bottomPadding: Int
        get() = item?.viewPadding?.bottomPadding
            ?: 0

    val topPadding: Int
        get() = item?.viewPadding?.topPadding
            ?: ResourceUtils.getDimensionPixelOffset(ResourceIds.sushi_spacing_base)
}
