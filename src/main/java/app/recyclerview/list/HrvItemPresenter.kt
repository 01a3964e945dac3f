/*
 * Supplies layout values for a card bound to a BaseHRVRestaurantData: paddings, corner radii,
 * visibilities and a line-based spacer. setItem stores the item and calls notifyChange. Every
 * getter reads the item that was set last. A null item counts as zero lines and as neither first
 * nor last. Header and footer clicks are left to subclasses.
 */
package app.recyclerview.list

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.resources2.DimenRes
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData

abstract class HrvItemPresenter<T> : AdapterItemViewModel<BaseHRVRestaurantData<T>?>() {
    @set:JvmName("setItemValue")
    var item: BaseHRVRestaurantData<T>? = null

    override fun setItem(item: BaseHRVRestaurantData<T>?) {
        this.item = item
        notifyChange()
    }

    abstract fun onHeaderClick()
    abstract fun onFooterClick()

    /**
     * Returns padding for the lines this card is short of getTotalLineCount, plus one step when
     * the item has lines. For example, lineCount 2 with locality and description both hidden gives
     * a total of 4 and a difference of 2, raised to 3, so the result is 3 times the small padding.
     * With both shown, the difference is 0 and the result is 0.
     */
    open fun getLinesSpacing(): Int {
        val lineCount = item?.lineCount ?: 0
        var linesDiff = getTotalLineCount() - lineCount
        if (linesDiff != 0 && lineCount > 0) {
            linesDiff++
        }
        return if (linesDiff > 0) (ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_between_padding_small) * linesDiff) else 0
    }

    /**
     * The eight values form x/y radius pairs, so only the two top corners are rounded and the
     * bottom corners stay square.
     */
    open fun getCornerRadii(): FloatArray {
        // top left top right, bottom right bottom left
        val cornerRadius = ResourceUtils.getDimension2(DimenRes.corner_radius_small)
        return floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
    }

    open fun getTopPadding(): Int {
        // Only the first data item gets the larger side padding on top. Every other item gets the
        // small vertical padding.
        return ResourceUtils.getDimensionPixelOffset2( if (item?.firstDataItem == true) DimenRes.nitro_side_padding else DimenRes.nitro_vertical_padding_6)
    }

    open fun getDescriptionMaxLines(): Int = 1

    fun getDescriptionVisibility(): Int {
        return if (TextUtils.isEmpty(item?.descriptionText)) View.GONE else View.VISIBLE
    }

    open fun getImageScaleType(): ImageView.ScaleType {
        return ImageView.ScaleType.CENTER_CROP
    }

    open fun getBottomPadding(): Int {
        // The bottom padding follows the same rule, keyed on lastDataItem.
        return ResourceUtils.getDimensionPixelOffset2( if (item?.lastDataItem == true) DimenRes.nitro_side_padding else DimenRes.nitro_vertical_padding_6)
    }

    fun getResLocalityVisibility(): Int {
        return if (TextUtils.isEmpty(item?.resLocalityVerbose)) View.GONE else View.VISIBLE
    }

    fun getTotalLineCount(): Int {
        // data lines plus the lines kept for a hidden locality and description
        var totalLines = item?.lineCount ?: 0
        if (getResLocalityVisibility() == View.GONE) totalLines += getLocalityLineCount()
        // Adds getDescriptionMaxLines, so a subclass that allows more description lines reserves
        // more space when the description is hidden.
        if (getDescriptionVisibility() == View.GONE) totalLines += getDescriptionMaxLines()
        return totalLines
    }

    open fun getFixedHeight(): Int {
        return -1
    }

    open fun getFixedWidth(): Int {
        return -1
    }

    // lines kept for the locality when it is hidden
    open fun getLocalityLineCount(): Int = 1

    open fun getExtraLineCount(): Int = 0
}
