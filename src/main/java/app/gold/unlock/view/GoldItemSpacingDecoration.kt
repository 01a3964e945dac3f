/*
 * Supplies the four spacing sizes that ItemSpacingDecoration places around rows, reading each from
 * a dimension resource when the decoration is built. Three of the sizes are asserted non-null, so
 * a null lookup throws at construction.
 */
package app.gold.unlock.view

import app.resources3.ResourceUtils
import com.application.zomato.R

class GoldItemSpacingDecoration : ItemSpacingDecoration() {
    override val sidePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding)!!
    override val largePadding = ResourceUtils.getDimensionPixelSize(R.dimen.new_padding_size_18)
    override val betweenPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding)!!
    override val betweenPaddingSmall = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding_small)!!
}
